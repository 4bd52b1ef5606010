/*
 * View-model-level component: it holds one provider per registered view model and returns them to
 * Hilt as a map keyed by class name. Each provider builds a new NetViewModel or PlayViewModel on
 * every get, passing in the NetRepository from the singleton component's rcFactory.
 */
package injection;

import com.google.common.collect.ImmutableMap;
import com.solsazo.tygsmusic.logic.vm.NetViewModel;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import dagger.hilt.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelMapBuilder extends ViewModelBase {

    public ViewModelProvider2<NetViewModel> netFactory;
    public ViewModelProvider2<PlayViewModel> playFactory;

    /**
     * Id 0 builds NetViewModel and id 1 builds PlayViewModel; these ids must stay in step with the
     * switch in ViewModelProvider2.get.
     */
    public ViewModelMapBuilder(SingletonComponent provider, RetainedComponent owner) {
        this.netFactory = new ViewModelProvider2(provider, 0);
        this.playFactory = new ViewModelProvider2(provider, 1);
    }

    @Override
    public Map getHiltViewModelMap() {
        ViewModelProvider2 netFactory = this.netFactory;
        ViewModelProvider2 playFactory = this.playFactory;
        // Each check throws a NullPointerException carrying the class name if its field has been
        // set to null since construction; the fields are not final, so that can happen.
        Preconditions.checkNotNull(netFactory, "com.solsazo.tygsmusic.logic.vm.NetViewModel");
        Preconditions.checkNotNull(playFactory, "com.solsazo.tygsmusic.logic.vm.PlayViewModel");
        // ImmutableMap.of rejects duplicate keys and keeps this order, so the map holds exactly
        // these two entries.
        return ImmutableMap.of("com.solsazo.tygsmusic.logic.vm.NetViewModel", netFactory,
                "com.solsazo.tygsmusic.logic.vm.PlayViewModel", playFactory);
    }

    public static final class ViewModelProvider2<T> implements Provider<T> {

        public final SingletonComponent provider;
        public final int id;

        public ViewModelProvider2(SingletonComponent provider, int id) {
            this.provider = provider;
            this.id = id;
        }

        /**
         * The id picks the class. For example, a provider with id 1 returns a new PlayViewModel
         * built around rcFactory.get(); any id other than 0 or 1 throws AssertionError.
         */
        @Override
        public T get() {
            SingletonComponent component = this.provider;
            int switchingId = this.id;
            Object returnValue;
            switch (switchingId) {
                case 0:
                    NetViewModel netViewModel = new NetViewModel(component.rcFactory.get());
                    returnValue = netViewModel;
                    return (T) returnValue;
                case 1:
                    PlayViewModel playViewModel = new PlayViewModel(component.rcFactory.get());
                    returnValue = playViewModel;
                    return (T) returnValue;
                default:
                    throw new AssertionError(this.id);
            }
        }
    }

}
