package injection;

import collections.KeyValueMap;
import com.solsazo.tygsmusic.logic.vm.NetViewModel;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.vungle.warren.utility.e_2;
import providers.InstanceProvider;

public final class ViewModelMapBuilder extends ViewModelBase {

    public ViewModelProvider2<NetViewModel> netFactory;
    public ViewModelProvider2<PlayViewModel> playFactory;

    public ViewModelMapBuilder(SingletonComponent provider, RetainedComponent owner) {
        this.netFactory = new ViewModelProvider2(provider, 0);
        this.playFactory = new ViewModelProvider2(provider, 1);
    }

    @Override
    public KeyValueMap getViewModelMap() {
        ViewModelProvider2 netFactory = this.netFactory;
        ViewModelProvider2 playFactory = this.playFactory;
        e_2.t("com.solsazo.tygsmusic.logic.vm.NetViewModel", netFactory);
        e_2.t("com.solsazo.tygsmusic.logic.vm.PlayViewModel", playFactory);
        return KeyValueMap.create(2, new Object[]{"com.solsazo.tygsmusic.logic.vm.NetViewModel", netFactory,
                "com.solsazo.tygsmusic.logic.vm.PlayViewModel", playFactory});
    }

    public static final class ViewModelProvider2<T> implements InstanceProvider<T> {

        public final SingletonComponent provider;
        public final int id;

        public ViewModelProvider2(SingletonComponent provider, int id) {
            this.provider = provider;
            this.id = id;
        }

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
