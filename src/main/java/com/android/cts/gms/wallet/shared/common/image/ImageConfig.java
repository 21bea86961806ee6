/*
 * Holds image loading limits: 1024 by 1024 pixel decode bounds, a 51200-byte in-memory limit, and
 * the cache folder name.
 */
package com.android.cts.gms.wallet.shared.common.image;

public final class ImageConfig {
    int maxBytes;
    int maxHeight;
    int maxWidth;
    String scheme;

    public ImageConfig() {
        this.maxWidth = 1024;
        this.maxHeight = 1024;
        this.maxBytes = 51200;
        this.scheme = "http";
    }
}
