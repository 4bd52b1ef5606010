/*
 * Lets an adapter take on load-more support: its default method builds a new BaseLoadMoreModule
 * around the given adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModule {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>) = BaseLoadMoreModule(baseQuickAdapter)
}
