/*
 * Supplies saved state as a Bundle, with the source chosen by the code given at construction. Code
 * 0 uses a ComponentActivity, 1 an m_2 and 2 the FragmentManager's W(), and any other code uses a
 * SavedStateHandle. The target must match its code or the cast fails.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;

import state.StateRegistry;

public final class c_2 implements StateRegistry.StateProvider {
	public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // state.StateRegistry.StateProvider
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return ComponentActivity.e((ComponentActivity) this.b);
            case 1:
                return androidx.fragment.app.m_2.j((androidx.fragment.app.m_2) this.b);
            case 2:
                return ((FragmentManager) this.b).W();
            default:
                return SavedStateHandle.a((SavedStateHandle) this.b);
        }
    }
}
