package com.android.cts.gms.kids.creation.webview;

import android.view.View;

/** A tiny runnable that shows the web view. */
public final class ShowWebView implements Runnable {

    /**
     * Holds the client to reach the web view it manages, for posting to the UI thread.
     */
    final ProgressWebChromeClient client;

    public ShowWebView(ProgressWebChromeClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.webView.setVisibility(View.VISIBLE);
    }
}
