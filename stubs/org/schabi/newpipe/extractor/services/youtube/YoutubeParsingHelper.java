// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.services.youtube;

/** Holds the YouTube key that the app's config hands over at start ("default" when none came). */
public final class YoutubeParsingHelper {

    private static volatile String key;

    private YoutubeParsingHelper() {
    }

    public static void initKey(String youtubeKey) {
        key = youtubeKey;
    }

    /** The key set by initKey, or null before it was called. */
    public static String getKey() {
        return key;
    }
}
