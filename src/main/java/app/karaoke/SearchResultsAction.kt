/*
 * Search success callback that puts the returned records into the adapter and shows them, or the
 * empty state when there are none.
 */
package app.karaoke

import android.widget.TextView
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSearchFragment

class SearchResultsAction(
    val fragment: KaraokeSearchFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        it as ListData<SongInfo>
        // 设置数据 → 再绑定
        fragment.adapter.setList(it.records)
        // Content is shown first; an empty list then swaps it for the empty view, so the later
        // call wins.
        fragment.binding.multipleStatusView.showContent()
        if (it.records.isEmpty()) {
            fragment.binding.multipleStatusView.showEmpty()
            fragment.binding.multipleStatusView.findViewById<TextView>(R.id.tv_empty_content)
        }
    }

}
