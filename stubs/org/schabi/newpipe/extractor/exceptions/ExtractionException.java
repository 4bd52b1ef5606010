// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.exceptions;

/** Something could not be extracted from what a service answered. */
public class ExtractionException extends Exception {

    public ExtractionException(String message) {
        super(message);
    }

    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }
}
