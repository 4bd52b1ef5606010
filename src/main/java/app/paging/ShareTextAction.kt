/*
 * Shares text through the system chooser, prefixed by the recommend-song string, after hiding the
 * fragment's loading indicator.
 */
package app.paging

import android.content.Intent
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseFragment

class ShareTextAction(private val fragment: BaseFragment<*>) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.hideLoading()
        val context = fragment.requireContext()
        // The message is the localized heading, a newline, then the passed text.
        val content = fragment.getString(R.string.recommend_song) + "\n" + p1
        Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }.also {
            context.startActivity(Intent.createChooser(it, "Share"))
        }
    }
}
