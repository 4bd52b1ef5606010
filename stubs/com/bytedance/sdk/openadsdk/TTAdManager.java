/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes the loaders of the TT API. */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
