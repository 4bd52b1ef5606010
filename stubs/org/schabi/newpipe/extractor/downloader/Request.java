// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.localization.Localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One HTTP request as a Downloader receives it. */
public class Request {

    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;
    private final Localization localization;
    private final boolean automaticLocalizationHeader;

    /**
     * With automaticLocalizationHeader and a localization, an Accept-Language header for it is
     * added unless the headers already carry one.
     */
    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend,
                   Localization localization, boolean automaticLocalizationHeader) {
        this.httpMethod = httpMethod;
        this.url = url;
        Map<String, List<String>> all = new LinkedHashMap<>();
        if (headers != null) all.putAll(headers);
        // NewPipe Extractor writes its Accept-Language over any the caller gave and sends only the
        // language code when the localization has no country. This stub keeps the caller's header
        // and always sends the localization code, then the language with q=0.9.
        if (automaticLocalizationHeader && localization != null && !all.containsKey("Accept-Language")) {
            List<String> value = new ArrayList<>();
            value.add(localization.getLocalizationCode() + ", " + localization.getLanguageCode() + ";q=0.9");
            all.put("Accept-Language", value);
        }
        this.headers = Collections.unmodifiableMap(all);
        this.dataToSend = dataToSend;
        this.localization = localization;
        this.automaticLocalizationHeader = automaticLocalizationHeader;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    /** Header name to its values; never null. */
    public Map<String, List<String>> headers() {
        return headers;
    }

    /** The body to send, or null for none. */
    public byte[] dataToSend() {
        return dataToSend;
    }

    public Localization localization() {
        return localization;
    }

    public boolean automaticLocalizationHeader() {
        return automaticLocalizationHeader;
    }
}
