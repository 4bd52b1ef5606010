/*
 * Abstract base holding an enabled flag a, a copy-on-write list b of a_2 entries and an optional
 * consumer c. e(z) updates the flag and passes the new value to c when one is set.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import util.codec.ValueConsumer;

public abstract class i_2 {
    public final CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();
    public ValueConsumer<Boolean> c;
    public boolean a;

    public i_2(boolean z) {
        this.a = z;
    }

    public abstract void d();

    public final void e(boolean z) {
        this.a = z;
        ValueConsumer<Boolean> consumer = this.c;
        if (consumer != null) {
            consumer.accept(Boolean.valueOf(z));
        }
    }
}
