/*
 * Returns a new context for the locale and also changes the process-wide default locale.
 */
package language

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Gives a context whose resources use the given locale.
 */
object LocaleWrapper {
    fun wrap(context: Context, locale: Locale): Context {
        // Changing the default locale affects Locale.getDefault() and default-locale formatting
        // across the whole process, not only this context.
        Locale.setDefault(locale)
        // Copying the configuration leaves the source context's resources unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }
}
