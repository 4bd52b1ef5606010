// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;

/** A search as a service sees it: the query, its content filters, its sort filter and its url. */
public class SearchQueryHandler {

    private final String url;
    private final String searchString;
    private final List<String> contentFilters;
    private final String sortFilter;

    public SearchQueryHandler(String url, String searchString, List<String> contentFilters, String sortFilter) {
        this.url = url;
        this.searchString = searchString;
        this.contentFilters = contentFilters == null ? Collections.<String>emptyList() : contentFilters;
        this.sortFilter = sortFilter == null ? "" : sortFilter;
    }

    public String getUrl() {
        return url;
    }

    public String getSearchString() {
        return searchString;
    }

    /** The query is the id of a search. */
    public String getId() {
        return searchString;
    }

    public List<String> getContentFilters() {
        return contentFilters;
    }

    public String getSortFilter() {
        return sortFilter;
    }
}
