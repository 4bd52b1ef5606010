/*
 * Drives a video page inside VideoWebView by loading javascript: URLs for play, pause, stop and
 * seek. Page events reach WebEventListener, which posts each one to the main-thread handler before
 * changing state or notifying. Duration and position arrive separately in seconds and are cached
 * as whole seconds for the millisecond getters. The progress loop starts on a PLAY event.
 */
package app.player

import android.content.Context

import ui.listeners.VideoWebView
import ui.listeners.VideoWebView.VideoWebEvent
import ui.listeners.VideoWebView.VideoWebListener

class WebViewPlayer(context: Context) : BasePlayer(context) {

    val webView = VideoWebView(context)
    private val eventListener = WebEventListener()
    /**
     * Fractions are truncated: 215.7 s is stored as 215 and read back as 215000 ms.
     */
    private var durationSeconds: Long = 0
    private var positionSeconds: Long = 0

    init {
        webView.loadVideo("", null)
    }

    override fun getCurrentPosition(): Long {
        return positionSeconds * 1000
    }

    override fun getDuration(): Long {
       return durationSeconds * 1000
    }

    override fun release() {
        webView.destroy()
    }

    override fun pause() {
        webView.isPaused = true
        webView.loadUrl("javascript:pauseVideo()")
    }

    override fun play() {
        webView.isPaused = false
        webView.loadUrl("javascript:playVideo()")
    }

    override fun setDataSource(url: String) {
        // The current video is stopped before the new one is loaded with the event listener
        // attached.
        webView.loadUrl("javascript:stopVideo()")

        sourceUrl = url
        webView.loadVideo(url, eventListener)
    }

    /**
     * For example, 90500 ms becomes onSeekTo(90.5).
     */
    override fun seekTo(position: Long) {
        // Converts the value to seconds; getCurrentPosition is in ms, the page reports seconds.
        webView.loadUrl("javascript:onSeekTo(${position / 1000.0})")
    }

    override fun stop() {
        webView.loadUrl("javascript:stopVideo()")
    }

    private inner class WebEventListener : VideoWebListener {

        override fun onLoaded() {
            // Once the page has loaded, reports the current state unchanged.
            handler.post { notifyStateChanged() }
        }

        override fun onReady() {
            // Starts the cued video unless auto play is off; the page then reports PLAY.
            handler.post { if (webView.canPlay) play() }
        }

        override fun onStateChanged(event: VideoWebEvent) {
            handler.post {
                // Unlisted events keep the previous state.
                state = when (event) {
                    VideoWebEvent.PLAY -> PlayerState.STATE_PLAYING
                    VideoWebEvent.ENDED -> PlayerState.STATE_ENDED
                    VideoWebEvent.PAUSE -> PlayerState.STATE_PAUSE
                    VideoWebEvent.BUFFERING -> PlayerState.STATE_BUFFERING
                    else -> state
                }
                if (event == VideoWebEvent.PLAY) {
                    // (Re)starts the 500 ms progress loop, which stops by itself after pause or end.
                    handler.removeCallbacks(progressUpdater)
                    // The removeCallbacks above drops any pending updater, so this repost leaves
                    // one loop running rather than two.
                    notifyProgress(getDuration(), getCurrentPosition())
                }
                if (state == PlayerState.STATE_ENDED) {
                    notifyProgress(getDuration(), getCurrentPosition())
                    // Cleared after the final progress update so that its repost does not run.
                    handler.removeCallbacksAndMessages(null)
                }
                notifyStateChanged()
            }

        }

        override fun onDurationChanged(duration: Double) {
            durationSeconds = duration.toLong()
        }

        override fun onPlaybackStarted() {
        }

        override fun onPlaybackStopped() {
        }

        override fun onCurrentTimeChanged(position: Double) {
            positionSeconds = position.toLong()
        }

        override fun onError(code: Int) {
            handler.post {
                state = PlayerState.STATE_ERROR
                // Only the state changes; the page is not told to stop.
                notifyStateChanged()
            }
        }
    }


}
