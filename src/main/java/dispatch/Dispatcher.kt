package dispatch

import android.content.ClipData
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import app.ads.AdShowManager
import app.callbacks.Callback
import app.common.AnalyticsLogger
import app.listeners.BaseRecyclerAdapter
import app.listeners.click.OnItemChildClickListener
import app.listeners.click.OnItemClickListener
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
import app.state.StateOwner
import app.state.relay.StateRelay
import app.util.ArrayUtils

import com.applovin.exoplayer2.e.p_2
import com.applovin.exoplayer2.i.k_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.hwscstudio.oldmusic.R
import com.inmobi.media.cw
import com.inmobi.media.x_2
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.home.Plate5SongListFragment
import com.solsazo.tygsmusic.ui.home.Plate5SongListFragment.SongPlayAction
import com.solsazo.tygsmusic.ui.home.PlatePlaylistFragment
import com.solsazo.tygsmusic.ui.home.PlatePlaylistFragment.OpenPlaylistAction
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddSongFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment
import com.solsazo.tygsmusic.ui.singer.SingerFragment
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment
import com.vungle.warren.utility.e_2

import crash.ReportCoordinator
import crash.SessionReport

import media.codec.CodecInfo
import media.codec.CodecSelector
import media.events.ListenerList
import media.player.PlayerEvents
import media.player.PlayerImpl
import media.player.PlayerMetadata
import media.player.TrackFormat
import media.queue.EventQueue
import media.track.TrackCallback
import media.track.TrackSource

import per.wsj.library.AndRatingBar

import transport.guard.SyncGuard
import transport.store.EventStore
import transport.store.SqlEventStore
import transport.upload.EventUploader
import transport.upload.ScheduleInitializer

import java.io.File
import java.util.Objects
import java.util.concurrent.CountDownLatch

/**
 * One adapter class implements many single-method callback interfaces; type selects which branch
 * runs and target is the object the branch casts and acts on, so a wrong type/target pairing fails
 * with ClassCastException at call time, not construction.
 */
class Dispatcher(t: Any?, type: Int) : InputConnectionCompat.OnCommitContentListener,
    com.applovin.exoplayer2.e.a_2.d, com.applovin.exoplayer2.c.i_2.a_2,
    SyncGuard.CriticalSection, SqlEventStore.Producer, TrackSource.Callback, TrackCallback,
    CodecSelector.Scorer, EventQueue.Consumer, ListenerList.Event, Callback,
    Continuation<Any?, Any?>, x_2, OnItemClickListener, AndRatingBar.a_2,
    OnItemChildClickListener, StateOwner.Restorer {
    val type:Int
    val target:Any?

    init {
        this.target = t
        this.type = type
    }



    override fun finish() {
        cw.a(target as cw)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as p_2).a(timeUs)
    }

    override fun releaseOutputBuffer(bufferIndex: com.applovin.exoplayer2.c.i_2) {
        com.applovin.exoplayer2.i.c_2.a(target as com.applovin.exoplayer2.i.c_2, bufferIndex as k_2)
    }

    override fun invoke(dataOperator: Any?) {
        // Type 8 passes a fixed metadata snapshot, type 9 reads the player's current metadata when
        // invoked, and any other type passes the target as a possibly null list.
        when (type) {
            8 -> {
                val metadata: PlayerMetadata =
                    target as PlayerMetadata
                (dataOperator as PlayerEvents.Listener).onMetadataChanged(metadata)
            }

            9 -> {
                val listener = target as PlayerImpl.InternalListener
                (dataOperator as PlayerEvents.Listener).onMetadataChanged(listener.outer.metadata)
            }

            else -> {
                val list = target as List<*>?
                (dataOperator as PlayerEvents.Listener).onMetadataListChanged(list)
            }
        }
    }

    override fun onItemClick(baseQuickAdapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        when (type) {
            22 -> {
                val fragment = target as Plate5SongListFragment
                val info = fragment.adapter.data[position]
                if (view.id == R.id.view_root) {
                    val activity = fragment.requireActivity()
                    AdShowManager.showInterstitial(activity as BaseActivity<*>, "Plate5SongListFragment", SongPlayAction(fragment,
                        position))
                }
                // This click is logged for any view in the row, while the other branches log only
                // for the root view.
                AnalyticsLogger.logClick(info.videoId, "plate_5_song_list")
            }

            23 -> {
                val fragment = target as PlatePlaylistFragment
                val info = fragment.adapter.data[position]
                if (view.id == R.id.view_root) {
                    val activity = fragment.requireActivity()
                    AdShowManager.showInterstitial(activity as BaseActivity<*>, "PlatePlaylistFragment", OpenPlaylistAction(fragment, info))
                    AnalyticsLogger.logClick(info.playlistId, "plate_play_list")
                }
            }

            24 -> {
                val fragment = target as PlaylistAddSongFragment
                if (view.id == R.id.iv_add) {
                    val info = fragment.adapter.data[position] as SongInfo
                    // A song already marked as added is not sent again, but the click is still
                    // logged.
                    if (!info.isAddPlaylist) {
                        //目前只能加单个播放列表
                        val request: CallbackHolder
                        // A playlistId of -1 means no specific playlist was chosen, so the song is
                        // added through the plain add call instead of the playlist list call.
                        if (fragment.playlistId == -1) {
                            request = fragment.api().addSong(info.songId.toString(), info.songType)
                        } else {
                            request = fragment.api()
                                .addSongToPlaylists(
                                    info.songId.toString(), info.songType,
                                    ArrayUtils.toList<Int>(fragment.playlistId)
                                )
                        }
                        val onSuccess = AddSongToPlaylistHandler(info, fragment)
                        val onError = AddSongResultHandler(info, fragment)
                        // Handlers are attached after the request object is built; the success
                        // handler updates the row and the error handler reports the failed add.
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
                    AdShowManager.showInterstitial(activity as BaseActivity<*>, "PlaylistFragment", NavigateToCreatePlaylistAction(fragment, playlist))
                    AnalyticsLogger.logClick(playlist.playlistId, "playlist_user")
                }
            }

            26 -> {
                val fragment = target as SingerFragment
                val info = fragment.singerAdapter.data[position]
                // 登录才能关注
                when (view.id) {
                    R.id.tv_subscribe -> {
                        // Subscribing and unsubscribing require a logged-in user; otherwise the
                        // login screen is shown instead, and the click is logged in both cases.
                        if (fragment.userManager.isLoggedIn()) {
                            val request = fragment.api().subscribe(info.singerId)
                            val onSuccess = SingerSubscribeHandler(info, fragment)
                            val onError = SingerSubscribeErrorHandler(info, fragment)
                            request.onSuccess = onSuccess
                            request.onError = onError
                        } else {
                            fragment.userManager.showLogin(fragment.requireActivity())
                        }
                        AnalyticsLogger.logClick(info.singerId, "singer_subscribe")
                    }

                    R.id.tv_subscribed -> {
                        if (fragment.userManager.isLoggedIn()) {
                            val request = fragment.api().unsubscribe(info.singerId)
                            val onSuccess = SingerUnsubscribeHandler(info, fragment)
                            val onError = SingerUnsubscribeErrorHandler(info, fragment)
                            request.onSuccess = onSuccess
                            request.onError = onError
                        } else {
                            fragment.userManager.showLogin(fragment.requireActivity())
                        }
                        AnalyticsLogger.logClick(info.singerId, "singer_subscribe")
                    }

                    R.id.view_root -> {
                        val activity = fragment.requireActivity()
                        val singerId = info.singerId
                        val bundle = Bundle()
                        // The detail screen reads the singer id from this argument key, so the key
                        // must match there.
                        bundle.putInt("singerId", singerId)
                        e_2.j0(activity, R.id.action_to_singerDetailFragment, bundle)
                        AnalyticsLogger.logClick(info.singerId, "singer")
                    }
                }
            }

            else -> {
                val fragment = target as SingerSubscribeFragment
                val info = fragment.adapter.data[position]
                when (view.id) {
                    R.id.tv_subscribe -> {
                        val request = fragment.api().subscribe(info.singerId)
                        val onSuccess = SubscribeListSubscribeHandler(info, fragment)
                        val onError = SubscribeListSubscribeErrorHandler(info, fragment)
                        request.onSuccess = onSuccess
                        request.onError = onError
                    }

                    R.id.tv_subscribed -> {
                        val request = fragment.api().unsubscribe(info.singerId)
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

    override fun runCallback() {
        (target as Function0<*>).invoke()
    }

    /**
     * The target is the exception to deliver, and the argument is the receiver it is passed to.
     */
    override fun accept(error: Any?) {
        (target as Exception).let {
            (error as com.google.android.exoplayer2.drm.e_2.a_2).e(it)
        }

    }

    override fun beginTransaction(): Any? {
        (target as SQLiteDatabase).beginTransaction()
        // Opening the transaction has no result to return; callers receive null.
        return null
    }

    override fun runTask(): Any? {
        return when (type) {
            4 -> {
                (target as EventStore).cleanUp()
            }

            // Clears the stored metrics and returns null rather than a count.
            5 -> {
                (target as EventUploader).metricsStore.reset()
                null
            }

            else -> {
                (target as ScheduleInitializer).let { initializer ->
                    initializer.eventStore.activeContexts().forEach {
                        // Each active context is scheduled again with attempt number 1, restarting
                        // its upload schedule.
                        initializer.scheduler.schedule(it, 1)
                    }
                }
                null
            }
        }

    }

    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            16 -> {
                (target as ReportCoordinator).let {
                    var success = false
                    // The branch yields true only when the task succeeded, whether or not the
                    // report file could be deleted; a failed task yields false.
                    if (task.isSuccessful) {
                        val response = task.getResult() as SessionReport
                        response.sessionId()
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                        val f: File = response.reportFile()
                        // The report file is removed once its send completed, so a later pass does
                        // not send it again.
                        if (f.delete()) {
                            f.path
                            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                        } else {
                            f.path
                        }
                        success = true
                    } else {
                        task.getException()
                    }
                    success
                }
            }

            17 -> {
                (target as CountDownLatch).let {
                    // Only releases waiters; the task outcome is ignored, so a failed task
                    // unblocks them the same way.
                    it.countDown()
                }
                null
            }

            else -> {
                (target as TaskCompletionSource<Any?>).let {
                    if (task.isSuccessful) {
                        // Forwards a successful result unchanged into the completion source.
                        it.trySetResult(task.getResult())
                    } else {
                        // A failed task always carries an exception, so the non-null assertion
                        // holds; trySet is used so a source already completed elsewhere is left as
                        // it is and no exception is thrown.
                        it.trySetException(Objects.requireNonNull(task.getException()!!))
                    }
                    null
                }

            }

        }
    }

    override fun restoreState(instanceState: Bundle?) {
        (target as StateRelay).delegate.restoreState(instanceState)
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return (target as View).let { view ->
            val result = if (Build.VERSION.SDK_INT >= 25) {
                // The read-URI grant must be requested before the content is handed on, otherwise
                // a receiver reading the URI would lack permission; if the request throws, the
                // commit is refused with false.
                if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                    try {
                        inputContentInfo.requestPermission()
                    } catch (e: Exception) {
                        return false
                    }
                    // The caller's extras are copied rather than mutated, and an absent bundle
                    // becomes an empty one so the wrapped InputContentInfo can always be attached.
                    val copy: Bundle = if (opts == null) Bundle() else Bundle(opts)
                    copy.putParcelable(
                        "androidx.core.view.extra.INPUT_CONTENT_INFO",
                        inputContentInfo.unwrap() as InputContentInfo?
                    )
                    copy
                } else {
                    opts
                }
            } else {
                opts
            }
            val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
            // the builder uses the platform implementation from API 31 on
            val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            builder.setLinkUri(inputContentInfo.linkUri)
            builder.setExtras(result)
            // performReceiveContent returns the part of the payload no receiver consumed; null
            // means everything was handled, so the commit reports true only then.
            null == ViewCompat.performReceiveContent(view, builder.build())
        }

    }

    override fun getScore(line: Any?): Int {
        val format = target as TrackFormat
        val codecInfo = line as CodecInfo
        // Score is 1 when the codec supports the format, 0 when it does not, and -1 when the
        // capability query itself failed, so a failing codec ranks below an unsupported one.
        var score = -1
        try {
            score = if (codecInfo.isFormatSupported(format)) 1 else 0
        } catch (e: CodecSelector.QueryException) {
            // a failed query keeps the score at -1
        }
        return score
    }
}
