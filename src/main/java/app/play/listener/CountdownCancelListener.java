/*
 * Stops the playback countdown when tapped. It takes the shared countdown service from the app
 * companion, zeroes the remaining time, cancels and drops the timer, clears the paused flag, calls
 * onCancel on each registered callback and logs the click. Without a countdown service the tap
 * does nothing.
 */
package app.play.listener;

import android.os.CountDownTimer;
import android.view.View;

import app.common.AnalyticsLogger;
import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.logic.service.MusicCountDownService;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;

import java.util.ArrayList;

public final class CountdownCancelListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PlayDetailSongFragment.defaultIndex;
        MusicApp.Companion.getClass();
        MusicCountDownService musicCountDownService = MusicApp.Companion.getCountDownService();
        if (musicCountDownService != null) {
            musicCountDownService.remainingMillis = 0L;
            CountDownTimer timer = musicCountDownService.timer;
            if (timer != null) {
                timer.cancel();
            }
            musicCountDownService.timer = null;
            // Clearing paused matters because a later toggle tap would otherwise take the resume
            // path and start a new Ticker with 0 remaining.
            musicCountDownService.paused = false;
            for (MusicCountDownService.CountDownCallback countDownCallback : (ArrayList<MusicCountDownService.CountDownCallback>) musicCountDownService.listeners) {
                countDownCallback.onCancel();
            }
            AnalyticsLogger.logClick(null, "play_countdown_end");
        }
    }
}
