package injection;

public final class ViewModelBuilder {

    public final ViewModelComponent factory;
    public final SingletonComponent provider;

    public ViewModelBuilder(SingletonComponent provider, RetainedComponent owner, ViewModelComponent factory) {
        this.provider = provider;
        this.factory = factory;
    }
}
