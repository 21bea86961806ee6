package com.android.cts.gms.kids.creation.webview;

import android.view.View;

/** A tiny runnable that shows the progress bar. */
public final class ShowProgressBar implements Runnable {

    /**
     * Holds the client to reach the progress bar it manages, for posting to the UI thread.
     */
    final ProgressWebChromeClient client;

    public ShowProgressBar(ProgressWebChromeClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.progressBar.setVisibility(View.VISIBLE);
    }
}
