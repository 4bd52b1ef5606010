/*
 * Runs the app's music player inside a bound, sticky service and mirrors its state in a foreground
 * media notification. onCreate builds the MediaPlayer and registers a listener. Every state change
 * other than idle rebuilds the notification, and every new catalogue song is posted to a logged-in
 * user's history. The notification's four buttons and its body send broadcasts to the nested
 * receiver. That receiver acts on the player only when the current source is MUSIC_TYB, then
 * rebuilds the notification so the play/pause icon follows the new state. onDestroy undoes the
 * listener, the session, the history scope and the foreground state.
 */
package com.solsazo.tygsmusic.logic.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo

import app.player.MediaPlayer
import app.player.PlaySource
import app.player.PlaySourceHolder
import app.player.PlayerListener
import app.player.PlayerState
import app.netcall.saveSongHistoryCall
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import user.UserManager

class MediaPlayService : Service() {
    /**
     * Created in onCreate and null before it; the receiver and showNotification reach a player
     * through MusicApp.mediaPlayService rather than through this field directly.
     */
    var player: MediaPlayer? = null
    /**
     * A single binder instance is handed to every client that binds.
     */
    private val binder = LocalBinder()

    /**
     * Lets a client in the same process get the service object itself from the IBinder and call
     * its members directly.
     */
    inner class LocalBinder : Binder() {
        val service: MediaPlayService
            get() = this@MediaPlayService
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * One media session for the notification, released in onDestroy.
     */
    private val mediaSession by lazy { MediaSessionCompat(this, "music_notification") }

    /** Where the played songs are posted to the history; cancelled in onDestroy. */
    private val historyScope = MainScope()

    override fun onCreate() {
        super.onCreate()
        player = MediaPlayer(this)
        // playbackListener is a property initialised when the service object is constructed, so it
        // is ready here even though it is declared further down; it stays attached until onDestroy
        // removes it.
        player?.addCallback(playbackListener)
    }

    /**
     * Only onStateChanged and onSourceChanged act; the notification is rebuilt from scratch on
     * each reported state.
     */
    private val playbackListener = object : PlayerListener<SongInfo> {
        override fun onStateChanged(status: PlayerState) {
            // An idle state leaves the current notification as it is instead of rebuilding it, and
            // any exception from building it is caught so the player callback returns normally.
            if (status != PlayerState.STATE_IDLE) {
                try {
                    showNotification()
                } catch (e: Exception) {
                }
            }
        }

        // The history post runs against historyScope, so it ends when onDestroy cancels that
        // scope.
        override fun onSourceChanged(playSource: PlaySource, item: SongInfo?) {
            // A catalogue song that starts goes to a logged-in user's history.
            if (item != null && !item.isYtbSearchData && UserManager().isLoggedIn()) historyScope.saveSongHistoryCall(item)
        }

        override fun onProgressChanged(
            duration: Long,
            durationFormat: String,
            progress: Long,
            currentFormat: String
        ) {

        }

        override fun onTitleChanged(title: String?) {

        }
    }

    @SuppressLint("LaunchActivityFromNotification", "UnspecifiedImmutableFlag")
    fun showNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // All five broadcasts use request code 0 but distinct actions (LAST, PLAY, NEXT, CLOSE,
        // CLICK), so each resolves to its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes an
        // existing one instead of creating another.
        val lastActionIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent("LAST").setClass(this, MusicNotificationReceiver::class.java),
            getPendingIntentFlags()
        )
        val playActionIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent("PLAY").setClass(this, MusicNotificationReceiver::class.java),
            getPendingIntentFlags()
        )
        val nextActionIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent("NEXT").setClass(this, MusicNotificationReceiver::class.java),
            getPendingIntentFlags()
        )
        val colseActionIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent("CLOSE").setClass(this, MusicNotificationReceiver::class.java),
            getPendingIntentFlags()
        )
        val lastAction = NotificationCompat.Action(
            R.drawable.icon_notification_player_last, "",
            lastActionIntent
        )

        // A player is resolved only when the current source is MUSIC_TYB. For any other source
        // this is null, so the button falls through to the pause icon.
        val musicPlayer =
            when (PlaySourceHolder.currentPlaySource) {
                PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                else -> null
            }
        val playPauseAction: NotificationCompat.Action
        // While playing the button shows pause. Every other state, and a missing player, shows
        // play.
        val playAction = when (musicPlayer?.state) {
            PlayerState.STATE_PLAYING -> R.drawable.icon_notification_player_pause
            else -> R.drawable.icon_notification_player_play
        }
        playPauseAction = NotificationCompat.Action(
            playAction,
            "",
            playActionIntent
        )
        val nextAction = NotificationCompat.Action(
            R.drawable.icon_notification_player_next, "",
            nextActionIntent
        )
        val colseAction = NotificationCompat.Action(
            R.drawable.icon_delete, "",
            colseActionIntent
        )
        // Channels exist only from API 26, and the channel has to be registered before a
        // notification naming its id is posted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "music_notification",
                "music_notification", NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = LongArray(0)
            channel.setSound(null, null)
            channel.importance = NotificationManager.IMPORTANCE_DEFAULT
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(
            this@MediaPlayService,
            "music_notification"
        )
        // Indices follow the order of mActions further down: 0 previous, 1 play/pause, 2 next, 3
        // close, so the compact view shows play/pause, next and close and leaves out previous.
        val mediaStyle = MediaStyle()
            .setShowActionsInCompactView(1, 2, 3)
        // The session gets metadata holding only a duration of -1; no title or artwork is put into
        // the session.
        val metadata = MediaMetadata.Builder()
            .putLong(MediaMetadata.METADATA_KEY_DURATION, -1L)
            .build()
        // The one session's token lets MediaStyle attach the
        // notification to a media session.
        val mMediaSession = mediaSession
        @SuppressLint("RestrictedApi") @Suppress("UNCHECKED_CAST", "DEPRECATION") val mediaMetadata: MediaMetadataCompat? =
            MediaMetadataCompat.fromMediaMetadata(metadata)
        mMediaSession.apply {
            @SuppressLint("RestrictedApi")
            setMetadata(mediaMetadata)
            // sessionToken ties the MediaStyle to the lazily created session, so the first call to
            // showNotification is what creates that session.
            mediaStyle.setMediaSession(sessionToken)
        }
        builder.setStyle(mediaStyle)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        // The large icon is a flat 200 x 200 square of this colour, not cover art.
        val color = Color.parseColor("#FF1BA694")
        val colorDrawable: Drawable = ColorDrawable(color)
        val bitmapDraw = if (colorDrawable is BitmapDrawable) {
            if (colorDrawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            if (200 == colorDrawable.bitmap.width && 200 == colorDrawable.bitmap.height) {
                colorDrawable.bitmap
            } else Bitmap.createScaledBitmap(colorDrawable.bitmap, 200, 200, true)
        } else {
            // The drawable's bounds are saved, set to 200 x 200 for drawing into the new ARGB_8888
            // bitmap, then restored so the drawable is left as it was.
            val rect: Rect = colorDrawable.bounds
            val left: Int = rect.left
            val top: Int = rect.top
            val right: Int = rect.right
            val bottom: Int = rect.bottom
            val config = Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(200, 200, config)
            colorDrawable.setBounds(0, 0, 200, 200)
            colorDrawable.draw(Canvas(bitmap))
            colorDrawable.setBounds(left, top, right, bottom)
            bitmap
        }
        builder.setLargeIcon(bitmapDraw)
        builder.setShowWhen(false)

        // Like the play/pause icon, the title comes from MusicApp.mediaPlayService's player and
        // only for source MUSIC_TYB; for example, a current item whose dataPlayTitle is X gives
        // the title X.
        val songInfo: SongInfo? =
            when (PlaySourceHolder.currentPlaySource) {
                PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player?.currentItem
                else -> null
            }
        // When there is no current MUSIC_TYB item, the app name is used as the title.
        val str = songInfo?.dataPlayTitle ?: getString(R.string.app_name)
        builder.setContentTitle(str)
        // PREPARING, READY and IDLE each map to their own status string. Any other state, and a
        // non-MUSIC_TYB source, shows the app name instead.
        val stateStr = when (PlaySourceHolder.currentPlaySource) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player?.state
            else -> null
        }?.let {
            when (it) {
                PlayerState.STATE_BUFFERING -> getString(R.string.music_notification_preparing)
                PlayerState.STATE_PLAYING -> getString(R.string.music_notification_playing)
                PlayerState.STATE_IDLE, PlayerState.STATE_PAUSE -> getString(R.string.music_notification_pause)
                else -> getString(R.string.app_name)
            }
        } ?: getString(R.string.app_name)
        builder.setContentText(stateStr)
        // Tapping the body sends CLICK to the receiver, which raises the existing app task instead
        // of starting an activity directly.
        builder.setContentIntent(
            PendingIntent.getBroadcast(
                this,
                0,
                Intent("CLICK").setClass(this, MusicNotificationReceiver::class.java),
                getPendingIntentFlags()
            )
        )
        // Actions are appended straight to mActions, and this order fixes the indices used by
        // setShowActionsInCompactView.
        builder.mActions.add(lastAction)
        builder.mActions.add(playPauseAction)
        builder.mActions.add(nextAction)
        builder.mActions.add(colseAction)
        // A maximum and progress of zero with indeterminate false shows no progress bar.
        builder.setProgress(0, 0, false)

        // Puts the service in the foreground under notification id 1, and every later call updates
        // that same notification instead of adding one.
        startForeground(1, builder.build())
    }

    /**
     * API 31 and above reject a PendingIntent without a mutability flag, so FLAG_IMMUTABLE is
     * added there; below that only FLAG_UPDATE_CURRENT is used.
     */
    fun getPendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Declared nested, not inner, so the system can instantiate it without a service instance; it
     * reaches the service only through MusicApp.mediaPlayService, which may be null.
     */
    class MusicNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // LAST, PLAY and NEXT share one shape: they act on the player only for source
            // MUSIC_TYB, then rebuild the notification so its icon and text match the new state,
            // and for any other source they only rebuild it.
            when (intent?.action) {
                "LAST" -> {
                    val musicPlayer =
                        when (PlaySourceHolder.currentPlaySource) {
                            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                            else -> null
                        }
                    musicPlayer?.playPrevious()
                    MusicApp.mediaPlayService?.apply {
                        try {
                            showNotification()
                        } catch (e: Exception) {
                        }
                    }
                }

                "PLAY" -> {
                    val musicPlayer =
                        when (PlaySourceHolder.currentPlaySource) {
                            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                            else -> null
                        }
                    musicPlayer?.togglePlayPause()
                    MusicApp.mediaPlayService?.apply {
                        try {
                            showNotification()
                        } catch (e: Exception) {
                        }
                    }
                }

                "NEXT" -> {
                    val musicPlayer =
                        when (PlaySourceHolder.currentPlaySource) {
                            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                            else -> null
                        }
                    musicPlayer?.playNext()
                    MusicApp.mediaPlayService?.apply {
                        try {
                            showNotification()
                        } catch (e: Exception) {
                        }
                    }
                }

                "CLOSE" -> {
                    MusicApp.mediaPlayService?.apply {
                        // Removes the notification and leaves the foreground; neither the player
                        // nor the service is stopped here.
                        @Suppress("DEPRECATION") stopForeground(true)
                    }
                }

                "CLICK" -> {
                    val senderComponentName = ComponentName(
                        context!!,
                        MusicNotificationReceiver::class.java
                    )
                    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                    // Scans this app's tasks and brings the first one whose base intent belongs to
                    // this package to the front, returning at once; when no task matches, the tap
                    // does nothing.
                    manager.appTasks.forEach { task: ActivityManager.AppTask ->
                        val rc = task.taskInfo
                        val currentComponentName = rc.baseIntent.component
                        if ((currentComponentName?.packageName).equals(senderComponentName.packageName, false)) {//点击通知后，启动同名主Activity，而不是启动新Activity。
                            task.moveToFront()//启动同名主Activity
                            return
                        }
                    }

                }
            }
        }
    }

    /**
     * The listener is removed first so that no late state change can rebuild the notification
     * while the session and the history scope are being torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.removeCallback(playbackListener)
        mediaSession.release()
        historyScope.cancel()
        @Suppress("DEPRECATION") stopForeground(true)//停止作为前台服务，并从status bar 中移除通知，就是状态通知栏的图片和文字也消失
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }
}
