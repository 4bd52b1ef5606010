// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Reads a list page by page: the first page after fetchPage(), then further pages by {@link Page}. */
public abstract class ListExtractor<R extends InfoItem> {

    private final StreamingService service;

    protected ListExtractor(StreamingService service) {
        this.service = service;
    }

    public StreamingService getService() {
        return service;
    }

    public int getServiceId() {
        return service.getServiceId();
    }

    public abstract String getUrl();

    /** Downloads the first page; getInitialPage() fetches it when this was not called. */
    public abstract void fetchPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<R> getInitialPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException;

    /** One page of items and the page after it (null on the last page). */
    public static class InfoItemsPage<T extends InfoItem> {

        private final List<T> items;
        private final Page nextPage;

        /**
         * The library's InfoItemsPage also carries the errors met while collecting items
         * (getErrors); this stub keeps only the items and the next page.
         */
        public InfoItemsPage(List<T> items, Page nextPage) {
            this.items = items;
            this.nextPage = nextPage;
        }

        public static <T extends InfoItem> InfoItemsPage<T> emptyPage() {
            return new InfoItemsPage<>(Collections.<T>emptyList(), null);
        }

        public List<T> getItems() {
            return items;
        }

        public Page getNextPage() {
            return nextPage;
        }

        public boolean hasNextPage() {
            return Page.isValid(nextPage);
        }
    }
}
