/*
 * Stand-in for the AgentWeb library (com.just.agentweb.DefaultWebClient), which no registry
 * serves. Own code written from the app's calls: the WebViewClient AgentWeb installs. Web pages
 * (http, https and other in-browser schemes) open in the WebView itself; a link that would hand
 * the page to another app (market:, intent:, mailto: ...) is refused under
 * OpenOtherPageWays.DISALLOW.
 */
package com.just.agentweb;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    /** What to do with a link that another app would open. */
    public enum OpenOtherPageWays {
        /** Never leave the WebView: such links are ignored. */
        DISALLOW
    }

    private final OpenOtherPageWays openOtherPageWays;

    DefaultWebClient(OpenOtherPageWays openOtherPageWays) {
        this.openOtherPageWays = openOtherPageWays;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverride(request.getUrl());
    }

    private boolean shouldOverride(Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "about":
            case "data":
            case "javascript":
            case "file":
                return false;
            // DISALLOW is the only value in this stub, whereas AgentWeb's enum also has ways that
            // open such links in another app or ask the user first.
            default:
                // DISALLOW is the only way: the link is consumed and nothing opens
                return openOtherPageWays == OpenOtherPageWays.DISALLOW;
        }
    }
}
