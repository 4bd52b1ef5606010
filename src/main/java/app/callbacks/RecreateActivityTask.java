/*
 * Calls a reflected method from h_2 on the captured receiver with the captured argument and false.
 * It uses d, which also takes a reason string, when d is set, and e otherwise. Only a plain
 * RuntimeException starting with "Unable to stop" escapes.
 */
package app.callbacks;

import java.lang.reflect.Method;

import app.callbacks.h_2;

public final class RecreateActivityTask implements Runnable {

    public final Object receiver;
    public final Object argument;

    public RecreateActivityTask(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            Method stopMethod = h_2.d;
            if (stopMethod != null) {
                stopMethod.invoke(this.receiver, this.argument, false, "AppCompat recreation");
            } else {
                // Reached when d is null. A null e would throw NullPointerException, which the
                // Throwable catch swallows.
                h_2.e.invoke(this.receiver, this.argument, false);
            }
        } catch (RuntimeException e) {
            // Only a plain failure to stop the activity is passed on.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable ignored) {
            // Other failures are ignored.
        }

    }
}
