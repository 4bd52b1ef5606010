// Stand-in for the NewPipe Extractor library (org.schabi.newpipe.extractor): own code, written from the app's calls.
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;
import org.schabi.newpipe.extractor.localization.Localization;

import java.io.IOException;

/** Does the HTTP work for the extractors; the app supplies the subclass (on its HTTP client). */
public abstract class Downloader {

    /** Runs one request; a 429 "are you a robot" answer may be reported as ReCaptchaException. */
    public abstract Response execute(Request request) throws IOException, ReCaptchaException;

    /** GET with no extra headers, Accept-Language taken from the localization. */
    public Response get(String url, Localization localization) throws IOException, ReCaptchaException {
        return execute(new Request("GET", url, null, null, localization, true));
    }
}
