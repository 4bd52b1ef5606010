/*
 * A property delegate that reads and writes one SharedPreferences value in the podio_sp file,
 * which PrefsLambda opens lazily. The stored type follows the runtime type of the default or of
 * the assigned value and is limited to Int, Long, Float, Boolean and String. Any other type throws
 * IllegalArgumentException.
 */
package app.support

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class PreferenceDelegate<T> constructor(private val key: String, private val defaultValue: T) {
    val prefs: SharedPreferences by lazy(PrefsLambda(this))

    val prefsFileName = "podio_sp"
    val commitImmediately = false

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // An empty key falls back to the name of the delegated property as the preference key.
        val name = key.ifEmpty { property.name }
        @Suppress("UNCHECKED_CAST")
        return findPreference(name, defaultValue) as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val name = key.ifEmpty { property.name }
        putPreference(name, value)
    }

    private fun <U> findPreference(name: String, default: U): Any? {
        val res: Any? = with(prefs) {
            when (default) {
                is Int -> getInt(name, default)
                is Long -> getLong(name, default)
                is Float -> getFloat(name, default)
                is Boolean -> getBoolean(name, default)
                is String -> getString(name, default)
                else -> throw IllegalArgumentException("Unsupported type.")
            }
        }
        return res
    }

    @SuppressLint("CommitPrefEdits")
    private fun <U> putPreference(name: String, value: U) = with(prefs.edit()) {
        when (value) {
            is Int -> putInt(name, value)
            is Long -> putLong(name, value)
            is Float -> putFloat(name, value)
            is Boolean -> putBoolean(name, value)
            is String -> putString(name, value)
            else -> throw IllegalArgumentException("Unsupported type.")
        }
        // With commitImmediately false, the write goes through apply, which queues the disk write
        // instead of blocking the caller.
        if (commitImmediately) {
            commit()
        } else {
            apply()
        }
        // Returning Unit keeps putPreference from handing back the result of commit.
        Unit
    }
}
