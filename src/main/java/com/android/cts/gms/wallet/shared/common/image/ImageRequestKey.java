/*
 * Carries the URL and memory-only flag that processBitmap reads. toString returns only the URL.
 */
package com.android.cts.gms.wallet.shared.common.image;

final class ImageRequestKey {
    final boolean memoryOnly;
    final String url;

    ImageRequestKey(String url2, boolean memoryOnly2) {
        this.url = url2;
        this.memoryOnly = memoryOnly2;
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
