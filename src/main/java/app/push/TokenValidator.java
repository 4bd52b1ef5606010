/*
 * Decides whether a stored a_2 entry needs a new token. isTokenExpired reports true for an empty d
 * field, or when f plus g, in seconds, falls before now plus one hour.
 */
package app.push;

import android.text.TextUtils;

import androidx.activity.m_2;

import instanceid.a_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    /**
     * Ask for a new token 1 hour before it expires.
     */
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);

    /**
     * Matches a whole 39-character string: "A", then 38 letters, digits, underscores or hyphens.
     */
    public static final Pattern FID_PATTERN =
            Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;
    public final m_2 clock;

    public TokenValidator(m_2 clock) {
        this.clock = clock;
    }

    public final boolean isTokenExpired(a_2 entry) {
        if (TextUtils.isEmpty(entry.d)) {
            return true;
        }
        // Example: f + g = 10000 and now = 9000 s gives 10000 < 9000 + 3600, so the result is
        // true.
        long refreshDateSeconds = entry.f + entry.g;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(clock);
        return refreshDateSeconds < timeUnit.toSeconds(System.currentTimeMillis()) + ONE_HOUR_SECONDS;
    }
}
