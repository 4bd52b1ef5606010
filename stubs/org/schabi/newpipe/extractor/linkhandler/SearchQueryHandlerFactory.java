// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Collections;
import java.util.List;

/** Turns a query into a {@link SearchQueryHandler}; each searchable service says how its url looks. */
public abstract class SearchQueryHandlerFactory {

    public abstract String getUrl(String query, List<String> contentFilter, String sortFilter) throws ParsingException;

    /** The content filters the service knows, e.g. "videos". */
    public abstract List<String> getAvailableContentFilter();

    public SearchQueryHandler fromQuery(String query, List<String> contentFilter, String sortFilter)
            throws ParsingException {
        if (query == null) throw new ParsingException("search query is null");
        List<String> filters = contentFilter == null ? Collections.<String>emptyList() : contentFilter;
        for (String filter : filters) {
            if (!getAvailableContentFilter().contains(filter)) {
                throw new ParsingException("unknown content filter: " + filter);
            }
        }
        return new SearchQueryHandler(getUrl(query, filters, sortFilter), query, filters, sortFilter);
    }

    public SearchQueryHandler fromQuery(String query) throws ParsingException {
        return fromQuery(query, Collections.<String>emptyList(), "");
    }
}
