/*
 * Updates the web view and progress bar on each progress callback so that only one is visible. The
 * bar shows until progress reaches 100, then the page does, unless keepWebViewHidden holds the bar
 * on.
 */
package com.android.cts.gms.kids.creation.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebChromeClient supporting a progress bar during page load. While the progress bar is shown the
 * web view is hidden.
 */
public final class ProgressWebChromeClient extends WebChromeClient {

    /**
     * While true, every update, even at 100, hides the page and shows the bar.
     */
    public boolean keepWebViewHidden = false;
    public final WebView webView;
    public final ProgressBar progressBar;

    public ProgressWebChromeClient(WebView webView, ProgressBar progressBar) {
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        if (keepWebViewHidden) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Only exactly 100 reveals the page; at 99 the bar still shows.
            webView.setVisibility(progress == 100 ? View.VISIBLE : View.GONE);
            progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
        }
    }
}
