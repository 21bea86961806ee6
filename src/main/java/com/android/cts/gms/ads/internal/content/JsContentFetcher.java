/*
 * Asks a WebView for its page body text by running a JavaScript expression. The JSON result goes
 * to a JsValueCallback, which appends it to the entry. When JavaScript is disabled nothing runs,
 * and the callback is never called for this entry.
 */
package com.android.cts.gms.ads.internal.content;

import android.webkit.ValueCallback;
import android.webkit.WebView;

final class JsContentFetcher implements Runnable {
    ValueCallback callback;
    final ContentFetcher owner;
    final ContentEntry entry;
    final WebView webView;

    JsContentFetcher(ContentFetcher contentFetcher, ContentEntry contentEntry, WebView webView) {
        this.owner = contentFetcher;
        this.entry = contentEntry;
        this.webView = webView;
        this.callback = new JsValueCallback(this);
    }

    @Override
    public final void run() {
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.callback);
            } catch (Throwable th) {
                // A failed evaluation still calls the callback with an empty string, so the
                // pending count drops and completeness is checked, but no text is added.
                this.callback.onReceiveValue("");
            }
        }
    }
}
