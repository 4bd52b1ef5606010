/*
 * Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk, the 7.x API the app
 * calls), which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * IronSource.fillNextLoads.
 */
package com.ironsource.mediationsdk.logger;

/** Why a load or show failed: a code and a message. */
public class IronSourceError {

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "IronSourceError(" + errorCode + ", " + errorMessage + ")";
    }
}
