/*
 * Pauses or resumes the playback countdown on each tap, switching on the service's paused flag.
 * Resuming builds a new Ticker from remainingMillis, starts it, stores it as the service timer and
 * calls onStart on every callback. Pausing cancels the current timer, sets paused and calls
 * onPause on every callback. Each path logs its own click event, and nothing happens without a
 * countdown service.
 */
package app.play.listener;

import android.os.CountDownTimer;
import android.view.View;

import app.common.AnalyticsLogger;
import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.logic.service.MusicCountDownService;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;

import java.util.ArrayList;

public final class CountdownToggleListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PlayDetailSongFragment.defaultIndex;
        MusicApp.Companion.getClass();
        MusicCountDownService musicCountDownService = MusicApp.Companion.getCountDownService();
        if (musicCountDownService != null) {
            boolean paused = musicCountDownService.paused;
            ArrayList listeners = musicCountDownService.listeners;
            if (paused) {
                // resume from the remaining time with a fresh timer
                (musicCountDownService.timer = musicCountDownService.new Ticker(musicCountDownService.remainingMillis)).start();
                musicCountDownService.paused = false;
                for (MusicCountDownService.CountDownCallback countDownCallback : (ArrayList<MusicCountDownService.CountDownCallback>) listeners) {
                    countDownCallback.onStart();
                }
                AnalyticsLogger.logClick(null, "play_countdown_continue");
                return;
            }
            // Pausing leaves remainingMillis and the cancelled timer reference in place, so the
            // next tap resumes from whatever remainingMillis then holds.
            CountDownTimer timer = musicCountDownService.timer;
            if (timer != null) {
                timer.cancel();
            }
            musicCountDownService.paused = true;
            for (MusicCountDownService.CountDownCallback countDownCallback2 : (ArrayList<MusicCountDownService.CountDownCallback>) listeners) {
                countDownCallback2.onPause();
            }
            AnalyticsLogger.logClick(null, "play_countdown_pause");
        }
    }
}
