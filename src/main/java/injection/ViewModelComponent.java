package injection;

import android.app.Application;

import collections.KeySet;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;
import com.solsazo.tygsmusic.ui.login.LoginActivity;
import coroutines.CoroutineLauncher;
import viewmodel.FragmentViewModelFactoryWrapper;

public final class ViewModelComponent extends ActivityComponent {

    public final ViewModelComponent self = this;
    public final SingletonComponent provider;
    public final RetainedComponent owner;



    public ViewModelComponent(SingletonComponent provider, RetainedComponent owner) {
        this.provider = provider;
        this.owner = owner;
    }


    @Override
    public FragmentViewModelFactoryWrapper.InternalFactory getViewModelFactory() {
        Application application = CoroutineLauncher.getApplication(provider.provider.context);
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        KeySet viewModelClasses =
                KeySet.of(2, "com.solsazo.tygsmusic.logic.vm.NetViewModel",
                        "com.solsazo.tygsmusic.logic.vm.PlayViewModel");
        ServiceComponent factory = new ServiceComponent(provider, owner);
        return new FragmentViewModelFactoryWrapper.InternalFactory(application, viewModelClasses, factory);
    }

    @Override
    public void injectService() {}

    @Override
    public void injectBroadcastReceiver() {}

    @Override
    public void injectWorker() {}

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        loginActivity.loginViewModel = this.provider.pcCacheFactory.get();
    }

    @Override
    public void injectKaraokeActivity(KaraokeActivity karaokeActivity) {
        karaokeActivity.userManager = this.provider.pcCacheFactory.get();
    }

    @Override
    public ViewModelBuilder g() {
        return new ViewModelBuilder(provider, owner, self);
    }

}
