/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** A loaded feed (native) ad: the texts and views the app binds into its own layout. */
public class TTFeedAd {

    private final View adLogoView;

    TTFeedAd(View adLogoView) {
        this.adLogoView = adLogoView;
    }

    /**
     * These texts are fixed whatever slot was loaded, where the SDK returns the loaded creative's
     * own texts.
     */
    public String getTitle() {
        return "Test ad";
    }

    public String getDescription() {
        return "A stand-in feed ad";
    }

    public String getSource() {
        return "Stand-in";
    }

    public String getButtonText() {
        return "Open";
    }

    /** The stand-in has no icon. */
    public TTImage getIcon() {
        return null;
    }

    /** The small "ad" mark the app puts into its logo slot. */
    public View getAdLogoView() {
        return adLogoView;
    }

    /** 2: a small-image ad, so there is no video view and no large image. */
    public int getImageMode() {
        return 2;
    }

    public View getAdView() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }
}
