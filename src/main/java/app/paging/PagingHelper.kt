package app.paging

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners.BaseRecyclerAdapter
import app.selection.ClickDispatcher
import com.classic.common.MultipleStatusView
import dispatch.Dispatcher

class PagingHelper<T> {
    var refreshLayout: SwipeRefreshLayout? = null
    private var statusView: MultipleStatusView? = null
    private var adapter: BaseRecyclerAdapter<T, *>? = null
    private var page = 1

    /**
     * The load-more footer and the status view retry both call the same loadMore.
     */
    fun bind(mAdapter: BaseRecyclerAdapter<T, *>, statusView: MultipleStatusView?, loadMore: () -> Unit) {
        this.adapter = mAdapter
        // bind clears refreshLayout, so assign it after bind, not before.
        this.refreshLayout = null
        this.statusView = statusView

        mAdapter.emptyLoading = true
        mAdapter.loadMoreHelper().apply {
            listener = Dispatcher(loadMore)
            setEnabled(true)
        }

        statusView?.setOnRetryClickListener(ClickDispatcher(loadMore))
    }

    /**
     * page is left unchanged on failure, so the next loadMore asks for the same page again.
     */
    fun onLoadFailed() {
        refreshLayout?.run {
            isRefreshing = false
            refreshLayout?.isEnabled = true
        }

        adapter?.loadMoreHelper()?.run {
            setEnabled(true)
            if (canLoadMore()) {
                state = 3
                adapter.notifyItemChanged(getFooterPosition())
            }
        }

        // Only a first-page failure touches statusView, and exceptions from it are ignored.
        if (page == 1) {
            try {
                statusView?.d()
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

        // emptyLoading stays true only for a first page that has no items yet.
        if (page == 1 && adapter?.items?.isEmpty() == true) {
            adapter?.emptyLoading = true
            statusView?.c()
        } else {
            adapter?.emptyLoading = false
        }
    }

    fun onLoadSucceeded(result: List<T>?) {
        refreshLayout?.run {
            isRefreshing = false
            refreshLayout?.isEnabled = true
        }

        // Page 1 replaces the items and later pages append; a null result on page 1 takes the
        // non-empty branch.
        if (page == 1) {
            adapter?.setNewItems(result)
            if (result?.isEmpty() == true) {
                try {
                    statusView?.b()
                } catch (e: Exception) {
                }
            } else {
                try {
                    statusView?.a()
                } catch (e: Exception) {
                }
            }
        } else {
            result?.run { adapter?.addItems(result) }
        }

        adapter?.loadMoreHelper()?.setEnabled(true)
        // A null result counts as 0 items, and fewer than 48 items leaves page unchanged. For
        // example, 48 items move page 1 to 2, while 47 keep it at 1.
        if ((result?.size ?: 0) < 48) {
            if (page == 1) {
                adapter?.loadMoreHelper()?.setFailed(true)
            } else {
                adapter?.loadMoreHelper()?.setFailed(false)
            }
        } else {
            page++
            adapter?.loadMoreHelper()?.run {
                if (canLoadMore()) {
                    state = 1
                    adapter.notifyItemChanged(getFooterPosition())
                    adjustLayout()
                }
            }
        }
    }
}
