/*
 * Drives page-by-page loading for a BaseQuickAdapter list. bind connects the adapter's load-more
 * and the status view's retry to the caller's loader, and the caller then reports each request
 * through onLoadStarted, onLoadSucceeded or onLoadFailed. The shared page counter sets the mode:
 * page 1 replaces the list and drives the status view, while later pages append. page advances
 * only after a page of 48 or more items, so a short or failed page is requested again under the
 * same number.
 */
package app.paging

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.classic.common.MultipleStatusView

class PagingHelper<T> {
    var refreshLayout: SwipeRefreshLayout? = null
    private var statusView: MultipleStatusView? = null
    private var adapter: BaseQuickAdapter<T, *>? = null
    /**
     * Next page to request, starting at 1; the caller reads it and onLoadSucceeded increments it.
     */
    var page = 1

    fun bind(mAdapter: BaseQuickAdapter<T, *>, statusView: MultipleStatusView?, loadMore: () -> Unit) {
        this.adapter = mAdapter
        this.refreshLayout = null
        this.statusView = statusView

        mAdapter.isUseEmpty = true
        mAdapter.loadMoreModule.apply {
            setOnLoadMoreListener { loadMore() }
            isEnableLoadMore = true
        }

        statusView?.setOnRetryClickListener { loadMore() }
    }

    fun onLoadFailed() {
        refreshLayout?.run {
            isRefreshing = false
            refreshLayout?.isEnabled = true
        }

        adapter?.loadMoreModule?.run {
            isEnableLoadMore = true
            loadMoreFail()
        }

        if (page == 1) {
            try {
                statusView?.showError()
            } catch (e: Exception) {
            }
        }
    }

    fun onLoadStarted() {
        if (page == 1) {
            refreshLayout?.run {
                setRefreshing(true)
            }
        }

        // The loading screen shows only for a first-page load into an empty list; otherwise the
        // empty view is turned off so it does not flash while data arrives.
        if (page == 1 && adapter?.data?.isEmpty() == true) {
            adapter?.isUseEmpty = true
            statusView?.showLoading()
        } else {
            adapter?.isUseEmpty = false
        }
    }

    fun onLoadSucceeded(result: List<T>?) {
        refreshLayout?.run {
            isRefreshing = false
            refreshLayout?.isEnabled = true
        }

        if (page == 1) {
            adapter?.setList(result)
            if (result?.isEmpty() == true) {
                try {
                    statusView?.showEmpty()
                } catch (e: Exception) {
                }
            } else {
                try {
                    statusView?.showContent()
                } catch (e: Exception) {
                }
            }
        } else {
            result?.run { adapter?.addData(result) }
        }

        adapter?.loadMoreModule?.isEnableLoadMore = true
        // Fewer than 48 items means no further pages. For example, 20 items on page 1 end
        // load-more with its end view hidden, and on page 3 the end view stays visible; 48 items
        // move page to the next number.
        if ((result?.size ?: 0) < 48) {
            if (page == 1) {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(false)
            }
        } else {
            page++
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }
}
