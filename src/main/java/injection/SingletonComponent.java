package injection;

import app.di.ScopedProvider;
import collections.ArrayKeySet;
import collections.KeySet;
import context.holder.ContextHolder;
import providers.InstanceProvider;
import repository.NetRepository;
import user.UserManager;

public final class SingletonComponent extends SingletonBase {

    public final ContextHolder provider;
    public final SingletonComponent self = this;
    public InstanceProvider<UserManager> pcCacheFactory;
    public InstanceProvider<NetRepository> rcFactory;

    public SingletonComponent(ContextHolder provider) {
        this.provider = provider;
        InstanceProvider<UserManager> userFactory = new CacheFactory<UserManager>(0);
        Object unset = ScopedProvider.UNSET;
        this.pcCacheFactory = !(userFactory instanceof ScopedProvider) ? new ScopedProvider<>(userFactory) : userFactory;
        InstanceProvider<NetRepository> repositoryFactory = new CacheFactory<NetRepository>(1);
        this.rcFactory = !(repositoryFactory instanceof ScopedProvider) ? new ScopedProvider<>(repositoryFactory) : repositoryFactory;
    }

    public static final class CacheFactory<T> implements InstanceProvider<T> {

        public final int id;

        public CacheFactory(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            int switchingId = this.id;
            Object returnValue;
            switch(switchingId) {
                case 0:
                    UserManager userManager = new UserManager();
                    returnValue = userManager;
                    return (T) returnValue;
                case 1:
                    NetRepository repository = new NetRepository();
                    returnValue = repository;
                    return (T) returnValue;
                default:
                    throw new AssertionError(this.id);
            }
        }
    }

    @Override
    public void inject() {

    }

    @Override
    public UserManager getPcComponent() {
        return this.pcCacheFactory.get();
    }

    @Override
    public ProviderHolder d() {
        return new ProviderHolder(this.self);
    }

    @Override
    public ArrayKeySet getDefaultValue() {
        int sizeHint = KeySet.sizeHint;
        return ArrayKeySet.EMPTY;
    }

}
