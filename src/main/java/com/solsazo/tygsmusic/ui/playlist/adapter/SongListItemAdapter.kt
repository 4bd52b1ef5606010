/*
 * Binds song rows and marks the row whose song is playing now. Each bind compares the song id with
 * the current player item's dataPlayId and sets text colors and icons to match. When attached to a
 * RecyclerView, the adapter registers playerListener with the media service's player and removes
 * it on detach, so that callback is active only while a list shows the adapter. isSelectMode
 * toggles between the menu icon and the playing frame.
 */
package com.solsazo.tygsmusic.ui.playlist.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment
import dagger.hilt.EntryPoints
import ui.binding.ItemSongFrameBinding
import app.songlist.SongPlaybackListener
import app.player.MediaPlayer
import app.player.PlaySource
import app.player.PlaySourceHolder
import user.AppComponent

class SongListItemAdapter(
    data: ArrayList<SongInfo>
) : BaseRecyclerAdapter<SongInfo, BaseDataBindingHolder<*>>(R.layout.item_song_list, data) {
    /**
     * Click callback that callers may set; it is null until then and nothing here invokes it.
     */
    var onSongClick: ((song: SongInfo) -> Unit)? = null
    /**
     * Taken from the Hilt AppComponent entry point on the application object, because an adapter
     * cannot receive injected fields.
     */
    val musicRepo = EntryPoints.get(MusicApp.app, AppComponent::class.java).userManager
    var isSelectMode = false
    /**
     * Nullable dialog holders that start empty; callers create and store the dialogs here.
     */
    var menuDialog: PlayItemMenuDialogFragment? = null
    var menuCallback = PlayItemMenuDialogFragment.MenuItemConfig()
    var addDialog: PlaylistAddDialogFragment? = null
    /**
     * Built once with this adapter and added to or removed from the player in the attach and
     * detach hooks below.
     */
    val playerListener = SongPlaybackListener(this)

    init {
        addChildClickViewIds(R.id.view_root, R.id.iv_menu)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: SongInfo) {
        val song = item
        (holder.dataBinding as ItemSongFrameBinding?)?.let {
            it.setSongInfo(song)
            it.executePendingBindings()
        }
        // setGone(id, true) hides a view, so outside select mode the menu icon shows and the
        // playing frame is hidden; in select mode it is the reverse.
        holder.setGone(R.id.iv_menu, isSelectMode.not())
        holder.setGone(R.id.fl_playing, isSelectMode.not().not())

        // A player is looked up only when the current play source is MUSIC_TYB; for any other
        // source curPlayer is null and every row uses the idle style.
        val curPlayer = when (PlaySourceHolder.currentPlaySource) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
            else -> null
        }
        // songId is turned into a string to compare it with dataPlayId; with no player or no
        // current item the right side is null, so the match fails.
        if (song.songId.toString() == curPlayer?.currentItem?.dataPlayId) {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#FF1BA694"))
            holder.setTextColor(R.id.tv_desc, Color.parseColor("#FF1BA694"))
            holder.setGone(R.id.iv_playing, false)
            holder.setGone(R.id.iv_play, true)
        } else {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#DE000000"))
            holder.setTextColor(R.id.tv_desc, Color.parseColor("#61000000"))
            holder.setGone(R.id.iv_playing, true)
            holder.setGone(R.id.iv_play, false)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // If the service or its player is null at attach time, no callback is added and rows are
        // not told about playback changes.
        currentPlayer()?.addCallback(playerListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The listener is removed from whatever player exists at detach time.
        currentPlayer()?.removeCallback(playerListener)
    }

    companion object {
        @JvmStatic
        fun currentPlayer(): MediaPlayer? {
            return when (PlaySource.MUSIC_TYB) {
                PlaySource.MUSIC_TYB -> {
                    MusicApp.mediaPlayService?.player
                }
                else -> null
            }
        }
    }
}
