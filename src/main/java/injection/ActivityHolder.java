package injection;

import android.app.Activity;

public final class ActivityHolder {
    public final RetainedComponent owner;
    public final SingletonComponent provider;
    public Activity activity;

    public ActivityHolder(SingletonComponent provider, RetainedComponent owner) {
        this.provider = provider;
        this.owner = owner;
    }
}
