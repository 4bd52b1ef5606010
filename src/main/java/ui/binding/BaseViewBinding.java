/*
 * Thin ViewDataBinding base for layouts that expose no named views; it observes zero local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for a viewDataBinding.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
