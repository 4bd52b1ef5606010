// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor;


/** Where a further page of a list is fetched from: its url and an id the extractor understands. */
public class Page {

    /**
     * The library's Page also holds ids, cookies and a body; this stub has only url and id.
     */
    private final String url;
    private final String id;

    public Page(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public static boolean isValid(Page page) {
        return page != null && (page.url != null && !page.url.isEmpty() || page.id != null && !page.id.isEmpty());
    }
}
