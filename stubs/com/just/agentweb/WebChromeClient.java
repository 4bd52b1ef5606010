/*
 * Stand-in for the AgentWeb library (com.just.agentweb.WebChromeClient), which no registry serves.
 * Own code written from the app's calls: a platform WebChromeClient the app subclasses; the page
 * load progress it gets also drives AgentWeb's default progress indicator.
 */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** The progress line AgentWeb shows above the page, or null. */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
