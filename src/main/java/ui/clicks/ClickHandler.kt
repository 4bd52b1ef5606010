/*
 * Dispatches one click to one of many screens, dialogs and widgets, chosen by the integer kind
 * given at construction. Each branch casts the stored target to one concrete type and then calls
 * that type's own members, such as navigating up, dismissing, starting a request or invoking a
 * stored callback. Several branches check input or login state first and show a toast or start
 * login instead of going on. Network branches call showLoading before the request and attach
 * success and failure handlers to the returned object.
 */
package ui.clicks

import app.ads.AdShowManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.common.loadShareMsg as e1
import app.login.GoogleSignInHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.custom.UserDetailSubscribeButton
import com.solsazo.tygsmusic.ui.home.HomeFragment
import com.solsazo.tygsmusic.ui.karaoke.KaraokeExplainActivity
import com.solsazo.tygsmusic.ui.karaoke.KaraokeFragment
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSearchFragment
import com.solsazo.tygsmusic.ui.login.LoginActivity
import com.solsazo.tygsmusic.ui.play.PlayCountdownChooseDialogFragment
import com.solsazo.tygsmusic.ui.play.PlayDetailMenuDialogFragment
import com.solsazo.tygsmusic.ui.play.PlayLyricsBgDialogFragment
import com.solsazo.tygsmusic.ui.play.ReportDialogFragment
import com.solsazo.tygsmusic.ui.playlist.BasePlaylistDetailFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistCreateDialogFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByKaraokeFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserLikeFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailIntroEditFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistMenuDialogFragment
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment
import com.solsazo.tygsmusic.ui.setting.FeedbackFragment
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment
import com.solsazo.tygsmusic.ui.user.UserRecentlyPlayFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.common.NavigationUtils
import ui.binding.IntroEditBinding
import ui.binding.SearchHeaderBinding
import feedback.OnFailure
import feedback.OnSuccess
import app.login2.SignInCallback
import app.player.PlaySource
import app.player.PlaySourceHolder
import app.play.listener.OnFailureCallback
import app.play.listener.OnSuccessCallback
import app.common.SongType
import com.solsazo.tygsmusic.ui.playlist.NavigateToPlaylistDetailByUserLike
import app.common.AnalyticsLogger
import app.common.UiUtils

/**
 * One shared listener routes clicks by kind; target must be the type its branch casts to, or the
 * cast throws ClassCastException. Any kind outside 3..27 falls to the else branch and expects a
 * UserRecentlyPlayFragment.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
    3 -> {
                // Nothing happens when onSubscribe is null.
                val view = target as UserDetailSubscribeButton
                view.onSubscribe?.invoke()
            }
    4 -> {
                val fragment = target as HomeFragment
                fragment.loadData()
            }
    5 -> {
                val activity = target as KaraokeExplainActivity
                activity.finish()
            }
    6 -> {
                val fragment = target as KaraokeFragment
                // Navigation goes through the host activity, not the fragment, and passes no
                // arguments.
                NavigationUtils.navigate(fragment.requireActivity(),
                    R.id.action_to_karaokeSearchFragment, null)
            }
    7 -> {
                val fragment = target as KaraokeSaveFragment
                fragment.navigateUp()
            }
    8 -> {
                val fragment = target as KaraokeSearchFragment
                // Clears both the query field and the shown result list, so the screen returns to
                // its empty state.
                fragment.binding.etSearch.setText("")
                fragment.adapter.setList(ArrayList())
            }
    9 -> {
                val activity = target as LoginActivity
                // The helper is built once and kept on the activity, so later clicks reuse the
                // same helper and its callback.
                if (activity.googleSignInHelper == null) {
                    activity.googleSignInHelper = GoogleSignInHelper(activity, activity.googleClientId)
                    activity.googleSignInHelper?.callback = SignInCallback(activity)
                }
                activity.googleSignInHelper?.run {
                    // The result comes back through the activity's onActivityResult with request
                    // code 1001, so that code must match whatever the activity checks there.
                    val signInIntent = mGoogleSignInClient.signInIntent
                    this.activity?.startActivityForResult(signInIntent, 1001) //去google登录
                }
            }
    10 -> {
                val fragment = target as PlayCountdownChooseDialogFragment
                // Converts the chosen minutes to milliseconds before passing them on; for example,
                // 5 minutes gives 1000 * 60 * 5 = 300000.
                fragment.onChoose?.invoke(1000 * 60 * fragment.minutes)
                fragment.dismiss()
            }
    11 -> {
                val behavior = target as BottomSheetBehavior<*>
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    12 -> {
                val fragment = target as PlayDetailMenuDialogFragment
                // A player is found only when the current play source is MUSIC_TYB; any other
                // source gives null.
                val player = when(PlaySourceHolder.currentPlaySource) {
                    PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                    else -> null
                }
                // When there is no player or the current item is not a SongInfo, no share is
                // started, but the click is still logged below.
                when(val songInfo = player?.currentItem) {
                    is SongInfo -> {
                        // requireParentFragment throws if this dialog is not hosted as a child
                        // fragment, and the cast needs that parent to be a BaseFragment.
                        val parent = fragment.requireParentFragment() as BaseFragment<*>
                        val viewModel = fragment.viewModel
                        val songId = songInfo.songId
                        val songType = songInfo.songType
                        //按歌曲类型匹配分享类型，未匹配时用第一个
                        var shareType = 1
                        // The loop stops at the first SongType whose type equals the song's type.
                        // For example, if no entry matches, shareType stays 1.
                        for (type in SongType.values()) {
                            if (type.type == songType) {
                                shareType = type.category
                                break
                            }
                        }
                        parent.e1(viewModel, songId, shareType)
                    }
                }
                AnalyticsLogger.logClick(null, "play_detail_menu_share")
            }
    13 -> {
                val fragment = target as PlayLyricsBgDialogFragment
                // The adapter's selected position is used directly as an index into bgBigList, so
                // the adapter and the list must hold items in the same order.
                fragment.onSelected?.invoke(fragment.bgBigList[fragment.adapter!!.selectedPosition], false)
            }
    14 -> {
                val fragment = target as ReportDialogFragment
                // With no report chosen, no request is sent and a toast asks the user to pick one.
                if (fragment.selectedReport != null) {
                    fragment.showLoading()
                    // The handlers are set on the object that report returns, right after the
                    // request is created.
                    fragment.viewModel.report(fragment.selectedReport?.title, fragment.dataId).run {
                        onSuccess = OnSuccessCallback(fragment)
                        onError = OnFailureCallback(fragment)
                    }
                } else {
                    UiUtils.showToast(fragment.getString(R.string.choose_report))
                }
            }
    15 -> {
                val fragment = target as BasePlaylistDetailFragment<*>
                fragment.navigateUp()
            }
    16 -> {
                val fragment = target as PlaylistCreateDialogFragment
                fragment.dismiss()
            }
    17 -> {
                val fragment = target as PlaylistDetailByKaraokeFragment
                fragment.navigateUp()
            }
    18 -> {
                val fragment = target as PlaylistDetailByTopFragment
                // With a null playlistId the click does nothing; the non-null check makes the !!
                // that follows succeed.
                if (fragment.playlistId != null) {
                    fragment.e1(fragment.netViewModel, fragment.playlistId!!, 5)
                }
            }
    19 -> {
                val fragment = target as PlaylistDetailByUserLikeFragment
                // This branch passes a fixed id of 0 and does not check any playlist id.
                fragment.e1(fragment.netViewModel, 0, 3)
            }
    20 -> {
                val fragment = target as PlaylistDetailFragment
                if (fragment.playlistId != null) {
                    fragment.e1(fragment.netViewModel, fragment.playlistId!!, 4)
                }
            }
    21 -> {
                val fragment = target as PlaylistDetailIntroEditFragment
                // Trimming happens before the empty check, so input made only of spaces is refused
                // too.
                val intro = (fragment.binding as IntroEditBinding).etIntro.text.toString().trim().toString()
                if (TextUtils.isEmpty(intro)) {
                    UiUtils.showToast(fragment.getString(R.string.content_not_empty))
                }
                else {
                    // Any listener on this event key receives the new intro text, and the screen
                    // closes only after the post.
                    LiveEventBus.get("EVENT_PLAYLIST_UPDATE_INTRO", String::class.java).post(intro)
                    fragment.navigateUp()
                }
            }
    22 -> {
                val fragment = target as PlaylistFragment
                // A logged-in user gets an interstitial through AdShowManager, which is handed a
                // NavigateToPlaylistDetailByUserLike callback; a user who is not logged in is sent
                // to login instead.
                if (fragment.userManager.isLoggedIn()) {
                    val activity = fragment.requireActivity() as BaseActivity<*>
                    AdShowManager.showInterstitial(activity, "PlaylistFragment", NavigateToPlaylistDetailByUserLike(fragment))
                } else {
                    fragment.userManager.login(fragment.requireActivity())
                }
            }
    23 -> {
                val fragment = target as PlaylistMenuDialogFragment
                // The clicked view is passed to the menu's listener before the dialog closes.
                fragment.clickListener?.invoke(view)
                fragment.dismiss()
            }
    24 -> {
                val fragment = target as SearchByYtbFragment
                fragment.showHistory()
            }
    25 -> {
                val fragment = target as FeedbackFragment
                // The feedback text is read from the binding cast to SearchHeaderBinding, so the
                // cast throws if the fragment's binding has another type.
                val content = (fragment.binding as SearchHeaderBinding).input.text.toString().trim().toString()
                if (TextUtils.isEmpty(content)) {
                    UiUtils.showToast(fragment.getString(R.string.content_not_empty))
                }
                else {
                    // Loading is shown before the request, and the success and failure handlers
                    // are attached to the object that feedback returns.
                    fragment.showLoading()
                    fragment.netViewModel.feedback(content).run {
                        onSuccess = OnSuccess(fragment)
                        onError = OnFailure(fragment)
                    }
                }
            }
    26 -> {
                val fragment = target as SingerSearchFragment
                // The keyboard is hidden before leaving the screen.
                fragment.hideKeyboard()
                fragment.navigateUp()
            }
    27 -> {
                val fragment = target as SingerSubscribeFragment
                NavigationUtils.navigate(fragment.requireActivity(),
                    R.id.action_to_singerFragment, Bundle().apply {
                        putBoolean("need_back", true)
                    })
            }
    else -> {
                // Every kind not handled above, including 0 to 2 and values over 27, ends here.
                val fragment = target as UserRecentlyPlayFragment
                fragment.navigateUp()
            }
        }
    }
}
