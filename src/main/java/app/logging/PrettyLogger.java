/*
 * Writes messages to the Android log. printPretty splits text on the platform line separator and
 * prints each line behind a box-drawing bar, and printLine substitutes "NO_TAG" for a null tag.
 * The constructor takes only the sink from the builder; priority, enabled and tag are fixed.
 */
package app.logging;

import android.util.Log;


public final class PrettyLogger {

    public final LogSink sink;
    public final boolean enabled;
    public final String tag;
    public final int priority;

    public PrettyLogger(final Builder builder) {
        priority = 2;
        enabled = true;
        this.sink = builder.sink;
        this.tag = "PRETTY_LOGGER";
    }

    public final void printLine(int i1, String tag, String str) {
        if (tag == null) {
            tag = "NO_TAG";
        }
        Log.println(i1, tag, str);
    }

    public final void printPretty(int i1, String tag, String str) {
        String[] lines = str.split(System.getProperty("line.separator"));

        for (String str2 : lines) {
            printLine(i1, tag, "│ " + str2);
        }
    }

    public static final class Builder {
        public LogSink sink;
    }
}
