/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

/** Loads the TT API's ads; each load answers its listener later on the main looper. */
public class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int errorCode, String errorMessage);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int errorCode, String errorMessage);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface FeedAdListener {
        void onError(int errorCode, String errorMessage);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The slot's code id is never read here, so every id, even an empty one, loads alike. The SDK
     * requests ads for that id over the network.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        boolean fill = PangleStandIn.takeFill();
        PangleStandIn.post(() -> {
            if (fill) {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(
                        context, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight())));
            } else {
                listener.onError(PangleStandIn.ERROR_CODE_NO_FILL, PangleStandIn.NO_FILL_MESSAGE);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        boolean fill = PangleStandIn.takeFill();
        PangleStandIn.post(() -> {
            if (fill) {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                listener.onFullScreenVideoCached();
            } else {
                listener.onError(PangleStandIn.ERROR_CODE_NO_FILL, PangleStandIn.NO_FILL_MESSAGE);
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        boolean fill = PangleStandIn.takeFill();
        PangleStandIn.post(() -> {
            if (fill) {
                ImageView logo = new ImageView(context);
                logo.setBackgroundColor(Color.GRAY);
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(logo)));
            } else {
                listener.onError(PangleStandIn.ERROR_CODE_NO_FILL, PangleStandIn.NO_FILL_MESSAGE);
            }
        });
    }
}
