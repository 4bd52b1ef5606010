package app.search

import android.view.View
import app.ads.AdShowManager
import app.common.AnalyticsLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import com.solsazo.tygsmusic.logic.bean.db.SearchHistoryDB
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment.PlaySongAction
import org.litepal.LitePal
import ui.binding.EditListBinding

/**
 * 点击事件 删除/搜索/播放
 */
class SearchItemClickListener(
    private val fragment: SearchByYtbFragment,
    private val kind: Int
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Chooses between the two lists by kind: 0 is the search history list, and any other value
        // is the search results list. Clicking a history row copies its keyword into the input,
        // reruns the search and logs an analytics click. Clicking a history delete icon removes
        // the stored record and reloads the history. Clicking a result row shows an interstitial
        // ad and hands playback to PlaySongAction.
        when (kind) {
            0 -> { // 历史记录
                val mAdapter = fragment.historyAdapter
                // The row is read from the fragment's history adapter, not from the adapter
                // argument, so this listener has to be attached to that same adapter for position
                // to match.
                val data = mAdapter.data[position]

                when (view.id) {
                    R.id.view_root -> {
                        val keyword = data.search_keyword
                        (fragment.binding as EditListBinding).inputView.setText(keyword)
                        fragment.search()

                        AnalyticsLogger.logClick(keyword, "history_words");
                    }
                    R.id.iv_delete -> {
                        LitePal.delete(SearchHistoryDB::class.java, data.id)
                        fragment.refreshHistory()
                    }
                }
            }
            else -> { // 搜索结果
                val mAdapter = fragment.resultAdapter
                val data = mAdapter.data[position]
                // The conversion runs before the view id check, so it happens for every child
                // click on a result, not only row clicks.
                val songInfo = YtbSearchInfo.convert(data)
                when (view.id) {
                    R.id.view_root -> {
                        AdShowManager.showInterstitial(
                            fragment.requireActivity() as BaseActivity<*>,
                            "SearchByYtbFragment",
                            PlaySongAction(songInfo, fragment)
                        )
                    }
                }
            }
        }
    }
}
