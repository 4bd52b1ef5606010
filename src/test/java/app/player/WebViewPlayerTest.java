/*
 * Drives a single WebViewPlayer without a queue: the bridge object is taken from the shadow
 * WebView and called as the page would call it. Each step checks the javascript: URL the player
 * sent last and the state or progress it reported. Progress is kept as current/duration strings,
 * so the time formatting is checked too.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ui.listeners.VideoWebView;

/**
 * The song engine: the YouTube iframe page in VideoWebView is driven by javascript: calls, and its
 * bridge events (sent here as the page would send them) set the player's state and progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewPlayerTest {
    private WebViewPlayer player;
    private ShadowWebView page;
    private VideoWebView.JsBridge bridge;
    private final List<PlayerState> states = new ArrayList<>();
    private final List<String> progress = new ArrayList<>();

    @Before
    public void setUp() {
        player = new WebViewPlayer(RuntimeEnvironment.getApplication());
        player.setCallback(new PlayerListener<PlayItem>() {
            @Override public void onProgressChanged(long duration, String durationFormat, long current, String currentFormat) {
                progress.add(currentFormat + "/" + durationFormat);
            }
            @Override public void onStateChanged(PlayerState state) { states.add(state); }
            @Override public void onSourceChanged(PlaySource playSource, PlayItem item) { }
            @Override public void onTitleChanged(String title) { }
        });
        page = shadowOf(player.getWebView());
        bridge = (VideoWebView.JsBridge) page.getJavascriptInterface(VideoWebView.BRIDGE_NAME);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheIframePageAndPlaysTheCuedVideo() {
        // The page is loaded at construction, before any data source, and must reference the
        // iframe API.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("iframe_api"));
        player.setDataSource("dQw4w9WgXcQ");
        // The source is stored at once while the page is still loading; the cue waits for
        // onLoaded.
        assertEquals("dQw4w9WgXcQ", player.getSourceUrl());

        bridge.onLoaded();
        idle();
        // The pending id is cued from the posted onLoaded task, hence the idle first.
        assertEquals("javascript:loadVideo('dQw4w9WgXcQ')", page.getLastLoadedUrl());

        bridge.onReady();
        idle();
        // With auto play on by default, ready leads straight to a play command.
        assertEquals("javascript:playVideo()", page.getLastLoadedUrl());

        bridge.onDuration(185.9);
        bridge.onCurrentTime(0);
        bridge.onStateChange(1);
        idle();
        assertEquals(PlayerState.STATE_PLAYING, player.getState());
        // 185.9 s shows as 03:05 (185 s is 3 min 5 s), so the fraction is dropped, not rounded up
        // to 03:06.
        assertEquals("00:00/03:05", progress.get(progress.size() - 1));

        bridge.onCurrentTime(12);
        // The new position appears only after the main clock moves on 500 ms, so progress is
        // reported from a delayed task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:12/03:05", progress.get(progress.size() - 1));

        player.pause();
        assertEquals("javascript:pauseVideo()", page.getLastLoadedUrl());
        bridge.onStateChange(2);
        idle();
        // The pause state comes from the page's state 2, not from the pause call.
        assertEquals(PlayerState.STATE_PAUSE, player.getState());

        player.seekTo(30_000);
        // Milliseconds in, seconds out: 30_000 ms becomes onSeekTo(30.0).
        assertEquals("javascript:onSeekTo(30.0)", page.getLastLoadedUrl());

        bridge.onStateChange(0);
        idle();
        // ENDED is checked on the recorded list, as the last state the listener got.
        assertEquals(PlayerState.STATE_ENDED, states.get(states.size() - 1));

        bridge.onError(150);
        idle();
        // A page error code, here 150, puts the player into the error state.
        assertEquals(PlayerState.STATE_ERROR, player.getState());
    }

    @Test
    public void aVideoCuedWhileAutoPlayIsOffStartsWhenItIsOnAgain() {
        VideoWebView webView = player.getWebView();
        bridge.onLoaded();
        idle();
        // Auto play is turned off after the page has loaded, so loadVideo is sent straight away.
        webView.setCanPlayAuto(false);
        player.setDataSource("abcdefghijk");
        assertEquals("javascript:loadVideo('abcdefghijk')", page.getLastLoadedUrl());
        bridge.onReady();
        idle();
        // readyPending is now set, and no play command was sent.
        assertNotEquals("javascript:playVideo()", page.getLastLoadedUrl());

        webView.setCanPlayAuto(true);
        idle();
        // Turning auto play on replays onReady, which the player answers with playVideo.
        assertEquals("javascript:playVideo()", page.getLastLoadedUrl());
    }
}
