/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.PangleStandIn;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * A loaded PAG banner, whose view the app puts on screen. loadAd answers its listener later on
 * the main looper; before PAGSdk.init there is no context for a view, so a filled load fails too.
 */
public class PAGBannerAd {

    private final View bannerView;

    private PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    /**
     * slotId is ignored here, while the SDK loads the banner for that slot over the network.
     */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        boolean fill = PangleStandIn.takeFill();
        PangleStandIn.post(() -> {
            if (fill && PAGSdk.getContext() != null) {
                View view = PangleStandIn.testBannerView(PAGSdk.getContext());
                float density = view.getResources().getDisplayMetrics().density;
                PAGBannerSize size = request.getSize();
                view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.getWidth() * density),
                        Math.round(size.getHeight() * density)));
                listener.onAdLoaded(new PAGBannerAd(view));
            } else {
                listener.onError(PangleStandIn.ERROR_CODE_NO_FILL, PangleStandIn.NO_FILL_MESSAGE);
            }
        });
    }

    /** The banner's view, to add to a container. */
    public View getBannerView() {
        return bannerView;
    }

    /** Takes the view off the screen. */
    public void destroy() {
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }
}
