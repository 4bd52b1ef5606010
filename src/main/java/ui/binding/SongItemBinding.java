/*
 * Base binding for a song row with thumbnail, title and artist views inside a ConstraintLayout
 * root, and a songInfo variable that subclasses set through setSongInfo.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class SongItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView thumbnailView;
    public final TextView artistView;
    public final TextView titleView;

    public SongInfo songInfo;

    /**
     * The root comes first and the component last; text1 becomes artistView and text2 becomes
     * titleView.
     */
    public SongItemBinding(View _root,TextView text1, TextView text2, ConstraintLayout constraintLayout,ShapeableImageView imageView1,Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleView = text2;
        this.artistView = text1;
        this.rootLayout = constraintLayout;
        this.thumbnailView = imageView1;
    }

    public abstract void setSongInfo(SongInfo songInfo);
}
