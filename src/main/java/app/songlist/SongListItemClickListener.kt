/*
 * Routes child-view clicks in a song list row either to a per-song action menu or to playback. A
 * menu-button tap builds a PlayItemMenuDialogFragment from the song and the adapter's menu config
 * and wires its play, add-to-playlist, share and delete callbacks. It is stored in
 * adapter.menuDialog so further taps open nothing while it shows. A row tap makes the adapter's
 * data the current player's playlist, starting at the tapped position, and for local songs routes
 * this through AdShowManager.showInterstitial. Each handled click is logged.
 */
package app.songlist

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ads.AdShowManager
import app.common.AnalyticsLogger
import app.common.SongType
import app.common.isShowing
import app.common.loadShareMsg
import com.chad.library.adapter.base.BaseQuickAdapter
import app.netcall.UiStateViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment
import com.solsazo.tygsmusic.ui.playlist.adapter.SongListItemAdapter

/**
 * Handles click events on song list items:
 * - iv_menu → opens PlayItemMenuDialogFragment
 * - view_root → plays the song into the playlist
 */
class SongListItemClickListener(
    private val adapter: SongListItemAdapter,
    private val isLocalSong: Boolean,
    private val fragment: BaseFragment<*>,
    private val viewModel: UiStateViewModel
) : OnItemChildClickListener {
    override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val adapter = adapter
        val baseFragment = fragment
        val viewModel = viewModel
        val songList = adapter.data
        // pos indexes adapter.data directly, so songList[pos] throws if pos lies outside the list.
        val song = songList[pos]

        when (v.id) {
            R.id.iv_menu -> {
                // 点击音乐Item菜单的监听
                if (!adapter.menuDialog.isShowing()) {
                    val config = adapter.menuCallback
                    val em = PlayItemMenuDialogFragment()
                    val args = Bundle()
                    args.putSerializable("songInfo", song)
                    args.putSerializable("menuItemConfig", config)
                    em.setArguments(args)
                    adapter.menuDialog = em
                    // Replays from this row: the whole list becomes the playlist with pos as the
                    // start index. If currentPlayer() returns null the player is untouched, but
                    // playlistResult is still posted.
                    em.onPlayNext = {
                        SongListItemAdapter.currentPlayer()?.let { pl ->
                            pl.setPlaylist(adapter.data, pos)
                        }
                        viewModel.playlistResult.postValue(null)
                        AnalyticsLogger.logClick(song.songId, "play_item_menu_play")
                    }
                    // Logged-out users are sent to login instead of the dialog; like the menu, the
                    // add dialog is only created when none is showing, so repeated taps do not
                    // stack dialogs.
                    em.onAddToPlaylist = {
                        if (adapter.musicRepo.isLoggedIn()) {
                            if (!adapter.addDialog.isShowing()) {
                                adapter.addDialog =
                                    PlaylistAddDialogFragment().apply { arguments = Bundle().apply { putSerializable("songInfo", song) } }
                                adapter.addDialog!!.show(
                                    baseFragment.childFragmentManager!!,
                                    "PlaylistAddDialogFragment"
                                )

                            }
                        } else {
                            adapter.musicRepo.login(adapter.context as Activity)
                        }
                        AnalyticsLogger.logClick(song.songId, "play_item_menu_playlist")
                    }
                    em.onShare = {
                        val model = baseFragment.netViewModel
                        // match the song's type against the known types, falling back to the first one
                        val shareType = SongType.values().firstOrNull { it.type == song.songType }
                            ?: SongType.values().first()
                        baseFragment.loadShareMsg(model, song.songId, shareType.category)
                        AnalyticsLogger.logClick(song.songId, "play_item_menu_share")
                    }
                    // Deletion is delegated to the adapter's onSongClick callback; when that is
                    // null the tap only logs.
                    em.onDelete = {
                        adapter.onSongClick?.invoke(song)
                        AnalyticsLogger.logClick(song.songId, "play_item_menu_delete")
                    }
                    adapter.menuDialog?.show(
                        baseFragment.getChildFragmentManager(),
                        "PlayItemMenuDialogFragment"
                    )
                }
                // Logged on every menu tap, including when a menu is already showing and no dialog
                // opens.
                AnalyticsLogger.logClick(song.songId, "song_list_menu")
            }

            R.id.view_root -> {
                // Shared by both branches below so local and remote songs start playback the same
                // way; passed by reference as the ad flow's callback.
                fun afterClickSong() {
                    SongListItemAdapter.currentPlayer()?.let { pl ->
                        pl.setPlaylist(
                            adapter.data,
                            pos
                        )
                    }
                    viewModel.playlistResult.postValue(null)
                }
                if (isLocalSong) {
                    // show an interstitial before starting playback
                    val act = baseFragment.requireActivity() as BaseActivity<*>
                    // The placement tag embeds the fragment's class name, so a fragment of class X
                    // yields song_list_X.
                    AdShowManager.showInterstitial(act, "song_list_${baseFragment.javaClass.simpleName}", ::afterClickSong)
                } else
                    afterClickSong()
                AnalyticsLogger.logClick(song.songId, "song_list")
            }
        }

    }
}
