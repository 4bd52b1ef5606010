/*
 * Application-wide component and the root of the component chain. It keeps the ContextHolder and
 * three providers built in its constructor, for UserManager, NetRepository and AccountRepository.
 * Lower components reach those providers through the SingletonComponent reference each one keeps,
 * starting with the ProviderHolder that retainedComponentBuilder returns. Activities and fragments
 * are filled from pcCacheFactory, and view models receive objects from rcFactory.
 */
package injection;

import app.di.ScopedProvider;
import com.google.common.collect.ImmutableSet;
import hd.AccountRepository;
import context.holder.ContextHolder;
import java.util.Set;
import javax.inject.Provider;
import repository.NetRepository;
import user.UserManager;

public final class SingletonComponent extends SingletonBase {

    public final ContextHolder provider;
    public final SingletonComponent self = this;
    /**
     * Source of every UserManager handed out by getUserManager and by the activity and fragment
     * injection methods.
     */
    public Provider<UserManager> pcCacheFactory;
    public Provider<NetRepository> rcFactory;
    public Provider<AccountRepository> accountRepositoryProvider;

    public SingletonComponent(ContextHolder provider) {
        this.provider = provider;
        Provider<UserManager> userFactory = new CacheFactory<UserManager>(0);
        Object unset = ScopedProvider.UNINITIALIZED;
        // CacheFactory is a final class and not a ScopedProvider, so this test is always true and
        // each of the three fields ends up holding a ScopedProvider around its factory.
        this.pcCacheFactory = !(userFactory instanceof ScopedProvider) ? new ScopedProvider<>(userFactory) : userFactory;
        Provider<NetRepository> repositoryFactory = new CacheFactory<NetRepository>(1);
        this.rcFactory = !(repositoryFactory instanceof ScopedProvider) ? new ScopedProvider<>(repositoryFactory) : repositoryFactory;
        Provider<AccountRepository> accountFactory = new CacheFactory<AccountRepository>(2);
        this.accountRepositoryProvider = !(accountFactory instanceof ScopedProvider) ? new ScopedProvider<>(accountFactory) : accountFactory;
    }

    public static final class CacheFactory<T> implements Provider<T> {

        public final int id;

        public CacheFactory(int id) {
            this.id = id;
        }

        /**
         * Builds a new instance on every call, chosen by the id fixed at construction. For
         * example, new CacheFactory(2).get() returns a fresh AccountRepository. The cast to T is
         * unchecked, so the id must match the type the caller asks for.
         */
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
                case 2:
                    AccountRepository accountRepository = new AccountRepository();
                    returnValue = accountRepository;
                    return (T) returnValue;
                default:
                    // This class creates factories only with ids 0 to 2; any other id fails here
                    // on the first get, not at construction.
                    throw new AssertionError(this.id);
            }
        }
    }

    @Override
    public void inject() {

    }

    @Override
    public UserManager getUserManager() {
        return this.pcCacheFactory.get();
    }

    @Override
    public ProviderHolder retainedComponentBuilder() {
        return new ProviderHolder(this.self);
    }

    /**
     * Returns an empty set on every call.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

}
