/*
 * The picker hands over a resource id, but loadBgImage receives the stored name, not the id.
 */
package app.play.listener

import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment

/**
 * The lyrics background picker's selection callback: the dialog gives a drawable id (0 = none);
 * its name is what the page stores, and the page shows it at once.
 */
class LyricsBgSelectListener(private val fragment: PlayDetailLyricsFragment) : (Int, Boolean) -> Unit {
    override fun invoke(resId: Int, selected: Boolean) = with(fragment) {
        // Zero maps to the empty name; any other id must exist, because getResourceEntryName
        // throws for an unknown id.
        bgName = if (resId == 0) "" else resources.getResourceEntryName(resId)
        loadBgImage(bgName)
    }
}
