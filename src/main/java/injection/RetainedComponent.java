package injection;

import app.di.ScopedProvider;
import lifecycle.RetainedLifecycle;
import providers.InstanceProvider;

public final class RetainedComponent extends RetainedBase {
    public final RetainedComponent self = this;
    public final SingletonComponent provider;
    public InstanceProvider<RetainedLifecycle> savedStateFactory;

    public RetainedComponent(SingletonComponent provider) {
        this.provider = provider;
        InstanceProvider<RetainedLifecycle> factory = new SavedStateFactory<>();
        Object unset = ScopedProvider.UNSET;
        this.savedStateFactory = !(factory instanceof ScopedProvider) ? new ScopedProvider<>(factory) : factory;
    }

    @Override
    public ActivityHolder a() {
        RetainedComponent owner = this.self;
        SingletonComponent singleton = this.provider;
        return new ActivityHolder(singleton, owner);
    }

    @Override
    public RetainedLifecycle b() {
        return this.savedStateFactory.get();
    }

    public static final class SavedStateFactory<T> implements InstanceProvider<T> {

        @Override
        public T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d();
        }

    }



}
