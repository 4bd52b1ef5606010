/*
 * Replaces the hot-words adapter's list with the given one and then shows the title body layout,
 * even when the list is empty.
 */
package app.search

import android.view.View
import com.solsazo.tygsmusic.logic.bean.YtbSearchHotWordsInfo
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment
import ui.binding.EditListBinding

/**
 * 搜索结果热词
 */
class SearchResultsObserver(private val fragment: SearchByYtbFragment) : Function1<List<YtbSearchHotWordsInfo>, Unit> {
    override fun invoke(list: List<YtbSearchHotWordsInfo>) {
        fragment.hotWordsAdapter.setList(list)
        (fragment.binding as EditListBinding).titleBinding.bodyLayout.visibility = View.VISIBLE
    }
}
