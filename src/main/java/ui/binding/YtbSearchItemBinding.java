/*
 * Base binding for a search result row with thumbnail, name and uploader views in a
 * ConstraintLayout root, bound to a YtbSearchInfo that subclasses set through the abstract setter.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo;

public abstract class YtbSearchItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView thumbnailView;
    public final TextView nameView;
    public final TextView uploaderView;

    public YtbSearchInfo ytbSearchInfo;

    /**
     * text3 becomes uploaderView and text2 becomes nameView, so subclasses must pass the views in
     * this parameter order rather than their slot order.
     */
    public YtbSearchItemBinding(Object _bindingComponent, View _root,ShapeableImageView imageView1, TextView text3,TextView text2, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = imageView1;
        this.uploaderView = text3;
        this.nameView = text2;
        this.rootLayout = constraintLayout;
    }

    public abstract void setYtbSearchInfo(YtbSearchInfo ytbSearchInfo);
}
