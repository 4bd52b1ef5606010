/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk.api.init;

/** Start-up settings of the PAG API; the stand-in uses only the app id. */
public class PAGConfig {

    private final String appId;

    private PAGConfig(Builder builder) {
        appId = builder.appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * These setters drop their argument, while the SDK applies the icon, logging and privacy
         * settings they carry.
         */
        public Builder appIcon(int iconResId) {
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            return this;
        }

        public Builder setGDPRConsent(int consent) {
            return this;
        }

        public Builder setDoNotSell(int doNotSell) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
