// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

/** Reads the result pages of one search. */
public abstract class SearchExtractor extends ListExtractor<InfoItem> {

    private final SearchQueryHandler queryHandler;

    protected SearchExtractor(StreamingService service, SearchQueryHandler queryHandler) {
        super(service);
        this.queryHandler = queryHandler;
    }

    public SearchQueryHandler getLinkHandler() {
        return queryHandler;
    }

    public String getSearchString() {
        return queryHandler.getSearchString();
    }

    @Override
    public String getUrl() {
        return queryHandler.getUrl();
    }
}
