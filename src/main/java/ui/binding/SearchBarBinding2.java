/*
 * Base binding for a search screen: an input field, a clear button, a search icon, an empty-result
 * panel, a status view and a results list, all kept as final fields with no observable data.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageButton ivClear;
    public final ImageView ivSearch;
    public final LinearLayout llSearchEmpty;
    public final MultipleStatusView multipleView;
    public final RecyclerView rvSearch;

    public SearchBarBinding2(Object obj, View view, EditText editText, ImageButton imageButton, ImageView imageView, LinearLayout linearLayout, MultipleStatusView multipleStatusView, RecyclerView recyclerView) {
        // The 0 means there are no observable local fields.
        super(obj, view, 0);
        // Fields follow the constructor's parameter order one to one, so subclasses must pass the
        // views in that order.
        this.etSearch = editText;
        this.ivClear = imageButton;
        this.ivSearch = imageView;
        this.llSearchEmpty = linearLayout;
        this.multipleView = multipleStatusView;
        this.rvSearch = recyclerView;
    }
}
