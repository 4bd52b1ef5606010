package ads

import kotlin.math.abs
import app.support.PreferenceDelegate
import util.DateUtils

object RatingPrefs {

    private var rateUserClickTime by PreferenceDelegate(
        "rete_user_click_time", 0L
    )
    private var lastType by PreferenceDelegate(
        "home_last_dialog_type", 0
    )
    private var lastRateTime by PreferenceDelegate(
        "home_last_rate_dialog_time", 0L
    )
    private var rateDialogCount by PreferenceDelegate(
        "home_rate_dialog_count", 0
    )

    var isRateEnabled = false

    /**
     * Read-only view of the persisted dialog count.
     */
    val rateDialogCount2: Int get() = rateDialogCount

    fun daysSinceLastRate(): Int {
        val now = System.currentTimeMillis()
        val lastTime = lastRateTime
        // Round both timestamps down to their calendar day before comparing
        val currentDay = DateUtils.formatDate(now)
        val lastDay = DateUtils.formatDate(lastTime)
        val current = DateUtils.parseDate(currentDay)
        val last = DateUtils.parseDate(lastDay)
        // Dividing by 86,400,000 ms gives whole days; abs ignores order, so a rate three days ago
        // yields 3.
        return abs(((last - current) / (24 * 60 * 60 * 1000)).toInt())
    }
}
