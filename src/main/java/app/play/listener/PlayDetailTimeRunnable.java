/*
 * A Runnable that writes a time value in milliseconds as clock text into the header's seeAllText
 * of a PlayDetailSongFragment. Positive values below one day become minutes and seconds, with an
 * hour field added only when it is non-zero.
 */
package app.play.listener;

import android.widget.TextView;

import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;

import app.support.DurationFormatter;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PlayerBarBinding;

import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.Locale;

public final class PlayDetailTimeRunnable implements Runnable {
    public final PlayDetailSongFragment fragment;
    /**
     * Milliseconds captured at construction; the text shows this value, not the time when run
     * executes.
     */
    public final long time;

    public PlayDetailTimeRunnable(PlayDetailSongFragment fragment, long time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public final void run() {
        PlayDetailSongFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView timeText = ((PlayerBarBinding) this$0.getBinding()).header.seeAllText;
        SimpleDateFormat dateFormat = DurationFormatter.INSTANCE.getDateFormat();
        long msec = time;
        String text;
        // Durations of a day or more, and non-positive ones, are shown as 00:00
        if (msec > 0L && msec < 86400000L) {
            // Integer division drops the part below a second, so 59999 ms shows as 00:59.
            long totalSeconds = msec / 1000;
            long sixty = 60;
            long seconds = totalSeconds % sixty;
            long minutes = totalSeconds / sixty % sixty;
            // Hours are not wrapped; the one-day limit keeps them at 23 or less. For example,
            // 3725000 ms is 3725 s, giving 1 hour, 2 minutes and 5 seconds.
            long hours = totalSeconds / 3600;
            StringBuilder builder = new StringBuilder();
            // A new builder for each run keeps earlier output out of the text.
            Formatter formatter = new Formatter(builder, Locale.getDefault());
            if (hours > 0L) {
                // The example above gives 1:02:05: hours are not padded, while minutes and seconds
                // are padded to two digits.
                text = formatter.format("%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)).toString();
                Intrinsics.checkNotNullExpressionValue(text, "{\n            mFormatter\u2026nds).toString()\n        }");
            } else {
                // Under an hour, 65000 ms gives 01:05, with both fields padded to two digits.
                text = formatter.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)).toString();
                Intrinsics.checkNotNullExpressionValue(text, "{\n            mFormatter\u2026nds).toString()\n        }");
            }
        } else {
            text = "00:00";
        }
        timeText.setText(text);
    }
}
