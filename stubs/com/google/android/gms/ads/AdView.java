/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, the 20.x-22.x API the app
 * calls), which no registry serves in a usable version. Own code written from the app's calls.
 * Every load answers "no fill" (later, on the main looper) unless a test asked for a fill through
 * GmsAdsStandIn.fillNextLoads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner view. loadAd answers the AdListener later on the main looper: "no fill", or, after
 * GmsAdsStandIn.fillNextLoads, a loaded banner that shows the words "Test ad".
 */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // The id can be set again here, whereas the SDK's AdView throws IllegalStateException when
        // the ad unit id is set a second time.
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Nothing checks that the ad size and ad unit id were set, whereas the SDK's loadAd throws
        // IllegalStateException without them; here the answer depends only on the fill count.
        boolean fill = GmsAdsStandIn.takeFill();
        GmsAdsStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            if (fill) {
                showTestBanner();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(GmsAdsStandIn.noFill());
            }
        });
    }

    /** Stops answering loads and drops the banner. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    private void showTestBanner() {
        removeAllViews();
        AdSize size = adSize != null ? adSize : AdSize.BANNER;
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Test ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        addView(label, new LayoutParams(Math.round(size.getWidth() * density),
                Math.round(size.getHeight() * density), Gravity.CENTER));
    }
}
