/*
 * setList runs even for an empty answer, so earlier results are cleared; then zero records selects
 * the empty view, and any other count selects the content view.
 */
package app.singer

import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment

/**
 * The singer search answered: its singers replace the list, and no match shows the empty state.
 */
class SingerSearchSuccessHandler(private val fragment: SingerSearchFragment) : (ListData<SingerInfo>) -> Unit {
    override fun invoke(data: ListData<SingerInfo>) {
        fragment.adapter.setList(data.records)
        if (data.records.isEmpty()) fragment.mBinding.multipleView.showEmpty() else fragment.mBinding.multipleView.showContent()
    }
}
