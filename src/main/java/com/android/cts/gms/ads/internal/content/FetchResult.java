/*
 * Immutable pair of counts from ContentFetcher.fetch that ContentFetchTask checks, together with
 * the entry's weight, to decide whether to queue an entry.
 */
package com.android.cts.gms.ads.internal.content;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

@AdSdkKeep
final class FetchResult {
    final ContentFetcher owner;
    final int primary;
    final int secondary;

    FetchResult(ContentFetcher contentFetcher, int primary, int secondary) {
        this.owner = contentFetcher;
        this.primary = primary;
        this.secondary = secondary;
    }
}
