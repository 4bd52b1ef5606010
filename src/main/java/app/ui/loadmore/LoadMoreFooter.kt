package app.ui.loadmore

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import android.support.v4.media.a_2

/**
 * Supplies the footer views for each load-more state.
 */
class LoadMoreFooter : a_2() {

    // loading
    override fun j(holder: BaseViewHolder): View {
        // The footer layout bound to this holder must contain all four view ids used here, one for
        // each load-more state.
        return holder.getView(R.id.load_more_loading_view)
    }

    // load complete
    override fun g(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    // load failed
    override fun i(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    // no more data
    override fun h(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }
}
