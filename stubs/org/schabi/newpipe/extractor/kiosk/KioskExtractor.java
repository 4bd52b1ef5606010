// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/** Reads one of a service's fixed front lists ("kiosks", such as trending). */
public abstract class KioskExtractor extends ListExtractor<StreamInfoItem> {

    private final String kioskId;

    protected KioskExtractor(StreamingService service, String kioskId) {
        super(service);
        this.kioskId = kioskId;
    }

    public String getId() {
        return kioskId;
    }
}
