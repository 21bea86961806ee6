/*
 * Wraps an ImageRequest. The public constructor ignores its byte argument and delegates to the
 * private one.
 */
package com.android.cts.gms.wallet.shared.common.image;

public final class ImageRequestHolder {
    public final ImageRequest request;

    public ImageRequestHolder(ImageRequest request, byte b) {
        this(request);
    }

    private ImageRequestHolder(ImageRequest request2) {
        this.request = request2;
    }
}
