/*
 * Builder for the activity-retained component. It keeps the singleton component it was given, and
 * each build call returns a new RetainedComponent around it.
 */
package injection;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ProviderHolder implements ActivityRetainedComponentBuilder {
    public final SingletonComponent provider;

    public ProviderHolder(SingletonComponent provider) {
        this.provider = provider;
    }

    @Override
    public RetainedComponent build() {
        return new RetainedComponent(provider);
    }
}
