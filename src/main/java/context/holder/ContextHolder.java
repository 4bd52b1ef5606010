/*
 * Holds the application instance as a Context, fixed at construction.
 */
package context.holder;

import android.content.Context;

import injection.BaseApplication;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(BaseApplication baseApplication) {
        this.context = baseApplication;
    }
}
