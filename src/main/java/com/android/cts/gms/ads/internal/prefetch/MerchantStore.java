/*
 * Accepts an HTML page and its base URL so that the page's assets can be fetched.
 */
package com.android.cts.gms.ads.internal.prefetch;

public interface MerchantStore {
    void fetchHtml(String baseUrl, String html);
}
