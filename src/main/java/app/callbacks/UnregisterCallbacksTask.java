/*
 * A Runnable that, when run, unregisters the captured h_2.a_2 activity lifecycle callbacks from
 * the captured Application, so the removal happens at run time, not when the task is built.
 */
package app.callbacks;

import android.app.Application;

import app.callbacks.h_2;

public final class UnregisterCallbacksTask implements Runnable {

    public final Application application;
    public final h_2.a_2 callbacks;

    public UnregisterCallbacksTask(Application application, h_2.a_2 callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
