// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.localization;

import java.time.OffsetDateTime;

/**
 * An upload date and whether it is only approximate. The date itself is transient: Gson leaves
 * it out (java.time is closed to its reflection), so a Gson copy keeps isApproximation only.
 */
public class DateWrapper {

    private final transient OffsetDateTime offsetDateTime;
    private final boolean isApproximation;

    public DateWrapper(OffsetDateTime offsetDateTime, boolean isApproximation) {
        this.offsetDateTime = offsetDateTime;
        this.isApproximation = isApproximation;
    }

    public OffsetDateTime offsetDateTime() {
        return offsetDateTime;
    }

    public boolean isApproximation() {
        return isApproximation;
    }
}
