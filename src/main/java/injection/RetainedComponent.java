/*
 * Activity-retained component: it holds the singleton component, hands out builders for
 * activity-level components and provides the ActivityRetainedLifecycle. SingletonComponent reaches
 * it through ProviderHolder. Each activityComponentBuilder call passes this instance and the
 * singleton on, so every activity component built from it shares both.
 */
package injection;

import app.di.ScopedProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class RetainedComponent extends RetainedBase {
    public final RetainedComponent self = this;
    public final SingletonComponent provider;
    public Provider<ActivityRetainedLifecycle> savedStateFactory;

    public RetainedComponent(SingletonComponent provider) {
        this.provider = provider;
        // SavedStateFactory is not a ScopedProvider, so the factory is always wrapped. A raw get
        // creates a new RetainedLifecycleImpl each time, so what repeated
        // getActivityRetainedLifecycle calls return is decided by ScopedProvider.
        Provider<ActivityRetainedLifecycle> factory = new SavedStateFactory<>();
        Object unset = ScopedProvider.UNINITIALIZED;
        this.savedStateFactory = !(factory instanceof ScopedProvider) ? new ScopedProvider<>(factory) : factory;
    }

    @Override
    public ActivityHolder activityComponentBuilder() {
        RetainedComponent owner = this.self;
        SingletonComponent singleton = this.provider;
        return new ActivityHolder(singleton, owner);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.savedStateFactory.get();
    }

    /**
     * Its get returns a new RetainedLifecycleImpl on every call, cast to T without a check, so it
     * is only fit for T types that RetainedLifecycleImpl is an instance of.
     */
    public static final class SavedStateFactory<T> implements Provider<T> {

        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }

    }



}
