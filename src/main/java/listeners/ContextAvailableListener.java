/*
 * Connects the activity's context-available event to member injection. The Injector it holds is
 * expected to be the activity itself, and inject() runs each time the event fires.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import injection.Injector;

/**
 * Registered by a Hilt_ activity in its constructor: once the activity has a context it injects it.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Injector activity;

    public ContextAvailableListener(Injector activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is ignored; only the stored Injector is used.
        activity.inject();
    }
}
