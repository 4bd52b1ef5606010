/*
 * Fills a song row's title, detail text, thumbnail image and add-state icon from one SongInfo.
 * setSongInfo stores the song, sets bit 1, notifies observers and schedules a rebind.
 * executeBindings reads and clears the flags, derives every value from the song and pushes them to
 * all four views together.
 */
package ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import imaging.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import songbinding.PlaylistBindingAdapter;

public final class SongThumbBindingImpl extends SongThumbBinding {

  public long dirtyFlags;

  public SongThumbBindingImpl(View view, DataBindingComponent bindingComponent) {
    // With no id map, all five views come from binding tags: slot 0 is the root, 1 the thumbnail,
    // 2 the title, 3 the detail and 4 the icon.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private SongThumbBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
    // The root view comes first and the binding component last, matching the base constructor's
    // order.
    super(view, ((ImageView) os[4]), (TextView) os[3], (TextView) os[2], (ConstraintLayout) os[0], ((ShapeableImageView) os[1]), bindingComponent);
    dirtyFlags = -1;
    iconView.setTag(null);
    thumbnailView.setTag(null);
    songDetailView.setTag(null);
    titleView.setTag(null);
    rootLayout.setTag(null);
    view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Flag bits: 1 songInfo, 2 full rebind; 4/8 choose the add icon
    String thumbnail = null;
    Drawable drawableResolve = null;
    long dirtyFlags;
    boolean isAddPlaylist;
    Context context;
    int i;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SongInfo songInfo = this.songInfo;
    String title = null;
    if ((dirtyFlags & 3) != 0) {
      // A null song gives a null title and thumbnail and the not-added icon.
      if (songInfo != null) {
        title = songInfo.getTitle();
        isAddPlaylist = songInfo.isAddPlaylist();
        thumbnail = songInfo.getThumbnail();
      } else {
        isAddPlaylist = false;
        thumbnail = null;
      }
      if ((dirtyFlags & 3) != 0) {
        // Bit 8 records the added state, bit 4 the not-added one.
        dirtyFlags = isAddPlaylist ? dirtyFlags | 8 : dirtyFlags | 4;
      }
      // A true isAddPlaylist shows icon_add_song_added; otherwise icon_song_list_add.
      if (isAddPlaylist) {
        context = iconView.getContext();
        i = com.hwscstudio.oldmusic.R.drawable.icon_add_song_added;
      } else {
        context = iconView.getContext();
        i = com.hwscstudio.oldmusic.R.drawable.icon_song_list_add;
      }
      // AppCompatResources resolves the drawable through the icon's own context, so vector
      // drawables also load on older platform versions.
      drawableResolve = AppCompatResources.getDrawable(context, i);
    }
    if ((dirtyFlags & 3) != 0) {
      iconView.setImageDrawable(drawableResolve);
      // The thumbnail string and the whole song go to the project's own adapters; when the
      // variable is unset, the null song is passed on as it is.
      ImageBindingAdapter.loadImage(thumbnailView, thumbnail);
      PlaylistBindingAdapter.setSongDetail(songDetailView, songInfo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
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
      // 2 falls inside mask 3, so a full rebind refreshes all four views.
      dirtyFlags = 2L;
    }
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
