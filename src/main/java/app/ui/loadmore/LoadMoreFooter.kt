/*
 * Supplies the footer for BRVAH's load-more feature. getRootView inflates the footer layout, and
 * each state getter looks up one child of that layout by id through the holder. So the layout must
 * contain all four ids: loading, complete, failed and end.
 */
package app.ui.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

/**
 * Supplies the footer views for each load-more state.
 */
class LoadMoreFooter : BaseLoadMoreView() {
    /**
     * attachToRoot is false, so the view is returned unattached to parent.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)

    // loading
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    // load complete
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    // load failed
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    // no more data
    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }
}
