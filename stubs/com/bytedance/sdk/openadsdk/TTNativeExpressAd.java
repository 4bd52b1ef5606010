/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/** A loaded express (ready-made view) banner; render() builds its view and reports it. */
public class TTNativeExpressAd {

    /** Events of an express ad. */
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Builds the ad's view and hands it to the listener later on the main looper. */
    public void render() {
        PangleStandIn.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            // The view gets no click handling, so onAdClicked never fires. The SDK reports clicks
            // on its rendered view.
            View view = PangleStandIn.testBannerView(context);
            listener.onRenderSuccess(view, width, height);
            listener.onAdShow(view, 1);
        });
    }

    /** The ad stops answering. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
