/*
 * Declares the common shape of an item adapter whose subclasses supply the row binding, the layout
 * id and the view type.
 */
package app.adapter

import android.content.Context

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemAdapter<T> {
    lateinit var context:Context

    /**
     * Both lists are created unsynchronized on first access, so that first access should stay on
     * one thread.
     */
    protected val items by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }
    protected val pendingItems by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }

    abstract fun convert(holder: BaseViewHolder, item: T)

    abstract fun getLayoutId():Int

    abstract fun getViewType():Int

}
