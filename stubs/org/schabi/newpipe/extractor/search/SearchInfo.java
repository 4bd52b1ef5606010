// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

import java.io.IOException;
import java.util.List;

/** The first page of a search's results (relatedItems) and where the next page is (nextPage). */
public class SearchInfo {

    private final int serviceId;
    private final String url;
    private final String searchString;
    private final List<String> contentFilters;
    private final String sortFilter;
    private List<InfoItem> relatedItems;
    private Page nextPage;

    public SearchInfo(int serviceId, SearchQueryHandler queryHandler) {
        this.serviceId = serviceId;
        this.url = queryHandler.getUrl();
        this.searchString = queryHandler.getSearchString();
        this.contentFilters = queryHandler.getContentFilters();
        this.sortFilter = queryHandler.getSortFilter();
    }

    /** Runs the search and reads its first page. */
    public static SearchInfo getInfo(StreamingService service, SearchQueryHandler searchQuery)
            throws ExtractionException, IOException {
        SearchExtractor extractor = service.getSearchExtractor(searchQuery);
        extractor.fetchPage();
        InfoItemsPage<InfoItem> page = extractor.getInitialPage();
        SearchInfo info = new SearchInfo(service.getServiceId(), searchQuery);
        info.relatedItems = page.getItems();
        info.nextPage = page.getNextPage();
        return info;
    }

    /** Reads a further page of the same search. */
    public static InfoItemsPage<InfoItem> getMoreItems(StreamingService service, SearchQueryHandler query, Page page)
            throws ExtractionException, IOException {
        return service.getSearchExtractor(query).getPage(page);
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getSearchString() {
        return searchString;
    }

    public List<String> getContentFilters() {
        return contentFilters;
    }

    public String getSortFilter() {
        return sortFilter;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }

    /** The next page, or null when this was the last. */
    public Page getNextPage() {
        return nextPage;
    }

    public boolean hasNextPage() {
        return Page.isValid(nextPage);
    }
}
