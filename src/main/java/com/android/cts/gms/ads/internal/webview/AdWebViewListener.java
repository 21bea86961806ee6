package com.android.cts.gms.ads.internal.webview;

/**
 * Told when an ad web view has loaded its page, with whether it loaded.
 */
public interface AdWebViewListener {
    /**
     * Called whether or not the page loaded; loaded tells which.
     */
    void a(AdWebView webView, boolean loaded);
}
