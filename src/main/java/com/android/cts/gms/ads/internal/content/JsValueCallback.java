/*
 * Handles the JSON string from evaluateJavascript for one ContentEntry. It first lowers the
 * entry's pending count. It then appends the page text, prefixed with the title when there is one.
 * Once the entry reports itself complete, a queued entry with the same key is removed from the
 * fetcher's queue. Malformed JSON is only logged; other failures also go to the listener.
 */
package com.android.cts.gms.ads.internal.content;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

final class JsValueCallback implements ValueCallback {
    final JsContentFetcher parent;

    JsValueCallback(JsContentFetcher jsContentFetcher) {
        this.parent = jsContentFetcher;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        ContentFetcher contentFetcher = this.parent.owner;
        ContentEntry contentEntry = this.parent.entry;
        WebView webView = this.parent.webView;
        // Pending drops before any parsing, so even an empty or malformed result counts as one
        // finished request.
        synchronized (contentEntry.lock) {
            contentEntry.pending--;
        }
        try {
            if (!TextUtils.isEmpty(str)) {
                String text = new JSONObject(str).optString("text");
                // Given the title "News" and the text "Hello", the appended string is
                // "News\nHello".
                if (TextUtils.isEmpty(webView.getTitle())) {
                    contentEntry.append(text);
                } else {
                    contentEntry.append(webView.getTitle() + "\n" + text);
                }
            }
            if (contentEntry.isComplete()) {
                contentFetcher.queue.removeDuplicate(contentEntry);
            }
        } catch (JSONException e) {
            AdLogger.debug("Json string may be malformed.");
        } catch (Throwable th) {
            AdLogger.debug("Failed to get webview content.", th);
            contentFetcher.listener.onError(th);
        }
    }
}
