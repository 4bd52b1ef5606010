/*
 * Turns a SongInfo and a track number into a numbered title and a dash-prefixed singer line. Each
 * setter stores its value, sets its dirty bit, notifies observers and schedules a rebind.
 * executeBindings then reads and clears the bits under the lock and rewrites only the texts whose
 * inputs changed.
 */
package ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.SongInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SongTextBindingImpl extends SongTextBinding {

  public long dirtyFlags;

  public SongTextBindingImpl(View view, DataBindingComponent bindingComponent) {
    // With no id map, all three views come from binding tags: slot 0 is the root, 1 the title, 2
    // the singer.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private SongTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
    super(bindingComponent, view, (TextView) os[2], (TextView) os[1], (ConstraintLayout) os[0]);
    dirtyFlags = -1;
    singerView.setTag(null);
    titleView.setTag(null);
    rootLayout.setTag(null);
    view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final void executeBindings() {
    // Flag bits: 1 songInfo, 2 trackNumber, 4 full rebind; 8/16 choose the singer text
    boolean singerEmpty = false;
    String singerName;
    String singerText = null;
    long flags;
    SongInfo songInfo;
    String trackString;
    String title;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    songInfo = this.songInfo;
    trackString = this.trackNumber;
    if ((flags & 7L) != 0L) {
      String songTitle = songInfo != null ? songInfo.getTitle() : null;
      // Track "3" and title "Intro" give "3. Intro"; a null track or song puts the text null in
      // its place, by Java string concatenation.
      title = (((trackString + ".") + " ") + songTitle);
      // The singer reads only the song, so a track-only change (flags 2) leaves the singer view
      // alone.
      if ((flags & 5L) != 0L) {
        if (songInfo != null) {
          singerName = songInfo.getSingerName();
        } else {
          singerName = null;
        }
        singerEmpty = TextUtils.isEmpty(singerName);
        if ((flags & 5L) != 0L) {
          // Bit 16 records an empty or null singer, bit 8 a present one.
          flags = singerEmpty ? flags | 16L : flags | 8L;
        }
      } else {
        singerName = null;
      }
    } else {
      singerName = null;
      title = null;
    }
    // Singer "Ann" yields "-Ann"; an empty or null singer yields the empty string, not a lone
    // dash.
    String prefixedSinger = (flags & 8L) != 0L ? ("-" + singerName) : null;
    if ((flags & 5L) != 0L) {
      singerText = singerEmpty ? "" : prefixedSinger;
    }
    if ((flags & 5L) != 0L) {
      TextViewBindingAdapter.setText(singerView, singerText);
    }
    if ((flags & 7L) != 0L) {
      TextViewBindingAdapter.setText(titleView, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 lies inside both masks 7 and 5, so the next pass recomputes both texts.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void setTrackNumber(String trackNumber) {
    this.trackNumber = trackNumber;
    synchronized (this) {
      // Bit 2 alone refreshes only the title.
      dirtyFlags |= 2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setSongInfo(SongInfo songInfo) {
    this.songInfo = songInfo;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyChange();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
