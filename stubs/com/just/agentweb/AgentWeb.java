/*
 * Stand-in for the AgentWeb library (com.just.agentweb.AgentWeb), which no registry serves.
 * Own code written from the app's calls (the settings web page):
 *   AgentWeb.with(fragment).setAgentWebParent(parent, params).useDefaultIndicator()
 *       .setOpenOtherPageWays(..).setWebChromeClient(..).createAgentWeb().ready().go(url)
 * It puts a plain WebView (JavaScript and DOM storage on) into the parent, with a thin progress
 * line above it when the default indicator is used, and follows the fragment's (view) lifecycle
 * (pause, resume, destroy the WebView).
 */
package com.just.agentweb;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /** Nothing is left to prepare: the WebView is set up by createAgentWeb(). */
    public AgentWeb ready() {
        return this;
    }

    /** Loads url; a null or empty url shows a blank page. */
    public AgentWeb go(String url) {
        webView.loadUrl(url == null || url.isEmpty() ? "about:blank" : url);
        return this;
    }

    public static class Builder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.DISALLOW;
        private WebChromeClient webChromeClient;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            Context context = parent != null ? parent.getContext() : fragment.requireContext();
            FrameLayout frame = new FrameLayout(context);
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new DefaultWebClient(openOtherPageWays));
            WebChromeClient chrome = webChromeClient != null ? webChromeClient : new WebChromeClient();
            frame.addView(webView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (defaultIndicator) {
                // A horizontal platform ProgressBar, 3 dp high, stands in for AgentWeb's own
                // WebIndicator line.
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                chrome.indicator = bar;
            }
            webView.setWebChromeClient(chrome);
            if (parent != null) {
                parent.addView(frame, layoutParams != null ? layoutParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // the fragment's view lifecycle when its view exists, so a recreated view gets a fresh WebView
            LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
            // Pauses, resumes and destroys the WebView on its own by watching the owner's
            // lifecycle; with AgentWeb the host does this itself through getWebLifeCycle() in its
            // own callbacks.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    webView.onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    webView.onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if (webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    webView.destroy();
                }
            });
            return new AgentWeb(webView);
        }
    }
}
