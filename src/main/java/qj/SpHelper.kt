/*
 * Typed get and put over one private preferences file shared by the ad code.
 */
package qj

import android.content.Context

/**
 * Small values of the lorveno ad SDK in its own SharedPreferences file. get returns a value of the
 * type of its default.
 */
object SpHelper {
    private const val FILE = "lorveno"

    fun get(context: Context, key: String, default: Any): Any {
        val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        // The branch follows the runtime type of default: get(ctx, key, 0) reads an Int and
        // get(ctx, key, 0L) reads a Long. A stored value of another type makes SharedPreferences
        // throw ClassCastException. Any other default is read as a string, with default.toString()
        // as the fallback.
        return when (default) {
            is Long -> prefs.getLong(key, default)
            is Int -> prefs.getInt(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default.toString()) ?: default
        }
    }

    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        // Types other than Long, Int, Boolean and Float are stored as toString(), so reading them
        // back needs a String default.
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but the new value is visible to get at once.
        editor.apply()
    }
}
