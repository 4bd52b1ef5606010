/*
 * Adapts an ExoPlayer to BasePlayer: ExoEventListener turns ExoPlayer playback, playing, error and
 * metadata events into PlayerState changes, progress updates and title callbacks. setDataSource
 * builds a fresh ExoPlayer when idle and reuses the current one otherwise, then sets the media
 * item and prepares it. The listener must be moved to each new instance, because events only reach
 * the instance it was added to. The 500 ms progress loop starts when the player becomes ready and
 * is cut by clearing the handler on idle, buffering and end.
 */
package app.player

import androidx.core.net.toUri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

class ExoMediaPlayer(context: KaraokeActivity) : BasePlayer(context) {

    /**
     * exoplayer 对象
     * */
    private var exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

    private val listener = ExoEventListener()

    private val logTag = "ExoPlayer"

    /**
     * 获取当前位置（毫秒）
     * @return 当前播放位置
     */
    override fun getCurrentPosition(): Long {
        return exoPlayer.currentPosition
    }

    /**
     * 获取播放时长
     * @return 时长
     */
    override fun getDuration(): Long {
        return exoPlayer.duration
    }


    override fun release() {
        super.release()
        exoPlayer.release()
        exoPlayer.removeListener(listener)
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun play() {
        exoPlayer.play()
    }

    /**
     * 设置数据源并播放
     * @param url 播放链接
     */
    override fun setDataSource(url: String) {
        // From idle the old instance is discarded and a new one built; play() before prepare only
        // sets play-when-ready, so the new source starts once it is ready.
        if (state == PlayerState.STATE_IDLE) {
            exoPlayer.removeListener(listener)
            exoPlayer.release()
            exoPlayer = ExoPlayer.Builder(context).build()
            exoPlayer.play()
            exoPlayer.addListener(listener)
        } else {
            stop()
            // A new source plays even when the last one was paused.
            exoPlayer.play()
        }
        // PlaylistPlayer compares this with item URLs to detect a repeat request.
        sourceUrl = url

        val mediaItem = MediaItem.Builder().setUri(url.toUri()).build()
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }


    override fun seekTo(position:Long) {
        exoPlayer.seekTo(position)
    }

    /**
     * 停止播放
     */
    override fun stop() {
        exoPlayer.stop()
    }


    private inner class ExoEventListener : Player.Listener{
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    state = PlayerState.STATE_IDLE
                    // notifyProgress reposts the updater, so the handler is cleared right after it
                    // to keep the loop stopped at 0.
                    notifyProgress(0, 0)
                    handler.removeCallbacksAndMessages(null)
                }

                Player.STATE_BUFFERING -> {
                    state = PlayerState.STATE_BUFFERING
                    // The loop pauses while buffering, and READY restarts it.
                    handler.removeCallbacksAndMessages(null)
                }

                // When playWhenReady is true, READY leaves the state as it is; onIsPlayingChanged
                // sets PLAYING.
                Player.STATE_READY -> {
                    // 准备好
                    // Buffered while paused (a seek after pause): the state says paused again.
                    if (!exoPlayer.playWhenReady) state = PlayerState.STATE_PAUSE
                    handler.postDelayed(progressUpdater,500)
                }


                Player.STATE_ENDED -> {
                    state = PlayerState.STATE_ENDED
                    // Sends the final position; the handler is then cleared of the repost this
                    // call schedules.
                    notifyProgress(getDuration(),getCurrentPosition())
                    handler.removeCallbacksAndMessages(null)
                }
            }
            // Reported for every playback state, even when the state field was left unchanged.
            notifyStateChanged()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                state = PlayerState.STATE_PLAYING
            }else{
                // Playback stopping from PLAYING counts as pause; buffering and ended are kept;
                // from any other state it counts as idle.
                if (state == PlayerState.STATE_PLAYING){
                    state = PlayerState.STATE_PAUSE
                }else if (state != PlayerState.STATE_BUFFERING && state != PlayerState.STATE_ENDED){
                    state = PlayerState.STATE_IDLE
                }
            }
            notifyStateChanged()
        }

        override fun onPlayerError(error: PlaybackException) {
            state = PlayerState.STATE_ERROR
            stop()
            notifyStateChanged()
        }

        override fun onMetadata(metadata: Metadata) {
            // 依次解析各个Metadata
            for (index in 0 until metadata.length()) {
                val entry = metadata[index]
                // Icy 流元数据 (歌曲名/电台标题)
                if (entry is IcyInfo) {
                    // IcyInfo.title may be null and is passed through as is.
                    callback?.onTitleChanged(entry.title)
                }
            }
        }
    }


}
