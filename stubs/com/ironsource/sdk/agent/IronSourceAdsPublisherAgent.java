/*
 * Stand-in for the ironSource SDK's publisher agent: one per process, holding the web view in
 * which the SDK shows its ads.
 */
package com.ironsource.sdk.agent;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class IronSourceAdsPublisherAgent {
    private static IronSourceAdsPublisherAgent instance;
    private final WebView webViewController;

    private IronSourceAdsPublisherAgent(Activity activity) {
        webViewController = new WebView(activity);
        webViewController.setWebViewClient(new WebViewClient());
    }

    public static synchronized IronSourceAdsPublisherAgent getInstance(Activity activity) {
        if (instance == null) {
            instance = new IronSourceAdsPublisherAgent(activity);
        }
        return instance;
    }

    public WebView getWebViewController() {
        return webViewController;
    }
}
