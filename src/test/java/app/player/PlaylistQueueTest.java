/*
 * Runs a PlaylistPlayer over a WebViewPlayer inside Robolectric, with the page replaced by direct
 * calls into the bridge object taken from the shadow WebView. Commands are checked through the
 * last URL the shadow recorded, and source changes through a list filled by a listener. Each
 * bridge event is followed by idling the main looper, because onLoaded posts its work there and
 * the queue's reactions are checked only after it drains.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.listeners.VideoWebView;

/**
 * A queue played through the WebView engine, as MediaPlayer does for songs: the page's events (sent
 * here as the page would) move the queue on; next, previous, play/pause and the play modes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistQueueTest {

    /**
     * Minimal item whose play id and url are both the video id, so that id is what gets cued.
     */
    static final class Video implements PlayItem {
        final String id;
        Video(String id) { this.id = id; }
        @Override public String getDataPlayId() { return id; }
        @Override public String getDataPlayUrl() { return id; }
    }

    /**
     * Concrete queue wired to the WebView engine, which reports back to the queue through
     * setCallback(this).
     */
    static final class VideoQueue extends PlaylistPlayer<Video> {
        final WebViewPlayer engine;
        VideoQueue(Context context) {
            super(context);
            engine = new WebViewPlayer(context);
            // Without this the engine's events would reach no queue, and an ended video would not
            // advance.
            engine.setCallback(this);
        }
        @Override public PlaySource getPlaySource() { return PlaySource.MUSIC_TYB; }
        @Override public BasePlayer getPlayer() { return engine; }
    }

    private VideoQueue queue;
    private ShadowWebView page;
    private VideoWebView.JsBridge bridge;
    private final List<String> sources = new ArrayList<>();
    /**
     * Three distinct ids; their positions matter, since the tests start from index 1 and index 0.
     */
    private final List<Video> videos = Arrays.asList(new Video("aaaaaaaaaaa"), new Video("bbbbbbbbbbb"), new Video("ccccccccccc"));

    @Before
    public void setUp() {
        queue = new VideoQueue(RuntimeEnvironment.getApplication());
        queue.addCallback(new PlayerListener<Video>() {
            @Override public void onProgressChanged(long duration, String durationFormat, long current, String currentFormat) { }
            @Override public void onStateChanged(PlayerState state) { }
            // Only non-null items are recorded, so sources lists each video the queue switched to.
            @Override public void onSourceChanged(PlaySource playSource, Video item) { if (item != null) sources.add(item.id); }
            @Override public void onTitleChanged(String title) { }
        });
        page = shadowOf(queue.engine.getWebView());
        bridge = (VideoWebView.JsBridge) page.getJavascriptInterface(VideoWebView.BRIDGE_NAME);
        // The page is reported loaded before every test, so later setPlaylist calls go straight to
        // loadVideo.
        bridge.onLoaded();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pageReportsPlaying() {
        // Ready, then state 1 (playing), in the order the page would send them.
        bridge.onReady();
        bridge.onStateChange(1);
        idle();
    }

    @Test
    public void playsTheQueueAndMovesOnWhenAVideoEnds() {
        // Starts at index 1, the second video.
        queue.setPlaylist(videos, 1);
        assertEquals("javascript:loadVideo('bbbbbbbbbbb')", page.getLastLoadedUrl());
        // setPlaylist also publishes the queue's source globally.
        assertEquals(PlaySource.MUSIC_TYB, PlaySourceHolder.currentPlaySource);
        pageReportsPlaying();
        assertEquals(PlayerState.STATE_PLAYING, queue.getState());
        assertEquals("bbbbbbbbbbb", queue.currentItem.id);

        queue.togglePlayPause();
        assertEquals("javascript:pauseVideo()", page.getLastLoadedUrl());
        // The player's state follows the page's state 2, not the pause command, so it is sent
        // before toggling again.
        bridge.onStateChange(2);
        idle();
        queue.togglePlayPause();
        assertEquals("javascript:playVideo()", page.getLastLoadedUrl());
        bridge.onStateChange(1);
        idle();

        // List loop (the default): the end of a video plays the next one.
        bridge.onStateChange(0);
        // State 0 maps to ENDED, which in list loop moves from index 1 to 2.
        idle();
        assertEquals("ccccccccccc", queue.currentItem.id);
        assertEquals("javascript:loadVideo('ccccccccccc')", page.getLastLoadedUrl());
        pageReportsPlaying();

        // From the last video, next wraps to the first: index 2 to 0.
        queue.playNext();
        assertEquals("aaaaaaaaaaa", queue.currentItem.id);
        // Previous right after that still expects the first video, not the last.
        queue.playPrevious();
        assertEquals("aaaaaaaaaaa", queue.currentItem.id);
        // The last two sources are the video reached by the end and the wrapped one, so
        // playPrevious must not report a new source.
        assertEquals(Arrays.asList("ccccccccccc", "aaaaaaaaaaa"), sources.subList(sources.size() - 2, sources.size()));
    }

    @Test
    public void singleModeRepeatsTheVideo() {
        // playMode 1 is the mode this test expects to repeat a video.
        queue.playMode = 1;
        queue.setPlaylist(videos, 0);
        pageReportsPlaying();
        // An end in this mode reloads the same id instead of moving on.
        bridge.onStateChange(0);
        idle();
        assertEquals("aaaaaaaaaaa", queue.currentItem.id);
        assertEquals("javascript:loadVideo('aaaaaaaaaaa')", page.getLastLoadedUrl());
    }
}
