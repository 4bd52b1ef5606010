/*
 * Keeps references to an edit text, a plain text view and a StatusTextView so that subclasses can
 * expose a text-entry layout with a status label.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextStatusBinding extends ViewDataBinding {

    public EditTextStatusBinding(Object bindingComponent, View root, android.widget.EditText editText, android.widget.TextView textView, com.solsazo.tygsmusic.ui.custom.StatusTextView statusText) {
        // The 0 registers no observable fields, so the views change only when subclass code writes
        // to them.
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.textView = textView;
        this.statusText = statusText;
    }

    public final android.widget.EditText editText;

    public final android.widget.TextView textView;

    public final com.solsazo.tygsmusic.ui.custom.StatusTextView statusText;

}
