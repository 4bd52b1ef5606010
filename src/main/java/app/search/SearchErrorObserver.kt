/*
 * Handles a search failure by marking an in-progress load-more on the result list as failed, then
 * printing the stack trace.
 */
package app.search

import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment

/**
 *  出错
 */
class SearchErrorObserver(private val fragment: SearchByYtbFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val it = value as Throwable
        val helper = fragment.resultAdapter.loadMoreModule
        if (helper.isLoading) {
            helper.loadMoreFail() // 加载失败
        }

        it.printStackTrace()
    }
}
