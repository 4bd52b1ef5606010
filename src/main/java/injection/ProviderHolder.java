package injection;

public final class ProviderHolder {
    public final SingletonComponent provider;

    public ProviderHolder(SingletonComponent provider) {
        this.provider = provider;
    }
}
