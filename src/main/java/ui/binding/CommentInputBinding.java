/*
 * Keeps typed references to a comment input panel: the input box, the send and later ShadowLayout
 * buttons, a send label, a loading ProgressBar and the LinearLayout send area. The constructor
 * takes them in a different order from the field list and stores each in a final field.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class CommentInputBinding extends ViewDataBinding {
    public final TextView sendText;
    public final EditText input;
    public final ShadowLayout laterButton;
    public final ProgressBar loading;
    public final LinearLayout sendArea;
    public final ShadowLayout sendButton;

    public CommentInputBinding(Object _bindingComponent, View _root,
        EditText input, LinearLayout sendArea, ProgressBar loading, ShadowLayout laterButton,
        ShadowLayout sendButton, TextView sendText) {
        super(_bindingComponent, _root, 0);
        this.sendText = sendText;
        this.input = input;
        this.laterButton = laterButton;
        this.loading = loading;
        this.sendArea = sendArea;
        this.sendButton = sendButton;
    }
}
