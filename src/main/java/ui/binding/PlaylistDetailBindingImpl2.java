/*
 * Binds a playlist detail screen to a PlaylistDetailInfo and a song list. The setters store the
 * value, OR in a dirty bit and schedule a rebind. executeBindings snapshots and clears the bits
 * under the lock, reads only the inputs whose bits are set, then writes the cover, texts and song
 * count, and passes the detail to an included header binding. invalidateAll and hasPendingBindings
 * also reach that header.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;
import imaging.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlaylistDetailBindingImpl2 extends PlaylistDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    static {
        // There are fifteen slots: 0 to 5 are tagged views, 6 is the included header binding, and
        // 7 to 14 are views found by id.
        int indexSizePlaylistDetailBinding2 = 15;
        includedLayouts = new ViewDataBinding.IncludedLayouts(indexSizePlaylistDetailBinding2);
        String[] variablesplaylistDetailHeader = {"layout_playlist_detail_function"};
        // The include sits inside the view at slot 1, and its binding is stored at slot 6, which
        // the constructor casts to PlaylistDetailHeaderBinding.
        includedLayouts.setIncludes(1
            , variablesplaylistDetailHeader, new int[]{6}, new int[]{R.layout.layout_playlist_detail_function});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ib_back, 9);
        sViewsWithIds.put(R.id.tv_title_bar_title, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.tv_more_intro, 12);
        sViewsWithIds.put(R.id.tv_playlist, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
    }

    public long mDirtyFlags = -1L;
    public PlaylistDetailBindingImpl2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }
    private PlaylistDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[2]
                , (ImageButton) bindings[11]
                , (PlaylistDetailHeaderBinding) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                );
        this.coverView.setTag(null);
        // Makes this binding the parent of the header, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.headerView);
        ((LinearLayout) bindings[1]).setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.durationView.setTag(null);
        this.actionsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of both masks, 0xa and 0xc, in
                // executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps its own flags, so pending work there counts as pending here.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setPlaylistDetail(PlaylistDetailInfo PlaylistDetail) {
        this.playlistDetail = PlaylistDetail;
        synchronized(this) {
            // Setters OR in their bit rather than assign it, so a detail change and a song change
            // made before the next frame are both applied in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setSongs(List<SongInfo> Songs) {
        this.songs = Songs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter called during the binding
            // below sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistDetailThumbnail = null;
        java.lang.String playlistDetailTitle = null;
        com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo playlistDetail = this.playlistDetail;
        java.lang.String playlistDetailIntro = null;
        java.util.List<com.solsazo.tygsmusic.logic.bean.SongInfo> songs = this.songs;
        int songsSize = 0;
        java.lang.String stringSongsSize = null;
        java.lang.String songsSizeKH = null;

        // 0x2: playlist detail changed, 0x4: song list changed, 0x8: full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            if (playlistDetail != null) {
                playlistDetailThumbnail = playlistDetail.getThumbnail();
                playlistDetailTitle = playlistDetail.getTitle();
                playlistDetailIntro = playlistDetail.getIntro();
            }
        }
        // Example: a list of 12 songs gives the text （12）, and a null list gives （0）, built with
        // full-width parentheses.
        if ((dirtyFlags & 0xcL) != 0) {
            if(songs != null){
                songsSize = songs.size();
            }
            stringSongsSize = ("（" + songsSize);
            songsSizeKH = (stringSongsSize + "）");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Loads the thumbnail into the cover, with the default cover drawable as placeholder.
            // A null detail passes a null URL.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverView, playlistDetailThumbnail, AppCompatResources.getDrawable(this.coverView.getContext(), R.drawable.icon_self_playlist_cover_big_default));
            this.headerView.setPlaylistDetailInfo(playlistDetail);
            // As written, nameView receives the intro text and durationView receives the title.
            ImageBindingAdapter.bindTextView(this.nameView, playlistDetailIntro);
            TextViewBindingAdapter.setText(this.nameView, playlistDetailIntro);
            TextViewBindingAdapter.setText(this.durationView, playlistDetailTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.countView, songsSizeKH);
        }
        // Runs the header's own pending bindings after this binding's, so the detail set on it
        // above is shown in the same pass.
        executeBindingsOn(headerView);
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
