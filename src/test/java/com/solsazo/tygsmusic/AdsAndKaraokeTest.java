/*
 * Robolectric tests that drive ads and karaoke through the app's real screens, against the server
 * that AppStartTest's StubServer rule starts for this class. The interstitial test arranges one
 * filled load and makes the main screen resume so it preloads an ad. It then follows the karaoke
 * button through the ad screen's result until KaraokeActivity starts. The karaoke test records a
 * one-second take, then saves, plays and deletes it, checking the LitePal tables and the file's
 * WAV header along the way. The splash test checks that a filled app-open ad hands over to the
 * main screen without the usual wait.
 */
package com.solsazo.tygsmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import app.player.PlayerState;
import app.player.RecordPlayer;
import app.netcall.PlayerViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.bean.db.KaraokeRecordDB;
import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB;
import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads5.InterstitialAdManager;
import app.ads6.AdCache;

import com.google.android.gms.ads.GmsAdsStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solsazo.tygsmusic.ad.carrier.AdmobInterstitialAdActivity;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.solsazo.tygsmusic.ui.MainActivity;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;
import com.solsazo.tygsmusic.ui.play.PlayDetailFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;
import com.solsazo.tygsmusic.ui.splash.SplashActivity;

import qc.AudioRecorder;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Ads with a fill (the interstitial before an action, the splash's app-open ad) and a karaoke take. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AdsAndKaraokeTest {

    /**
     * Starts the stub server once before this class's tests and stops it after them; its before()
     * points the app's base URLs at it through system properties.
     */
    @ClassRule
    public static final AppStartTest.StubServer SERVER = new AppStartTest.StubServer();

    @Test
    public void withAFillAnInterstitialShowsBeforeTheKaraokeScreenAndClosingItOpensTheScreen() throws Exception {
        // The splash and then the main screen run with the choreographer paused, so frames come
        // only as the clock moves; the finally block destroys this controller even if an assertion
        // fails.
        ActivityController<MainActivity> mainController = AppStartTest.startMainScreen();
        MainActivity main = mainController.get();
        try {
            View screen = main.getWindow().getDecorView();
            // The feed answers on other threads, so the clock moves until a visible "Play all"
            // exists; findText skips hidden subtrees, so a hidden copy does not count.
            framesUntil(() -> findText(screen, "Play all") != null);
            findText(screen, "Play all").performClick();
            InterstitialAdManager manager = InterstitialAdManager.Companion.getInstance();
            // Both must hold before the ad is arranged: the song page used below needs a current
            // item, and the manager must report getSelected as false.
            framesUntil(() -> PlayViewModel.getPlayer().currentItem != null && !manager.getSelected());
            // With a fill, the interstitial that each screen's resume preloads is there.
            GmsAdsStandIn.fillNextLoads(1);
            // Pausing and resuming replays the resume path that preloads the interstitial; the
            // fill was arranged just before, so exactly that one load is filled.
            mainController.pause().resume();
            // The ad object is kept here because the manager drops its reference once the ad has
            // shown, as the check further down requires.
            framesUntil(manager::isActive);
            InterstitialAd ad = manager.getInterstitialAd();

            // The mini player's bar opens the player sheet; the song page's karaoke button.
            AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailFragment.class).getMBinding().detailTitleLayout.wlContainer.performClick();
            // The sheet opens over later frames, so the song page fragment is looked for again on
            // each round.
            framesUntil(() -> AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailSongFragment.class) != null);
            // With an ad ready, this tap starts the ad screen for a result instead of the karaoke
            // screen; the action continues only when that result comes back.
            AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailSongFragment.class).getBinding().controls.playModeContainer.performClick();
            // Only the for-result record is read here, because its intent is also needed to hand
            // the result back later.
            ShadowActivity.IntentForResult adStart = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(AdmobInterstitialAdActivity.class.getName(), adStart.intent.getComponent().getClassName());
            // Only the ad screen, not yet the karaoke screen.
            shadowOf(main).getNextStartedActivity();
            // The call above removes the ad intent, which Robolectric also records among the plain
            // started activities, so a null here shows that the karaoke screen has not started
            // yet.
            assertNull(shadowOf(main).getNextStartedActivity());

            // The ad screen is built from the exact intent the host started, and setup() runs its
            // create, start and resume steps.
            ActivityController<AdmobInterstitialAdActivity> adController =
                    Robolectric.buildActivity(AdmobInterstitialAdActivity.class, adStart.intent).setup();
            AdmobInterstitialAdActivity adScreen = adController.get();
            // The ad's show is posted behind the new screen's first frame (its layout pass holds the main loop's posts
            // until then), so the clock moves until the screen ends.
            framesUntil(adScreen::isFinishing);
            // The ad was shown (its show callback is set only on that path), and its close ended the ad screen with OK.
            assertNotNull(ad.getFullScreenContentCallback());
            // The manager holds no ad after the show, so a later action would need a fresh load.
            assertNull(manager.getInterstitialAd());
            assertTrue(adScreen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(adScreen).getResultCode());

            // The host hands the result back; the action goes on and the karaoke screen opens.
            shadowOf(main).receiveResult(adStart.intent, shadowOf(adScreen).getResultCode(), null);
            // receiveResult delivers the OK result to the main screen's result handling, which
            // then starts the karaoke screen as the next recorded activity.
            assertEquals(KaraokeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // The ad screen is destroyed here; the main screen is destroyed in the finally block.
            adController.pause().stop().destroy();
        } finally {
            mainController.pause().stop().destroy();
        }
    }

    /**
     * One take's full life: the karaoke screen is opened from the song page, a second is recorded,
     * and the take is saved, played and deleted with the database checked at each step.
     */
    @Test
    public void aKaraokeTakeIsRecordedSavedPlayedAndDeleted() throws Exception {
        ActivityController<MainActivity> mainController = AppStartTest.startMainScreen();
        MainActivity main = mainController.get();
        // Left null until the karaoke screen is built, so the finally block destroys it only if it
        // exists.
        ActivityController<KaraokeActivity> karaokeController = null;
        try {
            View screen = main.getWindow().getDecorView();
            framesUntil(() -> findText(screen, "Play all") != null);
            findText(screen, "Play all").performClick();
            framesUntil(() -> PlayViewModel.getPlayer().currentItem != null);
            // The song is kept so that the take's video_data_id can be compared with its id.
            SongInfo song = (SongInfo) PlayViewModel.getPlayer().currentItem;
            AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailFragment.class).getMBinding().detailTitleLayout.wlContainer.performClick();
            framesUntil(() -> AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailSongFragment.class) != null);
            AppStartTest.fragment(main.getSupportFragmentManager(), PlayDetailSongFragment.class).getBinding().controls.playModeContainer.performClick();
            // This test arranges no ad fill, so the same button starts the karaoke screen
            // directly, as the assertion requires.
            Intent karaokeStart = shadowOf(main).getNextStartedActivity();
            assertEquals(KaraokeActivity.class.getName(), karaokeStart.getComponent().getClassName());

            // The grant comes before setup, so the permission is already held throughout the
            // screen's lifecycle.
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            karaokeController = Robolectric.buildActivity(KaraokeActivity.class, karaokeStart).setup();
            KaraokeActivity karaoke = karaokeController.get();
            framesUntil(() -> karaoke.getPlayer().currentItem != null);
            // Record a second, then Done: the take is merged into a WAV file and its record saved.
            karaoke.getBinding().includeSing.nextIcon.performClick();
            // Done counts only once the recorder's own thread has started reading (as a singer sees it start).
            framesUntil(() -> AudioRecorder.Companion.getInstance().getStatus() == AudioRecorder.Status.STATUS_START);
            // One second of clock passes while recording, which is the length of the take.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            karaoke.getBinding().includeSing.playModeButton.performClick();
            // The record is written off the main loop, so the clock moves until exactly one row
            // exists; a second row would make the wait time out.
            framesUntil(() -> LitePal.where().find(KaraokeRecordDB.class).size() == 1);
            KaraokeRecordDB take = LitePal.where().findFirst(KaraokeRecordDB.class);
            // The take is linked to the song by its id.
            assertEquals(song.getSongId(), take.getVideo_data_id());
            byte[] wav = Files.readAllBytes(new File(take.getRecord_file_path()).toPath());
            // The first four bytes of a WAV file spell RIFF and bytes 8 to 11 spell WAVE; bytes 4
            // to 7 hold a size and are skipped.
            assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
            assertEquals("WAVE", new String(wav, 8, 4, StandardCharsets.US_ASCII));

            // Save keeps the song for "My karaoke".
            karaoke.getBinding().includeSing.playNextButton.performClick();
            // This is checked right after the click with no waiting, so the song row must already
            // be written when the click returns.
            assertEquals(1, LitePal.where().find(KaraokeSongDB.class).size());

            // The takes button opens the playback sheet on the take; play starts it.
            framesUntil(() -> karaoke.getBinding().recordList.getAdapter().getItemCount() == 1);
            // The takes list must hold the take before this button can open its playback sheet.
            karaoke.getBinding().includeSing.playLastButton.performClick();
            framesUntil(() -> AppStartTest.fragment(karaoke.getSupportFragmentManager(), KaraokePlayFragment.class) != null);
            KaraokePlayFragment sheet = AppStartTest.fragment(karaoke.getSupportFragmentManager(), KaraokePlayFragment.class);
            // The provider is scoped to the karaoke activity, so this is the same PlayerViewModel
            // the sheet uses, and its record player is the one the sheet drives.
            RecordPlayer records = new ViewModelProvider(karaoke).get(PlayerViewModel.class).getRecordPlayerController();
            assertEquals(take.getRecord_file_path(), records.currentItem.getRecord_file_path());
            sheet.getBinding().ivPlay.performClick();
            PlayerState state = records.getState();
            // Either state counts as started; the message shows the actual state when the check
            // fails.
            assertTrue(state.toString(), state == PlayerState.STATE_BUFFERING || state == PlayerState.STATE_PLAYING);

            // Delete, confirmed: the record goes and the screen's list follows.
            sheet.getBinding().tvDelete.performClick();
            // The latest dialog is required to contain tv_ok, so an earlier dialog without that
            // button does not match.
            framesUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            // The list and the table are both checked, so the screen and the database must agree
            // that the take is gone.
            framesUntil(() -> karaoke.getBinding().recordList.getAdapter().getItemCount() == 0);
            assertEquals(0, LitePal.where().find(KaraokeRecordDB.class).size());
        } finally {
            // The karaoke screen is destroyed before the main screen it was started from.
            if (karaokeController != null) karaokeController.pause().stop().destroy();
            mainController.pause().stop().destroy();
        }
    }

    /**
     * No main screen is started first: only the application, its services and providers are
     * prepared, and the launcher is built directly.
     */
    @Test
    public void withAFillTheSplashShowsItsAppOpenAdAndThenTheMainScreen() throws Exception {
        AppStartTest.deliverServices();
        // The fill is arranged before the splash exists, so its first app-open load is the filled
        // one.
        GmsAdsStandIn.fillNextLoads(1);
        // The start time is taken before setup, so the two-second check covers creation, load,
        // show, close and handover together.
        long start = SystemClock.uptimeMillis();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        try {
            // The ad loaded, was shown as the splash ad and closed (each shown ad is dropped), and its close handed over
            // to the main screen at once: no 2 s wait and no "Skip ad" countdown.
            AdCache cache = AdCache.Companion.getInstance();
            // A load time above zero shows that a load completed.
            assertTrue(cache.getLoadTimeMillis() > 0);
            assertNull(cache.getAppOpenAd());
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // Uptime moves only as the looper is idled, so staying under 2000 ms shows that the
            // splash's timed wait (startMainScreen idles 2100 ms for it) was not used.
            assertTrue(SystemClock.uptimeMillis() - start < 2000);
            assertTrue(splash.getBinding().countdownView.getVisibility() != View.VISIBLE);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** Lets the clock move (frames come as it does, and the main looper's posts run after them) until the condition holds. */
    static void framesUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the clock 100 ms, so frames and delayed posts run, while idleUntil
        // bounds the whole wait at 10 s of wall time.
        AppStartTest.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
        // idleUntil returns silently on timeout, so this makes a timeout fail here, at the wait,
        // rather than at a later step.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the first visible TextView whose text equals the given one, searching depth first
     * from the view itself.
     */
    static TextView findText(View view, String text) {
        // An invisible or gone view hides its whole subtree, even children that are themselves
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
