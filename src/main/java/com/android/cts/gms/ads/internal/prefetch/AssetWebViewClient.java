/*
 * Releases a hidden WebView from the store's retained set once its page load ends, whether it
 * finished or reported an error, so the set holds only WebViews still loading.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

final class AssetWebViewClient extends WebViewClient {
    final FetchTask task;
    final WebView webView;

    AssetWebViewClient(FetchTask fetchTask, WebView webView) {
        this.task = fetchTask;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        AdLogger.info("Loading assets have finished");
        this.task.store.webViews.remove(this.webView);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        AdLogger.error("Loading assets have failed.");
        // Same removal as on finish, so a failed load is not kept in the set either.
        this.task.store.webViews.remove(this.webView);
    }
}
