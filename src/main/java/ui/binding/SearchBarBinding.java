/*
 * Keeps references to an edit text, an image view, a text view and a StatusTextView so that
 * subclasses can expose a search bar layout.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public SearchBarBinding(Object bindingComponent, View root, android.widget.EditText editText, android.widget.ImageView imageView, android.widget.TextView textView, com.solsazo.tygsmusic.ui.custom.StatusTextView statusText) {
        // Passing 0 means ViewDataBinding tracks no observable fields, so the four views change
        // only when code writes to them.
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.imageView = imageView;
        this.textView = textView;
        this.statusText = statusText;
    }

    public final android.widget.EditText editText;

    public final android.widget.ImageView imageView;

    public final android.widget.TextView textView;

    public final com.solsazo.tygsmusic.ui.custom.StatusTextView statusText;

}
