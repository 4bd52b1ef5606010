/*
 * Routes a click to one of many screen and helper actions, picked by the integer kind given at
 * construction. Each branch casts target to the type that kind expects, so kind and target must be
 * paired correctly; a mismatch throws ClassCastException at click time. Kind 0 drives
 * SelectionManager, which builds its own instance with kind 0. The other kinds do one of these:
 * navigate up or dismiss, reload, load more, toggle a panel or icon, start play-all, or save or
 * unsave a playlist.
 */
package app.selection

import android.os.Bundle
import android.view.View
import app.common.loadShareMsg
import app.ads.AdShowManager
import app.common.ReloadAction
import app.loadmore.LoadMoreHelper
import app.playlist.action.FavoriteDetailAction
import app.playlist.action.FavoriteUpdater
import app.playlist.action.IgnoreErrorMessageAction1 as IgnoreErrorMessageAction0
import app.playlist.action.IgnoreErrorMessageAction1
import app.playlist.action.IgnoreErrorMessageAction2
import app.playlist.action.IgnoreErrorMessageAction2 as IgnoreResultHandler
import app.playlist.action.UnfavoriteDetailAction
import app.playlist.action.UnfavoriteTopDetailAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.custom.PlaylistMineLayout
import com.solsazo.tygsmusic.ui.custom.UserDetailSubscribeButton
import com.solsazo.tygsmusic.ui.home.Plate5SongListFragment
import com.solsazo.tygsmusic.ui.home.PlatePlaylistFragment
import com.solsazo.tygsmusic.ui.karaoke.KaraokeFragment
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSearchFragment
import com.solsazo.tygsmusic.ui.login.LoginActivity
import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment
import com.solsazo.tygsmusic.ui.play.PlayIntroFragment
import com.solsazo.tygsmusic.ui.play.PlayQueueDialogFragment
import com.solsazo.tygsmusic.ui.playlist.BasePlaylistDetailFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddSongFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByKaraokeFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserLikeFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment
import com.solsazo.tygsmusic.ui.setting.FeedbackFragment
import com.solsazo.tygsmusic.ui.setting.WebFragment
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment
import com.solsazo.tygsmusic.ui.singer.SingerDetailSongFragment
import com.solsazo.tygsmusic.ui.singer.SingerFragment
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment
import com.vungle.warren.utility.e_2

/**
 * One instance serves one action. Target may be null only for kind 3, where the cast is to a
 * nullable function.
 */
class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The selection path: the clicked view is found in the manager's visible item
                // list, and the click decides which way it wants to toggle.
                val m = target as SelectionManager

                val children = m.items

                // The index is -1 when the view is not in items. Listeners are attached to every
                // child, but items holds only the children that were visible at the last
                // updateItems.
                val index = children.indexOf(view)

                val config = m.config

                val selected = SelectionManager.isViewChecked(view)

                // With minSelection 0, a checked view intends to deselect and an unchecked one to
                // select. With minSelection 1 or more, every click intends to select, so clicking
                // the only checked item never asks to clear it.
                val intend = if (config.minSelection >= 1) true else !selected

                // A view outside items counts as allowed. Otherwise config.canToggle decides, with
                // the last argument marking the call as user-driven.
                val allowed = if (index !in children.indices)

                    true

                else

                    config.canToggle(
                        children[index],
                        index,
                        intend,
                        true,
                    )

                // setSelected runs only when canToggle returned false. It passes notify and
                // fromUser as true, so the config callbacks see a user action.
                if (!allowed) {

                    val pos = children.indexOf(view)

                    m.setSelected(pos, intend, true, true)

                }

            }
            1 -> {
                val h = target as LoadMoreHelper

                // Only states 3 and 1 start a load. A click while the state is 2 matches no
                // branch, so repeated taps during a load request nothing.
                when (h.state) {

                    3, 1 -> {

                        if (h.state != 2) {

                            // Switch the footer to the loading state and request the next page.
                            h.state = 2

                            // The footer row is redrawn after the state changes, so it shows the
                            // state-2 view before requestLoad runs.
                            h.adapter.notifyItemChanged(h.getFooterPosition())

                            h.requestLoad()

                        }

                    }

                }

            }
            2 -> {
                val ra = target as ReloadAction

                ra.reload()

            }
            3 -> {
                // A null callback makes the click do nothing.
                val cb = target as (() -> Any?)?
                cb?.invoke();
            }
            4 -> {
                val v = target as PlaylistMineLayout

                val flag = v.expanded

                val b = v.binding

                // Toggles the panel. Collapsing sets the fold icon and removes the list from
                // layout with GONE; expanding sets the unfold icon and shows the list.
                if (flag) {

                    if (v.expanded) {

                        v.expanded = false

                        b.orientationIcon.setImageResource(R.drawable.icon_song_list_fold)

                        b.listView.visibility = View.GONE

                    }

                }else {

                    if (!v.expanded) {

                        v.expanded = true

                        b.orientationIcon.setImageResource(R.drawable.icon_song_list_unfold)

                        b.listView.visibility = View.VISIBLE

                    }

                }

            }
            5 -> {
                val f = target as UserDetailSubscribeButton

                // The unsubscribe callback is optional; if none is set, the click has no effect.
                val cb = f.onUnsubscribe

                cb?.invoke()

            }
            6 -> {
                val f = target as Plate5SongListFragment

                f.navigateUp()

            }
            7 -> {
                val f = target as PlatePlaylistFragment

                f.navigateUp()

            }
            9 -> {
                val f = target as KaraokeFragment

                f.loadSongs()

            }
            10 -> {
                val f = target as KaraokeSearchFragment

                f.hideKeyboard()

                f.navigateUp()

            }
            11 -> {
                val a = target as LoginActivity

                a.finish()

            }
            12 -> {
                var s = target as PlayCommentDialogFragment

                s.loadComments()

            }
            13 -> {
                val b = target as BottomSheetBehavior<*>

                // Collapses the bottom sheet whatever state it is in now.
                b.state = BottomSheetBehavior.STATE_COLLAPSED

            }
            14 -> {
                val f = target as PlayIntroFragment

                f.navigateUp()

            }
            15 -> {
                val f = target as PlayQueueDialogFragment

                f.dismiss()

            }
            16 -> {
                val f = target as BasePlaylistDetailFragment<*>

                // Play-all starts only when the song list has data. The fragment's simple class
                // name and a PlayAllAction bound to it are handed to
                // AdShowManager.showInterstitial.
                if (f.songAdapter.data.isNotEmpty()) {

                    AdShowManager.showInterstitial(
                        f.requireActivity() as BaseActivity<*>,
                        f::class.java.simpleName,
                        BasePlaylistDetailFragment.PlayAllAction(f)
                    )

                }

            }
            17 -> {
                var d = target as PlaylistAddDialogFragment

                // Flips the adding flag and then picks the matching icon. headViewBinding must
                // already be set, or the !! throws.
                d.isAdding = !d.isAdding

                if (d.isAdding) {

                    d.headViewBinding!!.includeMinePlaylist.chooseIcon.setImageResource(R.drawable.icon_bullet_frame_select_selected)

                } else {

                    d.headViewBinding!!.includeMinePlaylist.chooseIcon.setImageResource(R.drawable.icon_bullet_frame_select_default)

                }

            }
            18 -> {
                var f = target as PlaylistAddSongFragment

                f.navigateUp()

            }
            19 -> {
                val f = target as PlaylistDetailByKaraokeFragment

                // The share message loads only once a playlist id is known; otherwise the click is
                // ignored.
                if (f.playlistId != null) {

                    f.loadShareMsg(f.netViewModel, f.playlistId!!, 5)

                }

            }
            20 -> {
                val f = target as PlaylistDetailByTopFragment

                // Nothing happens until the playlist detail is bound. playlistCall must be
                // non-null here or the !! throws.
                if (f.binding.playlistDetail != null) {

                    if (f.playlistCall!!.isLoggedIn()) {

                        if (f.binding.playlistDetail != null) {

                            // An isFavorite of exactly 1 cancels the save. Any other value, for
                            // example 0, saves the playlist.
                            if (f.binding.playlistDetail!!.isFavorite == 1) {

                                // The success and error handlers are set with apply on the object
                                // the view model returns, so they attach to this request only.
                                f.netViewModel.cancelSavePlaylist(f.binding.playlistDetail!!.playlistId).apply {

                                    onSuccess = UnfavoriteTopDetailAction(f.binding.playlistDetail!!, f)

                                    onError = IgnoreErrorMessageAction0

                                }

                            } else {

                                f.netViewModel.savePlaylist(f.binding.playlistDetail!!.playlistId).apply {

                                    onSuccess = FavoriteUpdater(f.binding.playlistDetail!!, f)

                                    onError = IgnoreResultHandler

                                }

                            }

                        }

                    } else {

                        // A user who is not logged in is sent to login, and the favorite state is
                        // not changed.
                        f.playlistCall!!.login(
                            f.requireActivity()
                        )

                    }

                }

            }
            21 -> {
                val f = target as PlaylistDetailByUserLikeFragment

                // Passes -1 as playlistId in the arguments bundle, together with the add-song
                // destination id.
                e_2.j0(
                    f.requireActivity(),

                    R.id.action_to_playlistAddSongFragment,

                    Bundle().apply {

                        putInt("playlistId", -1)

                    }

                )

            }
            22 -> {
                val f = target as PlaylistDetailFragment

                // Same flow as the top-list detail, but login state comes from userManager and the
                // detail-specific success and error handlers are used.
                if (f.binding.playlistDetail != null) {

                    if (f.userManager.isLoggedIn()) {

                        if (f.binding.playlistDetail != null) {

                            if (f.binding.playlistDetail!!.isFavorite == 1) {

                                f.netViewModel.cancelSavePlaylist(f.binding.playlistDetail!!.playlistId).apply {

                                    onSuccess = UnfavoriteDetailAction(

                                        f.binding.playlistDetail!!,

                                        f

                                    )

                                    onError = IgnoreErrorMessageAction1

                                }

                            } else {

                                f.netViewModel.savePlaylist(f.binding.playlistDetail!!.playlistId).apply {

                                    onSuccess = FavoriteDetailAction(

                                        f.binding.playlistDetail!!,

                                        f

                                    )

                                    onError = IgnoreErrorMessageAction2

                                }

                            }

                        }

                    } else {

                        f.userManager.login(f.requireActivity())

                    }

                }

            }
            23 -> {
                val f = target as FeedbackFragment

                f.navigateUp()

            }
            24 -> {
                val f = target as WebFragment

                f.navigateUp()

            }
            25 -> {
                val f = target as SingerDetailFragment

                f.navigateUp()

            }
            26 -> {
                var f = target as SingerDetailSongFragment

                // As with kind 16, play-all needs a non-empty song list, but the tag here is a
                // fixed string and PlayAllAction is created on the fragment.
                if (f.songAdapter.data.isNotEmpty()) {

                    AdShowManager.showInterstitial(
                        f.requireActivity() as BaseActivity<*>,
                        "SingerDetailSongFragment",
                        f.PlayAllAction()
                    )

                }

            }
            27 -> {
                val f = target as SingerFragment

                e_2.j0(

                    f.requireActivity(),

                    R.id.action_to_singerSearchFragment,

                    null

                )

            }
            else -> {
                // Every kind not matched above lands here, including 8 and any value over 27. The
                // search text is cleared and the multiple view switches back to its content state.
                val f = target as SingerSearchFragment

                f.binding.etSearch.setText("")

                f.binding.multipleView.showContent()

            }

        }

    }

}
