/*
 * Handles the start-up config. It first passes the whole config to YoutubeKeyInitializer, then
 * decides whether to show an update dialog. The dialog appears only when there is a notice, the
 * activity is not finishing and the notice's version is newer than the installed versionName.
 */
package main

import app.splash.YoutubeKeyInitializer
import app.support.RateAppAction
import com.solsazo.tygsmusic.logic.bean.AppConfigInfo
import com.solsazo.tygsmusic.ui.MainActivity
import ui.listeners.AlertDialog

/**
 * The app config fetched at start: the YouTube key goes to the extractor, and a notice naming a
 * newer version than this build asks to update from the store (a forced one cannot be cancelled).
 */
class ResultCallback(private val activity: MainActivity) : (AppConfigInfo) -> Unit {
    override fun invoke(config: AppConfigInfo) {
        // Runs before the notice check, so the key is set even when no notice arrives.
        YoutubeKeyInitializer(config)
        val notice = config.notice ?: return
        // versionName can be null; compareVersions then treats the installed version as all zeros.
        val current = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // Equal or older versions show nothing. For example, notice 2.1 against installed 2.1.0
        // compares as equal.
        if (activity.isFinishing || compareVersions(notice.lastVersion, current) <= 0) return
        AlertDialog.AlertDialogBuilder(activity).apply {
            // A null title or description is left out, so a notice with only one of them has no
            // blank line.
            setContent(listOfNotNull(notice.title, notice.desc).joinToString("\n"))
            setOkListener { RateAppAction(activity, notice)(it as AlertDialog) }
            setCancelListener { (it as AlertDialog).dismiss() }
        }.build().apply {
            // An isFocre of 1 passes false to setCancelable; any other value, including null,
            // passes true.
            setCancelable(notice.isFocre != 1)
            show()
        }
    }

    /** Compares dotted versions ("2.10.0" > "2.9.1"); a missing or unreadable part counts as 0. */
    private fun compareVersions(a: String?, b: String?): Int {
        // A null notice version returns −1 at once, so no dialog is shown. For example, "2.10.0"
        // against "2.9.1" gives [2,10,0] and [2,9,1], and index 1 compares 10 with 9 and returns
        // 1.
        val x = a?.split('.')?.map { it.trim().toIntOrNull() ?: 0 } ?: return -1
        // A null installed version becomes an empty list, so any nonzero part in the notice counts
        // as newer.
        val y = b?.split('.')?.map { it.trim().toIntOrNull() ?: 0 } ?: emptyList()
        // The shorter list is read as zeros past its end.
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
