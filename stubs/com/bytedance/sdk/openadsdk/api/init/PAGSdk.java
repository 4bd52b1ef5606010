/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.PangleStandIn;

/** The PAG API's entry: start-up. */
public final class PAGSdk {

    /** Told later, on the main looper, whether start-up worked. */
    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Error code of a start-up without an app id. */
    public static final int ERROR_CODE_NO_APP_ID = 4000;

    private static Context appContext;

    private PAGSdk() {
    }

    /** Keeps the application context for the ads' views; an empty app id fails start-up. */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String appId = config == null ? null : config.getAppId();
        PangleStandIn.post(() -> {
            if (callback == null) {
                return;
            }
            // Only an empty id fails here, and any other string succeeds without network contact,
            // which the SDK's start-up makes.
            if (appId == null || appId.isEmpty()) {
                callback.fail(ERROR_CODE_NO_APP_ID, "app id is empty");
            } else {
                callback.success();
            }
        });
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return appContext;
    }
}
