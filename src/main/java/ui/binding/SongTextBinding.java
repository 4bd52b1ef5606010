/*
 * Abstract binding for a song row that shows singer and title texts in a ConstraintLayout root. It
 * is driven by two variables, a SongInfo and a track-number string, which subclasses set and bind.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class SongTextBinding extends ViewDataBinding {

  public final TextView singerView;
  public final TextView titleView;
  public final ConstraintLayout rootLayout;
  /**
   * Written by the setters and read during executeBindings.
   */
  public SongInfo songInfo;
  public String trackNumber;

  public SongTextBinding(Object obj, View view, TextView singerView, TextView titleView, ConstraintLayout rootLayout) {
    super(obj, view, 0);
    this.singerView = singerView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }


  public abstract void setTrackNumber(String str);

  public abstract void setSongInfo(SongInfo songInfo);
}
