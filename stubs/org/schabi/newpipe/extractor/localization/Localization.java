// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.localization;

import java.util.Locale;

/** The language (and optional country) content is asked for in. */
public class Localization {

    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode == null || countryCode.isEmpty() ? null : countryCode;
    }

    public static Localization fromLocale(Locale locale) {
        return new Localization(locale.getLanguage(), locale.getCountry());
    }

    public String getLanguageCode() {
        return languageCode;
    }

    /** The country code, or "" when there is none. */
    public String getCountryCode() {
        return countryCode == null ? "" : countryCode;
    }

    /** "zh-TW", or just the language code without a country. */
    public String getLocalizationCode() {
        return countryCode == null ? languageCode : languageCode + "-" + countryCode;
    }

    @Override
    public String toString() {
        return "Localization[" + getLocalizationCode() + "]";
    }
}
