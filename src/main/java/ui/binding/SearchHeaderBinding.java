/*
 * Groups a search header's EditText, a nested BackTitleBinding title bar and a StatusTextView,
 * each stored once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.StatusTextView;

public abstract class SearchHeaderBinding extends ViewDataBinding {
    public final EditText input;
    public final StatusTextView status;
    public final BackTitleBinding titleBar;

    public SearchHeaderBinding(Object _bindingComponent, View _root,
        EditText input, BackTitleBinding titleBar, StatusTextView status) {
        // Reserves one local field slot, as the other classes holding a nested title bar binding
        // do.
        super(_bindingComponent, _root, 1);
        this.input = input;
        this.titleBar = titleBar;
        this.status = status;
    }
}
