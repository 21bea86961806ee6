/*
 * Loads one HTML document into a fresh, unattached WebView with JavaScript on, so that the page
 * pulls in its assets. The WebView joins the store's set before loading starts, and
 * AssetWebViewClient removes it when loading ends.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.webkit.WebView;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

final class FetchTask implements Runnable {
    final WebViewMerchantStore store;
    final String baseUrl;
    final String html;

    FetchTask(WebViewMerchantStore store, String baseUrl, String html) {
        this.store = store;
        this.baseUrl = baseUrl;
        this.html = html;
    }

    @Override
    public final void run() {
        WebViewMerchantStore store = this.store;
        // A WebView must be created on the UI thread, which is why WebViewMerchantStore posts this
        // task to the main handler.
        WebView webView = new WebView(store.context);
        webView.getSettings().setJavaScriptEnabled(true);

        AssetWebViewClient client = new AssetWebViewClient(this, webView);
        webView.setWebViewClient(client);

        // Keep a reference until loading ends so the WebView is not collected early.
        this.store.webViews.add(webView);

        webView.loadDataWithBaseURL(this.baseUrl, this.html, "text/html", "UTF-8", null);
        AdLogger.info("Fetching assets finished.");
    }
}
