/*
 * Lets an adapter take on drag support: its default method builds a new BaseDraggableModule around
 * the given adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface DraggableModule {
    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>) = BaseDraggableModule(baseQuickAdapter)
}
