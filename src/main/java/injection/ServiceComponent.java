package injection;

import builders.ViewModelScopeBuilder;

public final class ServiceComponent implements ViewModelScopeBuilder {

    public final SingletonComponent provider;
    public final RetainedComponent factory;

    public ServiceComponent(SingletonComponent provider, RetainedComponent factory) {
        this.provider = provider;
        this.factory = factory;
    }
}
