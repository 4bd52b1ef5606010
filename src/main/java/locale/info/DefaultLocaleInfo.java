/*
 * Answers LocaleInfo from the JVM defaults. Both are read fresh on each call, so a changed default
 * shows up on the next call.
 */
package locale.info;

import java.util.Locale;
import java.util.TimeZone;

public final class DefaultLocaleInfo implements LocaleInfo {
    @Override // LocaleInfo
    public final String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    @Override // LocaleInfo
    public final String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }
}
