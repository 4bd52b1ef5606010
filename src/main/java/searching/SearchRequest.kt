/*
 * Wraps a first-page search as a Callable so an executor can run it: the service is looked up by
 * id, and its query factory turns the text and content filters into the search handler.
 */
package searching

import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.search.SearchInfo
import java.util.concurrent.Callable

/**
 * First page of a search on one extractor service; runs the network request when called, so it is
 * meant to be called off the main thread.
 */
class SearchRequest(
    private val serviceId: Int,
    private val query: String,
    private val contentFilters: List<String>
) : Callable<SearchInfo> {
    override fun call(): SearchInfo {
        val service = NewPipe.getService(serviceId)
        // Any extractor or network exception passes straight out of call to whoever runs it.
        return SearchInfo.getInfo(service, service.searchQHFactory.fromQuery(query, contentFilters, ""))
    }
}
