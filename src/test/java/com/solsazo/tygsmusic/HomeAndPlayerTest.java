/*
 * Drives the app's main screen under Robolectric and checks what it shows against what the shared
 * stub server answers. The server helper reads those answers directly over HTTP with the same
 * token the app holds. Playback is simulated end to end: the player's web view is a shadow, so
 * each test plays the page's part by calling the JavaScript bridge (onLoaded, onReady,
 * onStateChange, onDuration, onCurrentTime) and reads back the last javascript: command the player
 * loaded. Time moves only when frame() or an explicit idle advances the main looper, so each tap
 * is followed by one before its result is checked. The main screen each test starts is kept in one
 * field and torn down after the test.
 */
package com.solsazo.tygsmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.ui.MainActivity;
import com.solsazo.tygsmusic.ui.custom.EvaluateDialog;
import com.solsazo.tygsmusic.ui.home.HomeFragment;
import com.solsazo.tygsmusic.ui.home.PlatePlaylistFragment;
import com.solsazo.tygsmusic.ui.play.PlayCountdownChooseDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailMenuDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment;
import com.solsazo.tygsmusic.ui.user.UserRecentlyPlayFragment;
import com.youth.banner.Banner;

import app.common.UiUtils;
import app.player.MediaPlayer;
import app.player.PlaySourceHolder;
import app.player.PlayerState;
import app.player.PlaylistPlayer;
import app.player.WebViewPlayer;
import ui.binding.MiniPlayerBinding;
import ui.binding.PlayDetailBinding;
import ui.binding.SongShareBindingBase;
import ui.binding.WheelPickerBinding;
import ui.listeners.VideoWebView;
import user.UserManager;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * From the program's start: the home feed and its plates, the song banner, Mood Playlists "See all", a tapped song row
 * and the queue's advance at a song's end, the song rows' texts, the play sheet (like, favourite, lyrics, its clock and
 * seek bar), the sleep timer and the notification's buttons, played songs in the Recently played page, the rate prompt.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeAndPlayerTest {

    /**
     * A class rule, so one instance wraps all the tests of this class; the tests compare screens
     * to its answers rather than to fixed values.
     */
    @ClassRule
    public static final AppStartTest.StubServer SERVER = new AppStartTest.StubServer();

    private ActivityController<MainActivity> c;

    @After
    public void closeMainScreen() {
        // Null when a test failed before starting the screen; otherwise the activity goes through
        // pause, stop and destroy so the next test starts from a fresh one.
        if (c != null) c.pause().stop().destroy();
    }

    @Test
    public void homeFeedShowsTheServersPlates() throws Exception {
        c = AppStartTest.startMainScreen();
        RecyclerView list = homeList(c.get());
        // The feed loads asynchronously, so the test waits until the adapter holds more than one
        // item before reading it.
        AppStartTest.idleUntil(() -> list.getAdapter().getItemCount() > 1);
        List<String> shown = new ArrayList<>();
        // A RecyclerView binds only the rows near its viewport, so each position is scrolled to
        // and given a frame before the visible texts are collected; texts may repeat across steps,
        // which contains() does not mind.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            shown.addAll(AppStartTest.visibleTexts(list));
        }
        // Each plate the server lists must have its name among the collected texts; the failure
        // message is the whole collected list, to show what was there.
        for (JsonElement plate : server("/tyjq/index/data").getAsJsonArray()) {
            int style = plate.getAsJsonObject().get("style").getAsInt();
            // The singer plate (style 4) has no provider in the home feed.
            if (style != 4) assertTrue(shown.toString(), shown.contains(plate.getAsJsonObject().get("plateName").getAsString()));
        }
    }

    @Test
    public void moodPlaylistsSeeAllListsThePlatesPlaylistsAndATapOpensOne() throws Exception {
        c = AppStartTest.startMainScreen();
        MainActivity main = c.get();
        // Asserting non-null first gives a clear failure when no plate has that title, instead of
        // a NullPointerException on the see-all tap.
        View mood = plate(main, "Mood Playlists");
        assertNotNull(mood);
        mood.findViewById(R.id.tv_see_all).performClick();
        frame();
        assertEquals(R.id.platePlaylistFragment, currentDestination(main));
        PlatePlaylistFragment plate = AppStartTest.fragment(main.getSupportFragmentManager(), PlatePlaylistFragment.class);
        // The see-all page loads its playlists with its own request; the wait ends at the first
        // non-empty data.
        AppStartTest.idleUntil(() -> !plate.getAdapter().getData().isEmpty());
        // The same query for plate 2 with page size 48; the adapter must hold exactly these titles
        // in the server's order, and more than three of them, so a near-empty answer cannot pass.
        JsonArray records = server("/tyjq/playlist/page?plateId=2&current=1&size=48").getAsJsonObject().getAsJsonArray("records");
        List<String> expected = new ArrayList<>();
        records.forEach(r -> expected.add(r.getAsJsonObject().get("title").getAsString()));
        List<String> listed = new ArrayList<>();
        for (PlaylistInfo p : plate.getAdapter().getData()) listed.add(p.getTitle());
        assertEquals(expected, listed);
        assertTrue(expected.size() > 3);

        frame();
        RecyclerView grid = plate.requireView().findViewById(R.id.rv_list);
        // Position 0 of the grid must already be laid out after the frame above, or
        // findViewHolderForAdapterPosition returns null and the click throws.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        frame();
        assertEquals(R.id.playlistDetailFragment, currentDestination(main));
    }

    @Test
    public void aChartsPlaylistTappedOpensItsPageWithItsTitleAndIntro() throws Exception {
        c = AppStartTest.startMainScreen();
        MainActivity main = c.get();
        View charts = plate(main, "Charts");
        assertNotNull(charts);
        ((ViewGroup) charts).getChildAt(1).performClick();
        frame();
        PlaylistDetailByTopFragment page = AppStartTest.fragment(main.getSupportFragmentManager(), PlaylistDetailByTopFragment.class);
        // The expected title and intro come from the server for whichever playlist id the opened
        // page holds, so the tap need not hit a known playlist.
        JsonObject detail = server("/tyjq/playlist/detail?playlistId=" + page.getPlaylistId()).getAsJsonObject();
        // The title is filled only after the page's data arrives, and a frame on each poll lets
        // that reach the views.
        AppStartTest.idleUntil(() -> { frame(); return page.getBinding().tvTitle.getText().length() > 0; });
        assertEquals(detail.get("title").getAsString(), page.getBinding().tvTitle.getText().toString());
        // The intro is shown in the view named tvMusicCount; the assertion goes by that view, not
        // by its name.
        assertEquals(detail.get("intro").getAsString(), page.getBinding().tvMusicCount.getText().toString());
    }

    @Test
    public void aTappedRowPlaysThatListFromThatIndex() throws Exception {
        c = AppStartTest.startMainScreen();
        List<View> rows = dailyPicksRows(c.get());
        // Row 1 is the second song row, so the player must start the whole list at index 1 rather
        // than at its first song.
        rows.get(1).performClick();
        frame();
        MediaPlayer player = player();
        assertNotNull(player.currentItem);
        // assertSame: the current item is the very object stored at index 1 of the queue, not an
        // equal copy.
        assertSame(player.playlist.get(1), player.currentItem);
        // The plate's whole list: its playlist's songs, all of them (size -1).
        JsonArray songs = server("/tyjq/playlist/song/page?playlistId=1&current=1&size=-1").getAsJsonObject().getAsJsonArray("records");
        assertEquals(songs.size(), player.playlist.size());
        assertEquals(songs.get(1).getAsJsonObject().get("songId").getAsInt(), player.currentItem.getSongId());
        // Once the page reports it has loaded, the player's first command is to load the chosen
        // song's video by its videoId.
        assertEquals("javascript:loadVideo('" + player.currentItem.getVideoId() + "')", startPage(player));
    }

    @Test
    public void atTheEndOfASongTheNextOnePlaysInEachMode() throws Exception {
        c = AppStartTest.startMainScreen();
        // The first song is playing here, so the queue position starts at index 0.
        MediaPlayer player = playFirstDailyPick(c.get());
        List<? extends SongInfo> queue = player.playlist;
        // List loop: the second song follows the first.
        endAndPlay(player);
        assertSame(queue.get(1), player.currentItem);
        // Single: the same song again.
        player.playMode = 1;
        endAndPlay(player);
        assertSame(queue.get(1), player.currentItem);
        // Random: some song of the list.
        player.playMode = 3;
        endAndPlay(player);
        // A random pick may be any entry, the current one included, so only membership in the
        // queue is checked.
        assertTrue(queue.contains(player.currentItem));
    }

    @Test
    public void aSongRowShowsTitleAndSinger() throws Exception {
        c = AppStartTest.startMainScreen();
        View row = dailyPicksRows(c.get()).get(0);
        JsonObject song = server("/tyjq/playlist/song/page?playlistId=1&current=1&size=1")
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        // Row 0 is matched against the first record of a one-song page of playlist 1.
        assertEquals(song.get("title").getAsString(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(song.get("singerName").getAsString(), ((TextView) row.findViewById(R.id.tv_artist)).getText().toString());
    }

    @Test
    public void thePlaySheetsLikeAndFavouriteReachTheServerAndItsLyricsPageShowsTheServersLyrics() throws Exception {
        c = AppStartTest.startMainScreen();
        MainActivity main = c.get();
        MediaPlayer player = playFirstDailyPick(main);
        SongInfo song = player.currentItem;
        View songPage = AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailSongFragment.class).requireView();

        // A guest's like opens the login screen; the test answers Google's sign-in screen.
        songPage.findViewById(R.id.iv_like).performClick();
        // signIn answers the login screen that the first like tap started, with account 9; the
        // like is then tapped again, now as a signed-in user.
        AppStartTest.signIn(shadowOf(main).getNextStartedActivity(), "9", "Listener Nine");
        frame();
        songPage.findViewById(R.id.iv_like).performClick();
        // The like goes out asynchronously, so the server is polled until it reports the flag; the
        // assert after it restates the result once the wait returns.
        AppStartTest.idleUntil(() -> isSet(song, "isLaud"));
        assertTrue(isSet(song, "isLaud"));
        songPage.findViewById(R.id.ll_save).performClick();
        AppStartTest.idleUntil(() -> isSet(song, "isFavorite"));
        assertTrue(isSet(song, "isFavorite"));

        // The lyrics page is a separate fragment beside the song page; it must show the server's
        // lyrics for the playing song's videoId, unchanged.
        TextView lyrics = AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailLyricsFragment.class).requireView().findViewById(R.id.tv_lyrics);
        String expected = server("/tyjq/song/lyrics?videoId=" + song.getVideoId()).getAsJsonObject().get("lyric").getAsString();
        AppStartTest.idleUntil(() -> lyrics.getText().length() > 0);
        assertEquals(expected, lyrics.getText().toString());
    }

    @Test
    public void theSongPageShowsTheElapsedAndWholeTimeAndADragSeeksThere() throws Exception {
        c = AppStartTest.startMainScreen();
        MainActivity main = c.get();
        MediaPlayer player = playFirstDailyPick(main);
        VideoWebView.JsBridge bridge = bridge(player);
        // 185 seconds is 3 × 60 + 5, shown as 03:05; 12 seconds shows as 00:12. The half-second
        // idle gives the page's updates time to reach the views.
        bridge.onDuration(185);
        bridge.onCurrentTime(12);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PlayDetailSongFragment songPage = AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailSongFragment.class);
        assertEquals("00:12", songPage.getBinding().controls.currentTime.getText().toString());
        assertEquals("03:05", songPage.getBinding().controls.totalTime.getText().toString());
        // The picked tab (Song) reads on its bar.
        MiniPlayerBinding tabs = ((PlayDetailBinding) AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailFragment.class).getBinding()).bottomBarLayout;
        // The bar's artist text must differ in colour from the bar's background; the cast requires
        // that background to be a plain ColorDrawable.
        assertNotEquals(((ColorDrawable) tabs.container.getBackground()).getColor(), tabs.artistText.getCurrentTextColor());

        // A drag to one minute: the page is told to seek to second 60.
        SeekBar bar = songPage.getBinding().controls.progress;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // The bar's scale is milliseconds: progress 60000 is 60 seconds, which the player sends as
        // onSeekTo(60.0) once tracking stops.
        bar.setProgress(60_000);
        drag.onProgressChanged(bar, 60_000, true);
        drag.onStopTrackingTouch(bar);
        assertEquals("javascript:onSeekTo(60.0)", page(player).getLastLoadedUrl());
    }

    @Test
    public void aSongBannerTappedBeforeAnySongPlaysThatSong() throws Exception {
        // As in a new process: no player has played yet (a test before this one in the JVM may have).
        PlaySourceHolder.currentPlaySource = null;
        c = AppStartTest.startMainScreen();
        RecyclerView list = homeList(c.get());
        AppStartTest.idleUntil(() -> {
            frame();
            // The banner sits inside the feed and exists only once its row is bound, so it is
            // looked up again on each poll; the wait ends at more than one real page.
            Banner<?, ?> banner = list.findViewById(R.id.banner);
            return banner != null && banner.getAdapter() != null && banner.getRealCount() > 1;
        });
        Banner<?, ?> banner = list.findViewById(R.id.banner);
        JsonArray banners = server("/tyjq/index/banner").getAsJsonArray();
        int index = 0;
        while (banners.get(index).getAsJsonObject().get("bannerType").getAsInt() != 2) index++;
        // A song banner's params is itself a JSON string, parsed as a SongInfo to learn which song
        // the tap must play.
        SongInfo song = new Gson().fromJson(banners.get(index).getAsJsonObject().get("params").getAsString(), SongInfo.class);
        // The looping pager has one extra page in front of the first banner.
        banner.setCurrentItem(index + 1, false);
        frame();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The ViewPager2's first child is its inner RecyclerView; the click goes to the holder at
        // the looping position set above.
        pages.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        frame();
        assertNotNull(player().currentItem);
        assertEquals(song.getSongId(), player().currentItem.getSongId());
    }

    @Test
    public void theSleepTimersEndPausesPlayback() throws Exception {
        c = AppStartTest.startMainScreen();
        MainActivity main = c.get();
        MediaPlayer player = playFirstDailyPick(main);

        PlayDetailFragment sheet = AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailFragment.class);
        ((PlayDetailBinding) sheet.getBinding()).bottomBarLayout.prevButton.performClick();
        frame();
        PlayDetailMenuDialogFragment menu = AppStartTest.fragment(sheet.getChildFragmentManager(), PlayDetailMenuDialogFragment.class);
        ((SongShareBindingBase) menu.getBinding()).tvCountdown.performClick();
        frame();
        PlayCountdownChooseDialogFragment picker = AppStartTest.fragment(sheet.getChildFragmentManager(), PlayCountdownChooseDialogFragment.class);
        WheelPickerBinding wheel = (WheelPickerBinding) picker.getBinding();
        // Dragged down to its first value, 1 minute.
        View wheelView = wheel.wheelPicker.getWheelView();
        // A down, a large downward move and an up, all at event time 0, fling the wheel to its
        // first value; a y of 100000 pixels is far past any item height.
        wheelView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheelView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100_000, 0));
        wheelView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 100_000, 0));
        // The picker's title view confirms the chosen minutes and starts the timer.
        wheel.titleView.performClick();
        frame();

        // At 59 of the 60 seconds the last command is still the playVideo sent at the start; two
        // more seconds, 61 in all, pass the timer's end, and the player then sends pauseVideo.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals("javascript:playVideo()", page(player).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("javascript:pauseVideo()", page(player).getLastLoadedUrl());
        // The player's state follows the page's report, so state 2 is sent as the page would send
        // it after pausing.
        bridge(player).onStateChange(2);
        frame();
        assertEquals(PlayerState.STATE_PAUSE, player.getState());
    }

    @Test
    public void theNotificationsNextButtonPlaysTheNextSong() throws Exception {
        c = AppStartTest.startMainScreen();
        // Registered before the notification's button is used; without it the NEXT broadcast
        // reaches no receiver.
        registerManifestReceivers();
        MediaPlayer player = playFirstDailyPick(c.get());
        List<? extends SongInfo> queue = player.playlist;

        PendingIntent next = null;
        NotificationManager manager = c.get().getSystemService(NotificationManager.class);
        // Each posted notification's actions are scanned; an action whose saved intent has the
        // action NEXT is kept, the last one if several match. A notification without actions has a
        // null array, read as empty.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions) {
                if ("NEXT".equals(shadowOf(a.actionIntent).getSavedIntent().getAction())) next = a.actionIntent;
            }
        }
        assertNotNull(next);
        // Sending it runs the registered receiver, which moves the queue from index 0 to index 1
        // and loads that song's video.
        next.send();
        frame();
        assertSame(queue.get(1), player.currentItem);
        assertEquals("javascript:loadVideo('" + queue.get(1).getVideoId() + "')", page(player).getLastLoadedUrl());
    }

    @Test
    public void playedSongsShowOnTheRecentlyPlayedPageNewestFirstAndItsClearEmptiesIt() throws Exception {
        // A signed-in user, so played songs are logged on the server under that user's token.
        c = UserAndSettingsTest.logIn("g-3003", "Ella Fitzgerald");
        MainActivity main = c.get();
        List<View> rows = dailyPicksRows(main);
        // One song at a time, so that the server gets them in the order they played.
        rows.get(0).performClick();
        AppStartTest.idleUntil(() -> historyTotal() == 1);
        rows.get(1).performClick();
        AppStartTest.idleUntil(() -> historyTotal() == 2);
        List<? extends SongInfo> queue = player().playlist;

        // bc_6 opens the User tab; the short idle lets its pages be added before the panel is
        // reached.
        main.findViewById(R.id.bc_6).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The right panel of the user tab's playlist section opens the Recently played page, which
        // is then the top page of the nav host.
        AppStartTest.fragment(main.getSupportFragmentManager(), PlaylistFragment.class).getBinding().rightPanel.rootLayout.performClick();
        UserRecentlyPlayFragment recent = (UserRecentlyPlayFragment) UserAndSettingsTest.topPage(main);
        AppStartTest.idleUntil(() -> recent.getSongAdapter().getData().size() == 2);
        // Newest first: the second song played is at position 0 and the first at position 1.
        assertEquals(queue.get(1).getSongId(), recent.getSongAdapter().getData().get(0).getSongId());
        assertEquals(queue.get(0).getSongId(), recent.getSongAdapter().getData().get(1).getSongId());

        // The clear action must empty both the page's list and the server's history; both are
        // checked.
        recent.requireView().findViewById(R.id.tv_clean).performClick();
        AppStartTest.idleUntil(() -> recent.getSongAdapter().getData().isEmpty());
        assertTrue(recent.getSongAdapter().getData().isEmpty());
        assertEquals(0, historyTotal());
    }

    @Test
    public void closingThePlayerSheetFifteenDaysAfterInstallShowsTheRatePrompt() throws Exception {
        c = AppStartTest.startMainScreen();
        MainActivity main = c.get();
        // The install time is set 16 days back, so by the time the sheet closes, more than fifteen
        // days have passed since install.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(16);
        playFirstDailyPick(main);
        BottomSheetBehavior<?> sheet = main.getBottomSheetBehavior();
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Sixty frames let the sheet's state change and its slide run to the end before the
        // margins are read.
        for (int i = 0; i < 60; i++) frame();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("EvaluateDialog"));
        // The open sheet slides the banner up out of view; closed, it slides back.
        assertEquals(-UiUtils.dpToPxInt(52), ((ViewGroup.MarginLayoutParams) main.getMBinding().bannerContainer.getLayoutParams()).topMargin);
        sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        for (int i = 0; i < 60; i++) frame();
        assertEquals(0, ((ViewGroup.MarginLayoutParams) main.getMBinding().bannerContainer.getLayoutParams()).topMargin);
        // The open sheet showed no prompt (checked above); the collapse must have added the dialog
        // under the tag EvaluateDialog.
        EvaluateDialog rate = (EvaluateDialog) main.getSupportFragmentManager().findFragmentByTag("EvaluateDialog");
        assertNotNull(rate);

        // Three stars: the rate button opens the feedback form, and its send button sends the rating with the text.
        rate.getBinding().homeTab.sl1.performClick();
        rate.getBinding().searchTab.ratingBar.setRating(3f);
        rate.getBinding().searchTab.rateLayout.performClick();
        assertEquals(View.VISIBLE, rate.getBinding().mineTab.sendArea.getVisibility());
        rate.getBinding().mineTab.input.setText("More oldies, please");
        rate.getBinding().mineTab.sendButton.performClick();
        AppStartTest.idleUntil(() -> UserAndSettingsTest.records("feedback").size() > 0);
        JsonArray sent = UserAndSettingsTest.records("feedback");
        // The sent content puts the rating, as a float (3.0 for three stars), before the typed
        // text; the last record is read so any earlier feedback on the same server does not
        // matter.
        assertEquals("（User Rating is：3.0)\nMore oldies, please", sent.get(sent.size() - 1).getAsJsonObject().get("content").getAsString());

        // Five stars: the rate button opens the app's store page.
        EvaluateDialog again = new EvaluateDialog();
        again.show(main.getSupportFragmentManager(), "EvaluateDialog");
        main.getSupportFragmentManager().executePendingTransactions();
        again.getBinding().homeTab.sl1.performClick();
        again.getBinding().searchTab.ratingBar.setRating(5f);
        again.getBinding().searchTab.rateLayout.performClick();
        // The rate button starts an activity whose data is a market: details link.
        assertEquals("market://details?id=com.example.player", shadowOf(main).getNextStartedActivity().getDataString());
    }

    // ---- the page's part: the bridge calls the iframe page makes ----

    private static VideoWebView.JsBridge bridge(MediaPlayer player) {
        // The bridge object the player registered on its web view under VideoWebView.BRIDGE_NAME;
        // calling it stands in for the page's own script.
        return (VideoWebView.JsBridge) page(player).getJavascriptInterface(VideoWebView.BRIDGE_NAME);
    }

    private static ShadowWebView page(MediaPlayer player) {
        // Reaches the web view through the playlist player's inner WebViewPlayer; the casts
        // require the service's player to be of those types.
        return shadowOf(((WebViewPlayer) ((PlaylistPlayer<?>) player).getPlayer()).getWebView());
    }

    /** The page loads and cues the first video: returns the command the page got. */
    private static String startPage(MediaPlayer player) {
        bridge(player).onLoaded();
        frame();
        return page(player).getLastLoadedUrl();
    }

    /** The cued video is ready: the player starts it and the page reports playing. */
    private static void playing(MediaPlayer player) {
        VideoWebView.JsBridge bridge = bridge(player);
        // State 5, then onReady: after these the player must have sent playVideo.
        bridge.onStateChange(5);
        bridge.onReady();
        frame();
        assertEquals("javascript:playVideo()", page(player).getLastLoadedUrl());
        // The player's state is checked only after the page reports state 1.
        bridge.onStateChange(1);
        frame();
        assertEquals(PlayerState.STATE_PLAYING, player.getState());
    }

    /** A tap on the first Daily Picks row plays that list: the page loads, cues and plays its first video. */
    private static MediaPlayer playFirstDailyPick(MainActivity main) throws Exception {
        // Tapping row 0 starts the list at its first song; the steps after it leave that song in
        // STATE_PLAYING.
        dailyPicksRows(main).get(0).performClick();
        frame();
        MediaPlayer player = player();
        startPage(player);
        playing(player);
        return player;
    }

    /** The page reports the end: the player cues the next video, which then plays. */
    private static void endAndPlay(MediaPlayer player) {
        // State 0 is the page's end report; the player picks the next item by its play mode and
        // must load that item's video.
        bridge(player).onStateChange(0);
        frame();
        assertEquals("javascript:loadVideo('" + player.currentItem.getVideoId() + "')", page(player).getLastLoadedUrl());
        playing(player);
    }

    // ---- screens ----

    private static MediaPlayer player() {
        // Read from the app's media play service each time it is called.
        return MusicApp.Companion.getMediaPlayService().getPlayer();
    }

    /** The home feed's plate of that name, scrolled into view; null when none is. */
    private static View plate(MainActivity main, String name) throws InterruptedException {
        RecyclerView list = homeList(main);
        AppStartTest.idleUntil(() -> list.getAdapter().getItemCount() > 1);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            // Each view with id view_root in the list is taken as a plate, and its tv_title as its
            // name; the first match in scroll order wins.
            for (View plate : viewsWithId(list, R.id.view_root)) {
                TextView title = plate.findViewById(R.id.tv_title);
                if (title != null && name.contentEquals(title.getText())) return plate;
            }
        }
        return null;
    }

    private static void frame() {
        // Advances the main looper by one Choreographer frame delay, so posted work and one frame
        // callback can run; the tests move time only through calls like this.
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    private static int currentDestination(MainActivity main) {
        // The id of the destination now shown in the main nav host, compared with destination ids
        // in R.id.
        return Navigation.findNavController(main, R.id.nav_main_fragment).getCurrentDestination().getId();
    }

    private static RecyclerView homeList(MainActivity main) {
        return AppStartTest.fragment(main.getSupportFragmentManager(), HomeFragment.class).requireView().findViewById(R.id.rv_list);
    }

    /** The song rows of the Daily Picks plate, once the feed has come and laid out. */
    private static List<View> dailyPicksRows(MainActivity main) throws Exception {
        RecyclerView list = homeList(main);
        List<View> rows = new ArrayList<>();
        AppStartTest.idleUntil(() -> {
            frame();
            rows.clear();
            // Each tv_artist view in the feed marks a song row, which is its parent; the list is
            // cleared on each poll so views from earlier layouts do not pile up.
            for (View title : viewsWithId(list, R.id.tv_artist)) rows.add((View) title.getParent());
            return !rows.isEmpty();
        });
        // The rows bind at the next frame.
        frame();
        return rows;
    }

    /**
     * Depth-first over the view tree, each parent before its children; the root itself counts if
     * its id matches.
     */
    private static List<View> viewsWithId(View view, int id) {
        List<View> out = new ArrayList<>();
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(viewsWithId(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    /**
     * The host's part: with the application created lazily, Robolectric registers none of the manifest's receivers,
     * which a device delivers explicit broadcasts to (the notification's buttons).
     */
    private static void registerManifestReceivers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the receivers declared in the app's manifest through the package manager. Each is
        // built from its class name, so each needs a no-argument constructor, and any that fails
        // to load or build throws out of the test.
        for (ActivityInfo r : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
            // An empty filter matches no action, so each receiver gets only broadcasts aimed at it
            // explicitly.
            app.registerReceiver((BroadcastReceiver) Class.forName(r.name).getDeclaredConstructor().newInstance(), new IntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /** Whether the server has the song liked (isLaud) or in favourites (isFavorite) for the signed-in user. */
    private static boolean isSet(SongInfo song, String flag) {
        // A 1 in the song's detail means the flag is set; any other number counts as not set.
        return server("/tyjq/song/detail?songId=" + song.getSongId()).getAsJsonObject().get(flag).getAsInt() == 1;
    }

    /** How many songs the server holds in the signed-in user's history. */
    private static int historyTotal() {
        // A page of size 0 is asked for, since only its total is read.
        return server("/tyjq/user/song/log/Page?current=1&size=0").getAsJsonObject().get("total").getAsInt();
    }

    /** What the stub server answers the app's user (the envelope's data), read directly from it; a guest's token is blank. */
    private static JsonElement server(String path) {
        try {
            // The server's base URL comes from the music.api.base system property.
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("music.api.base") + path).openConnection();
            // The app's current token goes in the authorization header, so answers such as a
            // song's flags are those for the signed-in user.
            http.setRequestProperty("authorization", new UserManager().getToken());
            try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject().get("data");
            }
        } catch (java.io.IOException e) {
            // An I/O failure fails the test as an assertion error that keeps the cause.
            throw new AssertionError(e);
        }
    }
}
