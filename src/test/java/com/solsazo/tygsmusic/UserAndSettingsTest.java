/*
 * Exercises the User tab's flows on the main screen under Robolectric: signing in and out, the
 * feedback form, the saved karaoke songs and their takes, and creating, filling and deleting a
 * user playlist. Each test drives the views with taps and advances the main looper to let the
 * app's work run. It checks the outcome on the screen and, where the app calls the server, by
 * asking the stub server directly with the user's token. The static helpers logIn, topPage, row
 * and records are also called from HomeAndPlayerTest, so changing them affects both classes. Each
 * test destroys the activities it built at its end.
 */
package com.solsazo.tygsmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistCreateDialogFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment;
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment;
import com.solsazo.tygsmusic.ui.singer.SingerDetailSongFragment;
import com.solsazo.tygsmusic.ui.singer.SingerFragment;
import com.solsazo.tygsmusic.ui.user.UserFragment;
import java.net.HttpURLConnection;
import user.UserManager;
import androidx.recyclerview.widget.RecyclerView;
import app.player.PlayerState;
import com.solsazo.tygsmusic.logic.bean.db.KaraokeRecordDB;
import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;
import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.MainActivity;
import com.solsazo.tygsmusic.ui.setting.FeedbackFragment;
import com.solsazo.tygsmusic.ui.setting.SettingFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/** The User page's entries: login and logout, settings and feedback, "My karaoke", and the user's playlists. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserAndSettingsTest {

    /**
     * A class rule: one instance serves all the tests in this class.
     */
    @ClassRule
    public static final AppStartTest.StubServer SERVER = new AppStartTest.StubServer();

    @Test
    public void loginThroughTheSignInResultShowsTheUserAndLogoutFromSettingsClearsIt() throws Exception {
        ActivityController<MainActivity> mainController = logIn("g-1001", "Ada Lovelace");
        MainActivity main = mainController.get();
        // bc_6 switches to the User tab, where the signed-in name should show; the idle lets the
        // tab fill in the user's details.
        main.findViewById(R.id.bc_6).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> texts = AppStartTest.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Ada Lovelace"));

        main.findViewById(R.id.iv_setting).performClick();
        // An unbounded idle runs all due tasks, so the settings page is on top before topPage
        // reads it.
        ShadowLooper.idleMainLooper();
        SettingFragment settings = (SettingFragment) topPage(main);
        settings.requireView().findViewById(R.id.tv_logout).performClick();
        // The logout confirmation is a plain Dialog; its OK ends the session and starts
        // MainActivity again with a restart intent.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The old screen is closed before the restarted one is built from the exact intent the app
        // started.
        mainController.pause().stop().destroy();

        mainController = Robolectric.buildActivity(MainActivity.class, restart).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main = mainController.get();
        // After logout the user's name is gone and the User tab offers Log in again.
        assertFalse(AppStartTest.visibleTexts(main.getWindow().getDecorView()).contains("Ada Lovelace"));
        assertTrue(AppStartTest.visibleTexts(main.getWindow().getDecorView()).contains("Log in"));
        mainController.pause().stop().destroy();
    }

    @Test
    public void settingsIconOpensSettingsAndFeedbackReachesTheServer() throws Exception {
        ActivityController<MainActivity> mainController = AppStartTest.startMainScreen();
        MainActivity main = mainController.get();
        main.findViewById(R.id.bc_6).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_setting).performClick();
        ShadowLooper.idleMainLooper();
        SettingFragment settings = (SettingFragment) topPage(main);
        settings.requireView().findViewById(R.id.func_app_feedback).performClick();
        ShadowLooper.idleMainLooper();
        FeedbackFragment feedback = (FeedbackFragment) topPage(main);
        View submit = feedback.requireView().findViewById(R.id.tv_commit);

        ((EditText) feedback.requireView().findViewById(R.id.et_content)).setText("   ");
        submit.performClick();
        assertEquals(main.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.requireView().findViewById(R.id.et_content)).setText("The lyrics page is great");
        submit.performClick();
        AppStartTest.idleUntil(() -> records("feedback").size() > 0);
        JsonArray sent = records("feedback");
        // Only one record, so the blank attempt above was never sent.
        assertEquals(1, sent.size());
        assertEquals("The lyrics page is great", sent.get(0).getAsJsonObject().get("content").getAsString());
        mainController.pause().stop().destroy();
    }

    @Test
    public void myKaraokeOpensTheSavedSongsAndATakePlaysFromThere() throws Exception {
        ActivityController<MainActivity> mainController = AppStartTest.startMainScreen();
        MainActivity main = mainController.get();
        // What the karaoke screen leaves behind for a logged-out singer: the saved song and one take (a WAV).
        String songJson = "{\"songId\":1,\"dataId\":1,\"title\":\"Harbor Lights\",\"videoId\":\"rhTuvqCdmPG\",\"duration\":254}";
        // The saved song is written straight into the app's local database, with the song JSON the
        // karaoke screen keeps.
        new KaraokeSongDB(0, 1, songJson, "", System.currentTimeMillis()).save();
        File take = new File(main.getFilesDir(), "take1.wav");
        // The take must exist as a readable WAV, since tapping it later plays the file.
        writeSilentWav(take);
        new KaraokeRecordDB(0, 1, 10000, take.getAbsolutePath(), "", System.currentTimeMillis()).save();
        main.findViewById(R.id.bc_6).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.func_karaoke_save).performClick();
        ShadowLooper.idleMainLooper();
        KaraokeSaveFragment saved = (KaraokeSaveFragment) topPage(main);
        RecyclerView songs = saved.requireView().findViewById(R.id.rv_list);
        // row lays the list out first, so the holder at position 0 exists when its texts are read.
        View song = row(songs, 0);
        assertEquals(1, songs.getAdapter().getItemCount());
        assertTrue(AppStartTest.visibleTexts(song).contains("Harbor Lights"));

        // A tap on the row sings it again: the karaoke screen opens on that song, with its takes.
        song.findViewById(R.id.view_root).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records a started activity rather than running it, so the intent is captured
        // and the karaoke screen is built from it, with whatever extras the tap put in.
        Intent karaokeIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(KaraokeActivity.class.getName(), karaokeIntent.getComponent().getClassName());
        ActivityController<KaraokeActivity> karaokeController = Robolectric.buildActivity(KaraokeActivity.class, karaokeIntent).setup();
        KaraokeActivity karaoke = karaokeController.get();
        ShadowLooper.idleMainLooper();
        RecyclerView takes = karaoke.findViewById(R.id.rv_record_list);
        View firstTake = row(takes, 0);
        assertEquals(1, takes.getAdapter().getItemCount());
        firstTake.findViewById(R.id.view_root).performClick();
        // The take's tap adds the play sheet in a fragment transaction, run here at once so the
        // sheet can be found by its class's simple name.
        karaoke.getSupportFragmentManager().executePendingTransactions();

        KaraokePlayFragment sheet = (KaraokePlayFragment) karaoke.getSupportFragmentManager().findFragmentByTag(KaraokePlayFragment.class.getSimpleName());
        assertNotNull(sheet);
        KaraokeRecordDB playing = sheet.getPlayerViewModel().getRecordPlayerController().currentItem;
        // The sheet's record player must be on the saved take, matched by file path.
        assertEquals(take.getAbsolutePath(), playing.getRecord_file_path());
        // The player's clock is the device clock, which moves only as the test lets time pass.
        for (int i = 0; i < 100 && sheet.getPlayerViewModel().getRecordPlayerController().getState() != PlayerState.STATE_PLAYING; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(PlayerState.STATE_PLAYING, sheet.getPlayerViewModel().getRecordPlayerController().getState());
        karaokeController.pause().stop().destroy();
        mainController.pause().stop().destroy();
    }

    @Test
    public void aUserPlaylistIsCreatedGetsASongAndIsDeleted() throws Exception {
        ActivityController<MainActivity> mainController = logIn("g-2002", "Grace Hopper");
        MainActivity main = mainController.get();
        // Read after login, so it is the signed-in user's token, used for the direct server
        // checks.
        String token = new UserManager().getToken();
        main.findViewById(R.id.bc_6).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The User tab's fragment is found from one of its own views, and the playlist section is
        // its child fragment.
        UserFragment user = FragmentManager.findFragment(main.findViewById(R.id.iv_setting));
        PlaylistFragment playlists = (PlaylistFragment) user.getChildFragmentManager().findFragmentById(R.id.fragment_playlist);

        // Create: the empty list's row opens the create dialog, and its done button saves the title.
        playlists.getUserPlaylistAdapter().getEmptyLayout().findViewById(R.id.view_root).performClick();
        playlists.getChildFragmentManager().executePendingTransactions();
        PlaylistCreateDialogFragment create = playlists.getCreatePlaylistDialog();
        ((EditText) create.requireView().findViewById(R.id.et_playlist_name)).setText("Road trip");
        create.requireView().findViewById(R.id.tv_done).performClick();
        // The dialog's done sends the title to the server; the wait ends when the list shows one
        // playlist, and the server must then list it first with zero songs.
        AppStartTest.idleUntil(() -> playlists.getUserPlaylistAdapter().getData().size() == 1);
        JsonObject created = userPlaylists(token).get(0).getAsJsonObject();
        assertEquals("Road trip", created.get("title").getAsString());
        assertEquals(0, created.get("num").getAsInt());
        View createdRow = row(playlists.getBinding().favoriteLayout.getBinding().listView, 0);
        assertEquals("Road trip", ((TextView) createdRow.findViewById(R.id.tv_title)).getText().toString());
        // An empty playlist's row reads 0 songs.
        assertEquals("0 songs", ((TextView) createdRow.findViewById(R.id.tv_song_count)).getText().toString());

        // A song: a singer's song menu, "Add to playlist", the new playlist ticked, done.
        SingerFragment singers = (SingerFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingerFragment).findFirst().get();
        AppStartTest.idleUntil(() -> !singers.getSingerAdapter().getData().isEmpty());
        row(singers.requireView().findViewById(R.id.rv_list), 1).performClick();
        SingerDetailFragment singer = (SingerDetailFragment) topPage(main);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        SingerDetailSongFragment songs = (SingerDetailSongFragment) singer.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingerDetailSongFragment).findFirst().get();
        AppStartTest.idleUntil(() -> !songs.getSongAdapter().getData().isEmpty());
        // The song row's menu icon opens PlayItemMenuDialogFragment, whose Add to playlist entry
        // opens PlaylistAddDialogFragment; each is looked up by its tag after the pending
        // transactions run.
        row(songs.getMBinding().recyclerView, 1).findViewById(R.id.iv_menu).performClick();
        songs.getChildFragmentManager().executePendingTransactions();
        Fragment menu = songs.getChildFragmentManager().findFragmentByTag("PlayItemMenuDialogFragment");
        menu.requireView().findViewById(R.id.tv_add_playlist).performClick();
        songs.getChildFragmentManager().executePendingTransactions();
        PlaylistAddDialogFragment add = (PlaylistAddDialogFragment) songs.getChildFragmentManager().findFragmentByTag("PlaylistAddDialogFragment");
        // The add dialog loads the user's playlists itself; the wait ends once it holds the one
        // created above.
        AppStartTest.idleUntil(() -> add.userAdapter.getData().size() == 1);
        row(add.requireView().findViewById(R.id.rv_list), 1).findViewById(R.id.view_root).performClick();
        add.requireView().findViewById(R.id.tv_done).performClick();
        // The server's count for the playlist goes from 0 to 1 once done is tapped.
        AppStartTest.idleUntil(() -> userPlaylists(token).get(0).getAsJsonObject().get("num").getAsInt() == 1);
        assertEquals(1, userPlaylists(token).get(0).getAsJsonObject().get("num").getAsInt());
        // Back to the User tab, so its playlist list can be tapped again.
        singer.navigateUp();
        ShadowLooper.idleMainLooper();

        // Delete: the playlist's page, its menu, "Delete", OK.
        AppStartTest.idleUntil(() -> playlists.getUserPlaylistAdapter().getData().size() == 1);
        row(playlists.getBinding().favoriteLayout.getBinding().listView, 0).performClick();
        ShadowLooper.idleMainLooper();
        // The playlist's own page is on top after the tap.
        PlaylistDetailByUserCreateFragment detail = (PlaylistDetailByUserCreateFragment) topPage(main);
        // The menu opens once the page has the playlist's detail from the server.
        AppStartTest.idleUntil(() -> detail.playlistDetail != null);
        detail.requireView().findViewById(R.id.iv_menu).performClick();
        detail.getChildFragmentManager().executePendingTransactions();
        Fragment playlistMenu = detail.getChildFragmentManager().findFragmentByTag("PlaylistMenuDialogFragment");
        playlistMenu.requireView().findViewById(R.id.tv_delete_playlist).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // After OK the server must hold no playlists for this user.
        AppStartTest.idleUntil(() -> userPlaylists(token).size() == 0);
        assertEquals(0, userPlaylists(token).size());
        mainController.pause().stop().destroy();
    }

    /** Ten seconds of 16-bit mono silence at 8 kHz, as a WAV file. */
    static void writeSilentWav(File file) throws IOException {
        // 80000 samples at 8000 Hz make 10 seconds; at 2 bytes each they give 160000 data bytes
        // after the 44-byte header.
        int samples = 80000, dataSize = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length less its first 8 bytes: 36 header bytes plus the data.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        // A 16-byte fmt chunk: PCM format 1, one channel, 8000 Hz, byte rate 16000 (8000 × 2
        // bytes), block align 2, 16 bits per sample.
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        // The buffer stays all zeros after the header, which in 16-bit PCM is silence.
        Files.write(file.toPath(), b.array());
    }

    /**
     * The page on top of the main nav host (the pages over the tabs), once the host's transactions have run (they wait
     * behind the next frame's traversal, and frames come only as the clock moves).
     */
    static Fragment topPage(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
        // Runs the nav host's queued transactions first, so a page just navigated to is already
        // the primary navigation fragment.
        host.getChildFragmentManager().executePendingTransactions();
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // With no page over the tabs, the test fails here.
        assertNotNull(top);
        return top;
    }

    /**
     * Logs in from the User tab's login row: the login screen's Google button starts the real sign-in client, the host
     * answers its hub screen with the signed-in account (an ID token naming sub and name), and the server's answer
     * stores the user and restarts the main screen, which is returned.
     */
    static ActivityController<MainActivity> logIn(String sub, String name) throws Exception {
        ActivityController<MainActivity> mainController = AppStartTest.startMainScreen();
        MainActivity main = mainController.get();
        main.findViewById(R.id.bc_6).performClick();
        ShadowLooper.idleMainLooper();
        // The login row starts the login screen; signIn answers it with the account and returns
        // the intent the app then starts.
        main.findViewById(R.id.tv_login).performClick();
        Intent restarted = AppStartTest.signIn(shadowOf(main).getNextStartedActivity(), sub, name);
        // A successful login restarts MainActivity; the old controller is closed and a new one
        // built from that intent, and a second of looper time lets it load.
        assertEquals(MainActivity.class.getName(), restarted.getComponent().getClassName());
        mainController.pause().stop().destroy();

        mainController = Robolectric.buildActivity(MainActivity.class, restarted).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return mainController;
    }

    /** The user's own playlists as the server holds them. */
    static JsonArray userPlaylists(String token) {
        try {
            // Asks for all of the user's playlists; the token selects the user.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("music.api.base") + "/tyjq/user/playlist/all").openConnection();
            c.setRequestProperty("authorization", token);
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                // The list sits under data.userPlaylist in the answer; if either member is
                // missing, an exception is thrown.
                return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("userPlaylist");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A list's row at an adapter position, once the list is laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        // Exact 1080 × 1920 specs force a layout even if the window has not laid the list out yet,
        // so the holders that fit on that screen are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // Null when the position does not fit in 1920 pixels, and the itemView access then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the stub server recorded of one kind. */
    static JsonArray records(String kind) {
        // The records endpoint is called without a token and returns a bare JSON array, not the
        // data envelope of the app's calls.
        try (InputStreamReader in = new InputStreamReader(
                new URL(System.getProperty("music.api.base") + "/stub/records/" + kind).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
