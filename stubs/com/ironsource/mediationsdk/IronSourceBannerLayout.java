/*
 * Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk, the 7.x API the app
 * calls), which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * IronSource.fillNextLoads.
 */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** The view a banner is shown in; made by IronSource.createBanner and filled by loadBanner. */
public class IronSourceBannerLayout extends FrameLayout {

    private ISBannerSize size = ISBannerSize.SMART;
    private BannerListener bannerListener;
    boolean destroyed;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public IronSourceBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    IronSourceBannerLayout(Context context, ISBannerSize size) {
        super(context);
        this.size = size;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    /**
     * Puts a yellow label reading "Test ad" in the layout, sized from the banner size and as wide
     * as the parent when that width is negative; the SDK itself puts the served network's ad view
     * here instead.
     */
    void showTestBanner() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Test ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        int width = size.getWidth() < 0 ? LayoutParams.MATCH_PARENT : Math.round(size.getWidth() * density);
        addView(label, new LayoutParams(width, Math.round(size.getHeight() * density), Gravity.CENTER));
    }
}
