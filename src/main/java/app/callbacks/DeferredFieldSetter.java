/*
 * A Runnable that, when run, writes the captured value into field c of the captured h_2.a_2
 * object.
 */
package app.callbacks;

import app.callbacks.h_2;

public final class DeferredFieldSetter implements Runnable {

    public final h_2.a_2 callbacks;
    public final Object value;

    public DeferredFieldSetter(h_2.a_2 callbacks, Object value) {
        this.callbacks = callbacks;
        this.value = value;
    }

    @Override
    public final void run() {
        // The assignment happens only when run executes, never in the constructor.
        this.callbacks.c = this.value;
    }
}
