// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.services.youtube;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

/**
 * YouTube, searched through a JSON search endpoint:
 * {@code GET {base}/youtube/search?q=<query>&page=<n>}, base being the system property
 * "youtube.base.url" (default https://www.youtube.com), read when a query is made.
 */
public class YoutubeService extends StreamingService {

    private static final SearchQueryHandlerFactory SEARCH_QH_FACTORY = new SearchQueryHandlerFactory() {
        @Override
        public String getUrl(String query, List<String> contentFilter, String sortFilter) {
            try {
                // %20 rather than +, so any server decodes the space the same way
                return baseUrl() + "/youtube/search?q=" + URLEncoder.encode(query, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public List<String> getAvailableContentFilter() {
            // The library also offers filters such as channels and playlists; this stub knows only
            // videos.
            return Collections.singletonList("videos");
        }
    };

    public YoutubeService(int serviceId) {
        super(serviceId, "YouTube");
    }

    static String baseUrl() {
        String base = System.getProperty("youtube.base.url", "https://www.youtube.com");
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base;
    }

    @Override
    public SearchQueryHandlerFactory getSearchQHFactory() {
        return SEARCH_QH_FACTORY;
    }

    @Override
    public SearchExtractor getSearchExtractor(SearchQueryHandler queryHandler) {
        return new YoutubeSearchExtractor(this, queryHandler);
    }
}
