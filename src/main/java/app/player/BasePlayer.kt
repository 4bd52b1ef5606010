/*
 * Holds the state, callback and main-thread handler that concrete players share; subclasses
 * implement the transport methods and set state from their own events. notifyProgress sends
 * formatted times to the callback and reposts progressUpdater after 500 ms. progressUpdater calls
 * notifyProgress again only while the state is playing or buffering, so the loop keeps itself
 * going during playback and lapses otherwise, unless a subclass clears the handler first.
 */
package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import kotlin.math.abs

/**
 * 基础播放器抽象类
 *
 */
abstract class BasePlayer(val context: Context) {

    /**
     * 主线程处理器
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * 回调接口
     */
    var callback: PlayerListener<*>? = null

    /**
     * 播放器状态
     */
    var state: PlayerState = PlayerState.STATE_IDLE

    /**
     * 当前播放链接地址
     */
    var sourceUrl:String = ""
    companion object{

        /**
         * 毫秒转“MM:SS”或“HH:MM:SS”
         *[-][h:]mm:ss
         *
         * @param time 毫秒
         */
        @JvmStatic
        fun formatTime(time: Long): String {
            var time = time
            // C.TIME_UNSET, which ExoPlayer returns for an unknown duration, is shown as 00:00.
            if (time == C.TIME_UNSET)  time = 0

            val prefix = if (time < 0) "-" else ""

            // Rounds to the nearest second: 1499 ms gives 1 s and 1500 ms gives 2 s; 3725400 ms
            // gives 3725 s, which is formatted as 1:02:05.
            time = (abs(time) + 500) / 1000
            val seconds = time % 60
            val minutes = time / 60 % 60
            val hours = time / 3600

            return if (hours > 0) String.format(
                "%s%d:%02d:%02d",
                prefix,
                hours,
                minutes,
                seconds
            ) else String.format("%s%02d:%02d", prefix, minutes, seconds)
        }
    }

    /**
     * 播放进度更新任务
     * */
    val progressUpdater = Runnable {
        if (state == PlayerState.STATE_PLAYING || state == PlayerState.STATE_BUFFERING) {
            notifyProgress(getDuration(), getCurrentPosition())
        }
    }




     abstract fun getDuration():Long
     abstract fun getCurrentPosition():Long
     abstract fun setDataSource(url: String)

     abstract fun pause()
     abstract fun play()
     abstract fun stop()
     abstract fun seekTo(position: Long)



    /**
     * 释放播放器
     */
    open fun release(){
        stop()
        state = PlayerState.STATE_IDLE
        notifyStateChanged()
        // Cleared after the IDLE notification and before the callback is dropped, so the listener
        // still sees IDLE and no progress task outlives release.
        handler.removeCallbacksAndMessages(null)
        callback = null
    }


    /**
     * 通知状态改变
     */
    fun notifyStateChanged(){
        callback?.onStateChanged(state)
    }

    /**
     * @param duration 总时长
     * @param current 当前位置
     * */
    fun notifyProgress(duration: Long, current: Long){
        val durationStr = formatTime(duration)
        val currentStr = formatTime(current)
        callback?.onProgressChanged(duration, durationStr, current, currentStr)
        // Reposts every time; callers that want the loop to stop clear the handler after calling
        // this.
        handler.postDelayed(progressUpdater, 500)
    }





}
