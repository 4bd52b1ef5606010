/*
 * Shared date and duration formatters: timestamps in milliseconds become date strings, and a
 * duration in seconds becomes mm:ss or hh:mm:ss.
 */
package app.support

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Formatter
import java.util.Locale

object DurationFormatter {
    val dateFormatMonth = SimpleDateFormat("yyyy.MM.dd")
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val dateFormatSecond = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /** Formats a timestamp in milliseconds as yyyy-MM-dd HH:mm:ss (install and update times). */
    fun formatTimestampToDownTime(time: Long): String = dateFormatSecond.format(time)

    fun formatDate(time: Long?): String {
        // A null timestamp gives an empty string rather than a date.
        time ?: return ""
        return dateFormat.format(time)
    }

    /** Reads a formatDate string back to its day's start; an unreadable one gives 0. */
    fun parseDate(date: String): Long = runCatching { dateFormat.parse(date)?.time }.getOrNull() ?: 0L

    fun formatDuration(duration: Long): String {
        val endSeconds = duration % 60
        val endMinutes = (duration / 60) % 60
        val endHours = (duration / 3600).toLong()

        val mFormatBuilder = StringBuilder()
        // A fresh builder on each call keeps earlier results from piling into the output.
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())

        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, so 01:02:05, while 125 has no
        // hours and gives 02:05.
        return if (endHours > 0) {
            mFormatter.format("%02d:%02d:%02d", endHours, endMinutes, endSeconds).toString()
        } else {
            mFormatter.format("%02d:%02d", endMinutes, endSeconds).toString()
        }
    }
}
