/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 *
 * This class is the stand-in's own switchboard: the test hook and what the ad classes share.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class PangleStandIn {

    /** Error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 20001;
    public static final String NO_FILL_MESSAGE = "No fill";

    private static int fills;

    private PangleStandIn() {
    }

    /**
     * Test hook: the next {@code count} loads (TT or PAG, any kind) succeed with a stand-in ad
     * instead of answering "no fill". Nothing in the app or its start calls it.
     */
    public static synchronized void fillNextLoads(int count) {
        fills = Math.max(0, count);
    }

    /** Uses up one fill asked for by fillNextLoads; false means the load answers "no fill". */
    public static synchronized boolean takeFill() {
        if (fills > 0) {
            fills--;
            return true;
        }
        return false;
    }

    /** Runs the callback later on the main looper, as the SDK answers asynchronously. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The view of a stand-in banner: the words "Test ad" on a plain background. */
    public static View testBannerView(Context context) {
        TextView label = new TextView(context);
        label.setText("Test ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        return label;
    }
}
