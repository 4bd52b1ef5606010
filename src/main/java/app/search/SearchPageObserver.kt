/*
 * Takes one page of extractor results, logs it as JSON and appends its items to the result list.
 * Items become YtbSearchInfo through a Gson round trip typed by YtbSearchInfoListType. An empty
 * page ends load-more instead.
 */
package app.search

import app.logging.JsonLogger
import com.google.gson.Gson
import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment
import org.schabi.newpipe.extractor.ListExtractor

/**
 * 搜索结果
 */
class SearchPageObserver(private val fragment: SearchByYtbFragment) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val info = o as ListExtractor.InfoItemsPage<*>
        val jInfoItems = Gson().toJson(info)

        JsonLogger.logJson(jInfoItems)
        if (!info.items.isEmpty()) {
            // nextPage only changes for non-empty pages, so an empty page leaves the earlier value
            // in place.
            fragment.nextPage = info.nextPage
            val ytbSearchInfo: List<YtbSearchInfo> = Gson().fromJson(Gson().toJson(info.items), YtbSearchInfoListType().type)
            fragment.resultAdapter.addData(ytbSearchInfo!!)
            val helper = fragment.resultAdapter.loadMoreModule
            if (helper.isLoading) {
                helper.loadMoreComplete() // 加载完成
            }
        } else {
            fragment.resultAdapter.loadMoreModule.loadMoreEnd(false) // 没有更多页
        }
    }
}
