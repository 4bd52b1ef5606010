// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

/** Global setup: the downloader every request goes through, and the preferred language and country. */
public final class NewPipe {

    private static Downloader downloader;
    private static Localization preferredLocalization;
    private static ContentCountry preferredContentCountry;

    private NewPipe() {
    }

    public static void init(Downloader d, Localization localization, ContentCountry contentCountry) {
        downloader = d;
        preferredLocalization = localization;
        preferredContentCountry = contentCountry;
    }

    public static Downloader getDownloader() {
        // This stub throws before init; NewPipe Extractor returns null.
        if (downloader == null) throw new IllegalStateException("NewPipe.init(...) has not been called");
        return downloader;
    }

    public static Localization getPreferredLocalization() {
        // Null before init here; NewPipe Extractor falls back to Localization.DEFAULT.
        return preferredLocalization;
    }

    public static ContentCountry getPreferredContentCountry() {
        return preferredContentCountry;
    }

    public static StreamingService getService(int serviceId) throws ExtractionException {
        for (StreamingService service : ServiceList.all()) {
            if (service.getServiceId() == serviceId) return service;
        }
        throw new ExtractionException("There is no service with id " + serviceId);
    }
}
