/*
 * Forwards a newly available context according to its code. Code 0 goes to ComponentActivity.d and
 * any other code to m_2.i, which requires the stored activity to actually be an m_2.
 */
package androidx.activity;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class d implements ContextAvailableListener {
	public final int a;
    public final ComponentActivity b;

    public d(ComponentActivity componentActivity, int i) {
        this.a = i;
        this.b = componentActivity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.a) {
            case 0:
                ComponentActivity.d(this.b, context);
                return;
            default:
                androidx.fragment.app.m_2.i((androidx.fragment.app.m_2) this.b, context);
                return;
        }
    }
}
