/*
 * Concrete activity-level component; each ActivityHolder.build call builds a new one. It fills
 * activity fields from the singleton's UserManager provider and builds Hilt's internal view-model
 * factory. It also creates fragment-component builders that carry this component, so every
 * fragment component shares this activity's singleton and retained components. The inject methods
 * for services, broadcast receivers and workers have empty bodies.
 */
package injection;

import android.app.Application;

import com.google.common.collect.ImmutableSet;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;
import com.solsazo.tygsmusic.ui.login.LoginActivity;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;

public final class ViewModelComponent extends ActivityComponent {

    public final ViewModelComponent self = this;
    public final SingletonComponent provider;
    public final RetainedComponent owner;



    public ViewModelComponent(SingletonComponent provider, RetainedComponent owner) {
        this.provider = provider;
        this.owner = owner;
    }


    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Contexts.getApplication resolves the ContextHolder's context to an Application. A null
        // result is rejected with a NullPointerException before any factory is built.
        Application application = Contexts.getApplication(provider.provider.context);
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // These are the same two class names that ViewModelMapBuilder.getHiltViewModelMap uses as
        // keys for its providers.
        Set<String> viewModelClasses =
                ImmutableSet.of("com.solsazo.tygsmusic.logic.vm.NetViewModel",
                        "com.solsazo.tygsmusic.logic.vm.PlayViewModel");
        // A new ServiceComponent is made on each call, so each factory returned here leads to its
        // own ViewModelMapBuilder and its own pair of providers.
        ServiceComponent factory = new ServiceComponent(provider, owner);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelClasses, factory);
    }

    @Override
    public void injectService() {}

    @Override
    public void injectBroadcastReceiver() {}

    @Override
    public void injectWorker() {}

    /**
     * loginViewModel is filled from pcCacheFactory, the same UserManager provider the fragment
     * injections use.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        loginActivity.loginViewModel = this.provider.pcCacheFactory.get();
    }

    @Override
    public void injectKaraokeActivity(KaraokeActivity karaokeActivity) {
        karaokeActivity.userManager = this.provider.pcCacheFactory.get();
    }

    /**
     * Passes this component as the builder's factory, which is how FragmentInjector later reaches
     * getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelBuilder fragmentComponentBuilder() {
        return new ViewModelBuilder(provider, owner, self);
    }

}
