/*
 * Routes list-row clicks from several screens to the matching action. The action is chosen by an
 * integer type code, which is given at construction together with the screen object that owns the
 * list. Each branch casts the stored target to the screen it expects and reads the clicked row
 * from that screen's adapter data. Depending on the clicked view's id, it then does one of four
 * things: shows an interstitial through AdShowManager with a follow-up action, starts a network
 * request and sets success and error handlers on its CallbackHolder, asks the user to log in, or
 * moves to the singer detail destination with a Bundle. Most branches also record the click with
 * AnalyticsLogger, and child clicks reuse the same path.
 */
package dispatch

import android.os.Bundle
import android.view.View

import app.ads.AdShowManager
import app.common.AnalyticsLogger
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.network.CallbackHolder
import app.playlist.action.AddSongResultHandler
import app.playlist.action.AddSongToPlaylistHandler
import app.playlist.action.NavigateToCreatePlaylistAction
import app.singer.action.SingerSubscribeErrorHandler
import app.singer.action.SingerSubscribeHandler
import app.singer.action.SingerUnsubscribeErrorHandler
import app.singer.action.SingerUnsubscribeHandler
import app.singer.action.SubscribeListSubscribeErrorHandler
import app.singer.action.SubscribeListSubscribeHandler
import app.singer.action.SubscribeListUnsubscribeErrorHandler
import app.singer.action.SubscribeListUnsubscribeHandler

import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.home.Plate5SongListFragment
import com.solsazo.tygsmusic.ui.home.SongPlayAction
import com.solsazo.tygsmusic.ui.home.PlatePlaylistFragment
import com.solsazo.tygsmusic.ui.home.OpenPlaylistAction
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddSongFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment
import com.solsazo.tygsmusic.ui.singer.SingerFragment
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment
import com.vungle.warren.utility.e_2

/**
 * One instance serves as both the item and child click listener for a list; type and t must agree,
 * because every branch casts target without a check.
 */
class Dispatcher(t: Any?, type: Int) : OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Read on each click: 22 to 26 select their own screen, and every other value falls through to
     * the subscribed-singer list branch.
     */
    val type:Int
    /**
     * Held as Any? so one class fits every screen; a null target or one of the wrong type makes
     * the cast in the chosen branch throw.
     */
    val target:Any?

    init {
        this.target = t
        this.type = type
    }

    /**
     * The row is looked up by position in the adapter's current data, so a position outside that
     * list throws before any action runs.
     */
    override fun onItemClick(baseQuickAdapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        when (type) {
            22 -> {
                val fragment = target as Plate5SongListFragment
                val info = fragment.adapter.data[position]
                if (view.id == R.id.view_root) {
                    val activity = fragment.requireActivity()
                    // The play action is handed to AdShowManager instead of being run here; the
                    // string is the screen label passed with it.
                    AdShowManager.showInterstitial(activity as BaseActivity<*>, "Plate5SongListFragment", SongPlayAction(fragment,
                        position))
                }
                // This branch logs the row's videoId for every view id, while the playlist
                // branches log only when the row root is tapped.
                AnalyticsLogger.logClick(info.videoId, "plate_5_song_list")
            }

            23 -> {
                val fragment = target as PlatePlaylistFragment
                val info = fragment.adapter.data[position]
                if (view.id == R.id.view_root) {
                    val activity = fragment.requireActivity()
                    // The row itself is passed, so the action gets the playlist that sat at this
                    // position when the tap happened.
                    AdShowManager.showInterstitial(activity as BaseActivity<*>, "PlatePlaylistFragment", OpenPlaylistAction(fragment, info))
                    AnalyticsLogger.logClick(info.playlistId, "plate_play_list")
                }
            }

            24 -> {
                val fragment = target as PlaylistAddSongFragment
                // Only the add icon acts in this branch; taps on other views of the row do nothing
                // and are not logged.
                if (view.id == R.id.iv_add) {
                    val info = fragment.adapter.data[position] as SongInfo
                    // A row already marked as added sends no request, but the click is still
                    // logged below.
                    if (!info.isAddPlaylist) {
                        //目前只能加单个播放列表
                        val request: CallbackHolder<Any>
                        // Example: with playlistId -1, a song with songId 42 goes to
                        // favoriteSong("42", type); with playlistId 7 it goes to
                        // addSongsToUserPlaylist("42", type, [7]). A null songType is sent as an
                        // empty string.
                        if (fragment.playlistId == -1) {
                            request = fragment.netViewModel.favoriteSong(info.songId.toString(), info.songType.orEmpty())
                        } else {
                            request = fragment.netViewModel
                                .addSongsToUserPlaylist(
                                    info.songId.toString(), info.songType.orEmpty(),
                                    listOf(fragment.playlistId)
                                )
                        }
                        val onSuccess = AddSongToPlaylistHandler(info, fragment)
                        val onError = AddSongResultHandler(info, fragment)
                        request.onSuccess = onSuccess
                        request.onError = onError
                    }
                    AnalyticsLogger.logClick(info.songId, "playlist_add_song")
                }
            }

            25 -> {
                val fragment = target as PlaylistFragment
                val playlist = fragment.userPlaylistAdapter.data[position]
                if (view.id == R.id.view_root) {
                    val activity = fragment.requireActivity()
                    // The tapped user playlist is passed to the action, which is handed to the ad
                    // manager rather than run directly.
                    AdShowManager.showInterstitial(activity as BaseActivity<*>, "PlaylistFragment", NavigateToCreatePlaylistAction(fragment, playlist))
                    AnalyticsLogger.logClick(playlist.playlistId, "playlist_user")
                }
            }

            // Singer list: subscribing and unsubscribing need a logged-in user; without one, the
            // login flow starts, no request is sent, and the click is still logged.
            26 -> {
                val fragment = target as SingerFragment
                val info = fragment.singerAdapter.data[position]
                // 登录才能关注
                when (view.id) {
                    R.id.tv_subscribe -> {
                        if (fragment.userManager.isLoggedIn()) {
                            val request = fragment.netViewModel.subscribeSinger(info.singerId)
                            val onSuccess = SingerSubscribeHandler(info, fragment)
                            val onError = SingerSubscribeErrorHandler(info, fragment)
                            request.onSuccess = onSuccess
                            request.onError = onError
                        } else {
                            fragment.userManager.login(fragment.requireActivity())
                        }
                        AnalyticsLogger.logClick(info.singerId, "singer_subscribe")
                    }

                    R.id.tv_subscribed -> {
                        if (fragment.userManager.isLoggedIn()) {
                            val request = fragment.netViewModel.unSubscribeSinger(info.singerId)
                            val onSuccess = SingerUnsubscribeHandler(info, fragment)
                            val onError = SingerUnsubscribeErrorHandler(info, fragment)
                            request.onSuccess = onSuccess
                            request.onError = onError
                        } else {
                            fragment.userManager.login(fragment.requireActivity())
                        }
                        // Unsubscribe taps are logged under the same label as subscribe taps.
                        AnalyticsLogger.logClick(info.singerId, "singer_subscribe")
                    }

                    // Tapping the row opens singer detail, with the id carried in the Bundle as an
                    // Int under the key "singerId".
                    R.id.view_root -> {
                        val activity = fragment.requireActivity()
                        val singerId = info.singerId
                        val bundle = Bundle()
                        bundle.putInt("singerId", singerId)
                        e_2.j0(activity, R.id.action_to_singerDetailFragment, bundle)
                        AnalyticsLogger.logClick(info.singerId, "singer")
                    }
                }
            }

            else -> {
                // Subscribed-singer list: unlike the singer list, it sends requests without a
                // login check and logs no analytics.
                val fragment = target as SingerSubscribeFragment
                val info = fragment.adapter.data[position]
                // View ids other than these three are ignored.
                when (view.id) {
                    R.id.tv_subscribe -> {
                        val request = fragment.netViewModel.subscribeSinger(info.singerId)
                        val onSuccess = SubscribeListSubscribeHandler(info, fragment)
                        val onError = SubscribeListSubscribeErrorHandler(info, fragment)
                        request.onSuccess = onSuccess
                        request.onError = onError
                    }

                    R.id.tv_subscribed -> {
                        val request = fragment.netViewModel.unSubscribeSinger(info.singerId)
                        val onSuccess = SubscribeListUnsubscribeHandler(info, fragment)
                        val onError = SubscribeListUnsubscribeErrorHandler(info, fragment)
                        request.onSuccess = onSuccess
                        request.onError = onError
                    }

                    R.id.view_root -> {
                        val activity = fragment.requireActivity()
                        val singerId = info.singerId
                        val bundle = Bundle()
                        bundle.putInt("singerId", singerId)
                        e_2.j0(activity, R.id.action_to_singerDetailFragment, bundle)
                    }
                }
            }
        }
    }

    /**
     * Child clicks (the subscribe buttons of a row) run the same branches as item clicks; each
     * branch tells them apart by the clicked view's id.
     */
    override fun onItemChildClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        // Forwarding unchanged means a child view's id reaches the same view.id checks as a tap on
        // the row.
        onItemClick(adapter, view, position)
    }
}
