package ads

import kotlin.math.abs
import app.support.PreferenceDelegate
import app.support.DurationFormatter
import com.solsazo.tygsmusic.MusicApp

object RatingPrefs {

    var rateUserClickTime by PreferenceDelegate(
        "rete_user_click_time", 0L
    )
    var lastType by PreferenceDelegate(
        "home_last_dialog_type", 0
    )
    var lastRateTime by PreferenceDelegate(
        "home_last_rate_dialog_time", 0L
    )
    var rateDialogCount by PreferenceDelegate(
        "home_rate_dialog_count", 0
    )

    var isRateEnabled = false

    /**
     * Asks MainActivity.showBanner for one rate check, which clears it again. MainActivity sets it
     * each time it is created.
     */
    var needCheck = false

    /** User actions counted since the last rating prompt. */
    var actionCount by PreferenceDelegate("home_rate_action_count", 0)

    /** When the app was first installed. */
    val installTime: Long
        get() = MusicApp.app.packageManager.getPackageInfo(MusicApp.app.packageName, 0).firstInstallTime

    /**
     * Read-only view of the persisted dialog count.
     */
    val rateDialogCount2: Int get() = rateDialogCount

    fun daysSinceLastRate(): Int {
        val now = System.currentTimeMillis()
        val lastTime = lastRateTime
        // Round both timestamps down to their calendar day before comparing
        val currentDay = DurationFormatter.formatDate(now)
        val lastDay = DurationFormatter.formatDate(lastTime)
        val current = DurationFormatter.parseDate(currentDay)
        val last = DurationFormatter.parseDate(lastDay)
        // Dividing by 86,400,000 ms gives whole days; abs ignores order, so a rate three days ago
        // yields 3.
        return abs(((last - current) / (24 * 60 * 60 * 1000)).toInt())
    }
}
