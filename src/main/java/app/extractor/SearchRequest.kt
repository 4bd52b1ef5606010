/*
 * A Callable over the NewPipe extractor. Each call looks up the service by id and fetches one page
 * of search results, so it can be handed to an executor.
 */
package app.extractor

import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.ListExtractor
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.search.SearchInfo
import java.util.concurrent.Callable

/**
 * The page after nextPage of a search on one extractor service; runs the network request when
 * called, so it is meant to be called off the main thread.
 */
class SearchRequest(
    private val serviceId: Int,
    private val query: String,
    private val contentFilters: List<String>,
    private val nextPage: Page?
) : Callable<ListExtractor.InfoItemsPage<InfoItem>> {
    override fun call(): ListExtractor.InfoItemsPage<InfoItem> {
        val service = NewPipe.getService(serviceId)
        // Builds the query handler from the query and content filters with an empty sort filter.
        // nextPage is passed through as given, null included.
        return SearchInfo.getMoreItems(service, service.searchQHFactory.fromQuery(query, contentFilters, ""), nextPage)
    }
}
