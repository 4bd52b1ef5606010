/*
 * Lifecycle owner that also exposes its OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface l_2 extends LifecycleOwner {
    public abstract OnBackPressedDispatcher getOnBackPressedDispatcher();
}
