/*
 * Default MerchantStore: each fetchHtml call posts a FetchTask to the main thread, and the shared
 * webViews set holds strong references to WebViews whose loads are still running.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.content.Context;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@AdSdkKeep
public final class WebViewMerchantStore implements MerchantStore {
    final Set webViews = Collections.synchronizedSet(new HashSet());
    final Context context;

    public WebViewMerchantStore(Context context) {
        this.context = context;
    }

    @Override
    public final void fetchHtml(String baseUrl, String html) {
        AdLogger.info("Fetching assets for the given html");
        // Posted because a WebView must be created and used on the UI thread.
        AdMainThreadHandler.mainHandler.post(new FetchTask(this, baseUrl, html));
    }
}
