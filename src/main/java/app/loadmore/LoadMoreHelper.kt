/*
 * Runs a load-more footer for a BaseQuickAdapter list. autoLoadMore receives a position and calls
 * requestLoad once that position reaches the last preloadCount items while the state is idle.
 * requestLoad marks the state as loading and posts listener.onLoadMore to the RecyclerView.
 * setFailed and setEnabled update the state and the flags, then tell the adapter to remove, insert
 * or redraw the footer row at getFooterPosition. canLoadMore is the shared gate for all of these
 * calls.
 */
package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import app.ui.loadmore.LoadMoreFooter

/**
 * LoadMoreHelper - 加载更多辅助类
 */
class LoadMoreHelper(val adapter: BaseRecyclerAdapter<*, *>) {

    var listener: LoadMoreListener? = null
    var removed = false
    var enabled = false
        private set
    /**
     * Cleared by adjustLayout and set back only once the list overflows the screen; autoLoadMore
     * makes no request while it is false.
     */
    var canLoad = true
    // 1: 暂停，2: 加载中，4: 失败
    var state = 1

    val loadMoreView: LoadMoreFooter = LoadMoreDefaults.defaultState
    val canRetry: Boolean = true
    val delayed: Boolean = true
    /**
     * With 20 items and a value of 1, autoLoadMore goes ahead only for positions 19 and above.
     */
    val preloadCount: Int = 1

    /**
     * 滚动到列表末尾附近时自动加载更多
     */
    fun autoLoadMore(position: Int) {
        if (!canRetry) return
        if (!canLoadMore()) return
        if (position < adapter.itemCount - preloadCount) return
        val current = state
        // Only the idle state goes on, so a loading or failed helper makes no new request until
        // state is set back to 1.
        if (current != 1) return
        if (current == 2) return
        if (!canLoad) return
        requestLoad()
    }

    /**
     * 非延迟加载项布局时，调整可加载更多
     */
    fun adjustLayout() {
        if(delayed) return

        canLoad = false
        val recyclerView = adapter.recyclerViewOrNull ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        if(layoutManager is LinearLayoutManager) {
            // The 50 ms delay lets the new layout settle before the visible positions are read.
            recyclerView.postDelayed({ if (isFullScreen(layoutManager)) canLoad = true }, 50)
        } else if(layoutManager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed({ if (isFullScreen(layoutManager)) canLoad = true }, 50)
        }
    }

    /**
     * True when the list is longer than the screen: its last item is not fully shown, or its first
     * item has scrolled off. Auto-loading is turned back on only then.
     */
    private fun isFullScreen(layoutManager: LinearLayoutManager): Boolean =
        layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount ||
            layoutManager.findFirstCompletelyVisibleItemPosition() != 0

    /**
     * Same for a staggered grid: the furthest fully shown item of all spans is not the last one.
     */
    private fun isFullScreen(layoutManager: StaggeredGridLayoutManager): Boolean {
        val positions = layoutManager.findLastCompletelyVisibleItemPositions(null)
        // For spans ending at positions 7 and 9 the max is 9, so a 10-item list counts as not
        // full; an empty result gives -1, which compares 0 against itemCount.
        return (positions.maxOrNull() ?: -1) + 1 != adapter.itemCount
    }

    fun getFooterPosition(): Int {
        // With an empty view shown there is no footer row, so -1 is returned.
        if(adapter.hasEmptyView()) return -1
        // The footer sits after the optional header and all data rows: a header plus 5 items puts
        // it at 6.
        val headerCount = if(adapter.hasHeaderLayout()) 1 else 0
        var count = 0
        count += adapter.data.size
        count += headerCount
        return count
    }

    /**
     * 判断当前是否可以加载更多
     */
    fun canLoadMore(): Boolean {
        if(listener != null && enabled) {
            // Blocked only when the state is failed and removed is true together; otherwise a
            // listener, the enabled flag and non-empty data are enough.
            if (state != 4 || !removed) {
                return adapter.data.isNotEmpty()
            }
        }
        return false
    }

    fun requestLoad() {
        state = 2
        // With no attached RecyclerView the safe call yields null, and the listener is called
        // directly on the current thread.
        val posted = adapter.recyclerViewOrNull?.post { listener?.onLoadMore() }
        if(posted == null) {
            listener?.onLoadMore()
        }
    }

    /**
     * 加载更多事件结束
     */
    fun setFailed(canRetry: Boolean) {
        if(!canLoadMore()) return
        // A retryable failure sets removed, which then makes canLoadMore false, so the footer row
        // is removed; otherwise it stays and is redrawn in the failed state.
        removed = canRetry
        state = 4
        if(canRetry) {
            adapter.notifyItemRemoved(getFooterPosition())
        } else {
            adapter.notifyItemChanged(getFooterPosition())
        }
    }
    /**
     * 切换加载更多开关，按需移除或插入加载项
     */
    fun setEnabled(isloaded: Boolean) {
        // The gate is read before and after the switch: true to false removes the footer, false to
        // true resets to idle and inserts it, and no change does nothing.
        val can = canLoadMore()
        enabled = isloaded
        val isEnabled = canLoadMore()
        if (can) {
            if(!isEnabled) {
                adapter.notifyItemRemoved(getFooterPosition())
            }
        } else if(isEnabled) {
            state = 1
            adapter.notifyItemInserted(getFooterPosition())
        }
    }
}
