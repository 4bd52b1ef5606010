// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.stream;

/** What kind of stream an item is; a search result with no length is taken to be live. */
public enum StreamType {
    /**
     * The library's enum also has audio kinds.
     */
    NONE,
    VIDEO_STREAM,
    LIVE_STREAM
}
