// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

import java.util.Collections;
import java.util.List;

/** The services on offer: only YouTube (id 0). */
public final class ServiceList {

    public static final YoutubeService YouTube = new YoutubeService(0);

    private ServiceList() {
    }

    /**
     * Only YouTube is listed, while the library also lists SoundCloud, PeerTube and others, so
     * NewPipe.getService here fails for any id but 0.
     */
    public static List<StreamingService> all() {
        return Collections.singletonList(YouTube);
    }
}
