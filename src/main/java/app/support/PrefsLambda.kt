/*
 * A lazy initializer that opens the delegate's private preferences file from the application-wide
 * MusicApp context.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import com.solsazo.tygsmusic.MusicApp

class PrefsLambda(private val prefsDelegate: PreferenceDelegate<*>) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return MusicApp.app.getSharedPreferences(prefsDelegate.prefsFileName, Context.MODE_PRIVATE)
    }
}
