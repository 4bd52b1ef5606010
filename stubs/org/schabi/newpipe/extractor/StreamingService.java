// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;

import java.util.List;

/** One content site. Services that offer search override the two search members. */
public abstract class StreamingService {

    private final int serviceId;
    private final String name;

    protected StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public final int getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }

    public SearchQueryHandlerFactory getSearchQHFactory() {
        // In the library these two search members are abstract, so every service implements them;
        // here the base class throws UnsupportedOperationException unless a subclass overrides
        // them.
        throw new UnsupportedOperationException(name + " offers no search here");
    }

    public SearchExtractor getSearchExtractor(SearchQueryHandler queryHandler) {
        throw new UnsupportedOperationException(name + " offers no search here");
    }

    public SearchExtractor getSearchExtractor(String query, List<String> contentFilter, String sortFilter)
            throws ExtractionException {
        return getSearchExtractor(getSearchQHFactory().fromQuery(query, contentFilter, sortFilter));
    }

    @Override
    public String toString() {
        return serviceId + ":" + name;
    }
}
