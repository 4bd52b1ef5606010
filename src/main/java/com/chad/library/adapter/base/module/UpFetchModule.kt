/*
 * Lets an adapter take on up-fetch support: its default method builds a new BaseUpFetchModule
 * around the given adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface UpFetchModule {
    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>) = BaseUpFetchModule(baseQuickAdapter)
}
