package app.di;

import javax.inject.Provider;

/**
 * A {@link a_2} implementation that wraps another provider
 * and reuses the object returned by it.
 */
public final class ScopedProvider<T> implements Provider<T> {

    /**
     * A sentinel object that indicates that the `instance` is not yet computed.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;

    public volatile Provider<T> provider;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * @return the instance provided by the underlying {@link a_2},
     * reusing it when possible.
     */
    @Override
    public T get() {
        // Double-checked locking: the volatile read avoids the lock once the instance is set.
        Object obj = instance;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = instance;
                if (obj == UNINITIALIZED) {
                    // The provider may re-enter get() and set instance itself during this call.
                    obj = this.provider.get();
                    Object oldInstance = instance;
                    boolean alreadySet = oldInstance != UNINITIALIZED;
                    // A recursive call that stored a different object is a conflict; the same
                    // object is accepted.
                    if (alreadySet && oldInstance != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + oldInstance + " & " + obj + ". This is likely due to a circular dependency.");
                    }

                    // Assigned only after the check, so a conflicting result is never stored.
                    instance = obj;

                    // Null out the reference to the provider; it is not needed again.
                    provider = null;
                }
            }
        }
        return (T) obj;
    }

}
