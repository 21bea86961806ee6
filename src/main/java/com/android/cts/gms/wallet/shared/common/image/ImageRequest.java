/*
 * Describes one image load: the URL, the target view, a placeholder bitmap or resource id, and the
 * memory-only flag.
 */
package com.android.cts.gms.wallet.shared.common.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageRequest {
    public boolean memoryOnly;
    public ImageView imageView;
    Bitmap placeholder;
    public int resourceId;
    public String url;

    /**
     * The key keeps only the URL and memory flag, which are the only values processBitmap needs.
     */
    protected final ImageRequestKey toRequestKey() {
        return new ImageRequestKey(this.url, this.memoryOnly);
    }
}
