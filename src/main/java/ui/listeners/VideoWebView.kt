/*
 * Bridges a WebView page to Kotlin callbacks: the view loads the player page from assets once,
 * sends commands as javascript: URLs, and turns the page's bridge calls into VideoWebListener
 * events. pageLoaded, pageRequested and pendingVideoId track loading, so a video asked for before
 * the page is up is cued from onLoaded instead. canPlay and readyPending hold back a ready report
 * while auto play is off and replay it from setCanPlayAuto. Only one listener is held, and each
 * loadVideo call replaces it.
 */
package ui.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The video surface of the song player: a WebView hosting the YouTube iframe player page
 * (assets/video_player.html). The player drives the page with javascript:loadVideo(id),
 * playVideo(), pauseVideo(), stopVideo() and onSeekTo(seconds); the page reports back through the
 * JavaScript bridge [BRIDGE_NAME] ([JsBridge]), whose calls reach the [VideoWebListener]. The view
 * may be detached (the player outlives screens), so nothing here waits for a window.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class VideoWebView(context: Context) : WebView(context) {

    /**
     * The iframe player's states (YT.PlayerState: -1 unstarted, 0 ended, 1 playing, 2 paused,
     * 3 buffering, 5 cued).
     */
    enum class VideoWebEvent {
        /**
         * of() maps codes explicitly, so the order of the constants does not matter.
         */
        UNSTARTED, ENDED, PLAY, PAUSE, BUFFERING, CUED;

        companion object {
            /**
             * Unknown codes fall to UNSTARTED; for example of(4) returns UNSTARTED, since 4 is not
             * mapped.
             */
            fun of(code: Int): VideoWebEvent = when (code) {
                0 -> ENDED
                1 -> PLAY
                2 -> PAUSE
                3 -> BUFFERING
                5 -> CUED
                else -> UNSTARTED
            }
        }
    }

    /**
     * Page events. They arrive on the bridge thread, not the main thread. Times are in seconds.
     */
    interface VideoWebListener {
        /** The page and its iframe player are loaded. */
        fun onLoaded()

        /** The requested video is cued and can be played. */
        fun onReady()
        fun onStateChanged(event: VideoWebEvent)
        /**
         * Seconds as the page reports them, e.g. 185.9, with no rounding here.
         */
        fun onDurationChanged(duration: Double)
        fun onPlaybackStarted()
        fun onPlaybackStopped()
        fun onCurrentTimeChanged(position: Double)

        /** The iframe player's error code (2 bad id, 5 html5 error, 100 not found, 101/150 not embeddable). */
        fun onError(code: Int) {}
    }

    /**
     * Set by the player on pause and cleared on play. (WebView has a hidden isPaused(), hence the
     * getter's JVM name.)
     */
    @get:JvmName("isVideoPaused")
    var isPaused = false

    /**
     * Whether a cued video may start by itself; callers set it before a playback command.
     */
    var canPlay = true

    /**
     * Replaced on each loadVideo; while null, page events are dropped.
     */
    private var listener: VideoWebListener? = null
    /**
     * Set only in the posted onLoaded task; until then commands are not sent to the page.
     */
    private var pageLoaded = false
    /**
     * Guards loadDataWithBaseURL so repeated loadVideo calls before the page is up load it only
     * once.
     */
    private var pageRequested = false
    /**
     * The latest id asked for before the page loaded; each such call overwrites it, so only the
     * last one is cued.
     */
    private var pendingVideoId = ""

    /**
     * A video was cued while canPlay was off; setCanPlayAuto(true) reports it ready again.
     */
    private var readyPending = false

    init {
        // The page needs scripts for the iframe API and the bridge; lifting the gesture rule lets
        // playback start from code without a tap.
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        // Registered in init, before any page loads, so the page finds the bridge from its first
        // script.
        addJavascriptInterface(JsBridge(), BRIDGE_NAME)
    }

    /**
     * Loads the page once, then cues [videoId] in it; an empty id only loads the page. Events of
     * this video go to [listener].
     */
    fun loadVideo(videoId: String, listener: VideoWebListener?) {
        this.listener = listener
        // A ready report held for the previous video must not start the new one.
        readyPending = false
        if (!pageLoaded) {
            pendingVideoId = videoId
            if (!pageRequested) {
                pageRequested = true
                // readPage reads the whole asset on the calling thread before the load starts.
                loadDataWithBaseURL(BASE_URL, readPage(), "text/html", "utf-8", null)
            }
        } else if (videoId.isNotEmpty()) {
            // Once the page is up, an empty id sends nothing, yet the listener has still been
            // replaced.
            loadUrl("javascript:loadVideo('$videoId')")
        }
    }

    /**
     * Turns auto play off (activity paused, ad on screen) or back on; turning it on starts a video
     * that was cued meanwhile, unless the user had paused.
     */
    fun setCanPlayAuto(canPlayAuto: Boolean) {
        canPlay = canPlayAuto
        // Example: auto play off and a video cued, so onReady sets readyPending;
        // setCanPlayAuto(true) with isPaused false then calls onReady once and clears the flag, so
        // a second call does not repeat it.
        if (canPlayAuto && readyPending && !isPaused) {
            readyPending = false
            listener?.onReady()
        }
    }

    private fun readPage(): String {
        // use closes the stream even if reading throws; an absent asset throws out of loadVideo.
        return context.assets.open(PAGE_ASSET).bufferedReader().use { it.readText() }
    }

    /**
     * Called by the page's script (window.VideoBridge).
     */
    inner class JsBridge {
        @JavascriptInterface
        fun onLoaded() {
            // The bridge thread is not the main thread; View.post would wait for a window.
            Handler(Looper.getMainLooper()).post {
                // Posted to the main thread, where WebView methods such as loadUrl must be called.
                pageLoaded = true
                // pendingVideoId is not cleared; later loadVideo calls go straight to the page
                // because pageLoaded is now set.
                if (pendingVideoId.isNotEmpty()) {
                    loadUrl("javascript:loadVideo('$pendingVideoId')")
                }
                // Reported after the cue is sent, so the listener sees the page loaded with its
                // video already requested.
                listener?.onLoaded()
            }
        }

        @JavascriptInterface
        fun onReady() {
            // Runs on the bridge thread, unlike onLoaded. The listener is told either way; canPlay
            // is what tells it whether to start.
            readyPending = !canPlay
            listener?.onReady()
        }

        @JavascriptInterface
        fun onStateChange(code: Int) {
            val event = VideoWebEvent.of(code)
            // Unstarted and cued are no player states (a cued video reports onReady): the player
            // keeps its last state for them, so after an end they would end the next song again.
            if (event == VideoWebEvent.UNSTARTED || event == VideoWebEvent.CUED) return
            // The state is reported before the started or stopped call, so a listener sees the new
            // state first.
            listener?.onStateChanged(event)
            when (event) {
                VideoWebEvent.PLAY -> listener?.onPlaybackStarted()
                // Pause and end both count as stopped; BUFFERING sends only the state.
                VideoWebEvent.PAUSE, VideoWebEvent.ENDED -> listener?.onPlaybackStopped()
                else -> {}
            }
        }

        @JavascriptInterface
        fun onDuration(seconds: Double) {
            listener?.onDurationChanged(seconds)
        }

        @JavascriptInterface
        fun onCurrentTime(seconds: Double) {
            listener?.onCurrentTimeChanged(seconds)
        }

        @JavascriptInterface
        fun onError(code: Int) {
            // Passed on as is; the listener's default onError ignores it.
            listener?.onError(code)
        }
    }

    companion object {
        /**
         * Must match the object name the page's script calls.
         */
        const val BRIDGE_NAME = "VideoBridge"
        /**
         * Asset path read by readPage.
         */
        const val PAGE_ASSET = "video_player.html"

        /**
         * The iframe API checks the embedding page's origin, so the page is given a web origin.
         */
        const val BASE_URL = "https://www.youtube.com"
    }
}
