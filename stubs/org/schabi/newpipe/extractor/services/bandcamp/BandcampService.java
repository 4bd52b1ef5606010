// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.services.bandcamp;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;

/** Bandcamp: known by type only; this stand-in reads nothing from it. */
public class BandcampService extends StreamingService {

    public BandcampService(int serviceId) {
        super(serviceId, "Bandcamp");
    }

    /**
     * The body of Bandcamp's kiosk factory, under the short name the app's code calls it by
     * (app/play/listener/DelegatingCallback.createNewKiosk). No Bandcamp kiosk can be read here.
     */
    public static KioskExtractor a(BandcampService service, StreamingService streamingService, String kioskId,
                                   String url) throws ExtractionException {
        throw new ExtractionException("Bandcamp kiosk \"" + kioskId + "\" (" + url + ") is not available");
    }
}
