/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk;

/** The TT API's entry. */
public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
