/*
 * Declares two getters, one for a time-zone ID and one for a language code.
 */
package locale.info;

public interface LocaleInfo {
    String getTimeZoneId();

    String getLanguageCode();
}
