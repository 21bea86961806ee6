package com.android.cts.gms.common.internal;

/**
 * Builds the URL of an image at a given size (see ImageUrlHelper): the size option, and unless
 * appendOptions is cleared, the helper's other options too. URLs that aren't image URLs stay as
 * they are.
 */
public final class ImageUrlBuilder {
    private final String url;
    /**
     * -1 means no size was set; build then leaves the URL unchanged unless appendOptions is set.
     */
    private int size = -1;
    public boolean appendOptions = true;

    public ImageUrlBuilder(String url) {
        this.url = url;
    }

    public final ImageUrlBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public final String build() {
        if (appendOptions) {
            return ImageUrlHelper.resizeUrl(size, url, false, false);
        }
        if (size == -1 || !ImageUrlHelper.isImageUrl(url)) {
            return url;
        }
        // A size of 96 puts the segment "s96" into the URL.
        return ImageUrlHelper.replaceUrlSegment("s" + size, url).toString();
    }
}
