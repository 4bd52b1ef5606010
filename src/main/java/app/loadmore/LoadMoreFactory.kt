/*
 * Its default method builds a new LoadMoreHelper bound to the given adapter, and implementers may
 * override it.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * LoadMoreFactory - 加载更多工厂
 */
interface LoadMoreFactory {
    fun create(adapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper = LoadMoreHelper(adapter)
}
