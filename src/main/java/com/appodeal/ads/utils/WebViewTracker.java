/*
 * Wraps a web view's current client in a new client that reports each URL about to load to a
 * listener, along with the given request. It then returns whatever the earlier client decides, so
 * loading behaves as it did before.
 */
package com.appodeal.ads.utils;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appodeal.ads.web.WebRequest;

/**
 * Hands each URL that a web view is about to load to a listener before the view's own client
 * handles it.
 */
public class WebViewTracker {

    public interface Listener {
        void onUrl(String url, WebRequest request);
    }

    public static void track(WebView webView, final WebRequest request, final Listener listener) {
        // The earlier client is read before setWebViewClient replaces it, and both overrides below
        // delegate to it.
        final WebViewClient client = webView.getWebViewClient();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                listener.onUrl(url, request);
                return client.shouldOverrideUrlLoading(view, url);
            }

            // The WebResourceRequest overload is wrapped as well, so a URL is reported whichever
            // overload the platform calls.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest resourceRequest) {
                listener.onUrl(resourceRequest.getUrl().toString(), request);
                return client.shouldOverrideUrlLoading(view, resourceRequest);
            }
        });
    }
}
