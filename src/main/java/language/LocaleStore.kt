/*
 * Reads the stored language tag each time it is called, with nothing cached, so a newly saved tag
 * applies at the next call.
 */
package language

import android.content.Context
import java.util.Locale

/**
 * The app's chosen language, kept in preferences under "app_locale" as a language tag; with none
 * stored it is the system locale.
 */
object LocaleStore {
    private const val PREFS = "app_language"
    private const val KEY = "app_locale"

    fun getLocale(context: Context): Locale {
        val tag = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
        // An empty stored string counts as unset, the same as a missing key, and falls back to the
        // default locale.
        return if (tag.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)
    }
}
