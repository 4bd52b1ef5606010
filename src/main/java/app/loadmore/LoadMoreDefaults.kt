/*
 * Holds one LoadMoreFooter, which every LoadMoreHelper instance shares as its loadMoreView.
 */
package app.loadmore

import app.ui.loadmore.LoadMoreFooter

object LoadMoreDefaults {
    val defaultState = LoadMoreFooter()
}
