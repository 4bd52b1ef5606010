/*
 * Builds the activity-level component for one retained component. activity records the Activity
 * and returns this so calls can chain, and build returns a new ViewModelComponent made from the
 * singleton and retained components given to the constructor.
 */
package injection;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityHolder implements ActivityComponentBuilder {
    public final RetainedComponent owner;
    public final SingletonComponent provider;
    public Activity activity;

    public ActivityHolder(SingletonComponent provider, RetainedComponent owner) {
        this.provider = provider;
        this.owner = owner;
    }

    @Override
    public ActivityHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(provider, owner);
    }
}
