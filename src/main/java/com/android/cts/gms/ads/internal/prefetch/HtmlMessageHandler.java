/*
 * Receives fetch_html Messages, parses the JSON string stored under the bundle's data key and
 * hands base_url and html to a MerchantStore, by default a WebViewMerchantStore on the given
 * context. Every failure, including missing keys or bad JSON, is swallowed, so a bad message is
 * dropped silently.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

import org.json.JSONObject;

@AdSdkKeep
public final class HtmlMessageHandler extends Handler {
    private final MerchantStore store;

    public HtmlMessageHandler(Context context) {
        this(new WebViewMerchantStore(context));
    }

    private HtmlMessageHandler(MerchantStore merchantStore) {
        this.store = merchantStore;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }

            // Null or invalid data throws here, and the outer catch drops the message.
            JSONObject json = new JSONObject(bundle.getString("data"));
            if ("fetch_html".equals(json.getString("message_name"))) {
                try {
                    // Messages without a request_id are ignored.
                    json.getString("request_id");
                    this.store.fetchHtml(json.getString("base_url"), json.getString("html"));
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
    }
}
