/*
 * Delivers an immediate contract result for a request code. The code is mapped to a key through
 * registry.b, and when there is no key the result is dropped.
 */
package androidx.activity;

import contract.ResultContract;

public final class e_2 implements Runnable {
    public final ComponentActivity$b e;
    public final int c;
    public final ResultContract.ImmediateResult d;

    public e_2(ComponentActivity$b registry, int requestCode, ResultContract.ImmediateResult result) {
        this.e = registry;
        this.c = requestCode;
        this.d = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object value = this.d.value;
        androidx.activity.result.e_2 registry = this.e;
        String str = (String) registry.b.get(this.c);
        if (str == null) {
            return;
        }
        androidx.activity.result.e_2.a_2 entry = (androidx.activity.result.e_2.a_2) registry.f.get(str);
        if (entry != null) {
            androidx.activity.result.a_2 callback = entry.a;
            if (callback != null) {
                // The callback fires only if the key was still in the pending set e. Removing it
                // there keeps the same result from being delivered twice.
                if (registry.e.remove(str)) {
                    callback.a(value);
                }
                return;
            }
        }
        // With no entry or callback registered, the key is removed from h and the value is kept in
        // g.
        registry.h.remove(str);
        registry.g.put(str, value);
    }
}
