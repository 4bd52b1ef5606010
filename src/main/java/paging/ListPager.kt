/*
 * Owns the page counter. Callers call bind once, then call beginLoad, send the request for page,
 * and report the outcome through onLoaded or onLoadFailed.
 */
package paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.classic.common.MultipleStatusView

/**
 * Page-by-page loading of a BaseQuickAdapter list that has the LoadMoreModule: page 1 fills the
 * list and drives the status view, later pages are appended, and loadMore runs when the user
 * reaches the end of the list.
 */
class ListPager<T> {
    /** The page the next request asks for, from 1. */
    var page = 1
        private set
    /**
     * Both stay null until bind, so onLoaded does nothing before it and the status calls are
     * skipped.
     */
    private var adapter: BaseQuickAdapter<T, *>? = null
    private var statusView: MultipleStatusView? = null

    /**
     * The load-more listener only calls back; the caller issues the request for the current page.
     */
    fun bind(adapter: BaseQuickAdapter<T, *>, statusView: MultipleStatusView?, loadMore: () -> Unit) {
        this.adapter = adapter
        this.statusView = statusView
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
    }

    /** Called as a request for [page] starts; the first page shows the loading state. */
    fun beginLoad() {
        // When page 1 is loaded again while the list already has items, the loading state is not
        // shown over them.
        if (page == 1 && adapter?.data.isNullOrEmpty()) statusView?.showLoading()
    }

    /**
     * A null list is treated as empty.
     */
    fun onLoaded(list: List<T>?) {
        val items = list.orEmpty()
        val adapter = adapter ?: return
        // Page 1 replaces the list and sets the status view; later pages are appended.
        if (page == 1) {
            adapter.setList(items)
            if (items.isEmpty()) statusView?.showEmpty() else statusView?.showContent()
        } else {
            adapter.addData(items)
        }
        // An empty page ends paging; otherwise the next request asks for the following page.
        if (items.isEmpty()) {
            // The end state stops further load-more calls; page stays where it is.
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            // Advanced only after a non-empty page, so a failed or empty request asks for the same
            // page again.
            page++
        }
    }

    fun onLoadFailed() {
        // On page 1 the error view replaces the list; later pages only mark the load-more footer
        // as failed, and page is unchanged.
        if (page == 1) statusView?.showError() else adapter?.loadMoreModule?.loadMoreFail()
    }
}
