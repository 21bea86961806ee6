package com.google.maps.api.android.lib6.bitmaps;

import com.google.maps.api.android.lib6.data.image.ImageSource;
import com.google.maps.api.android.lib6.data.image.ImageType;

/**
 * Describes an image overlay by key, path, source, type and version.
 */
public interface ImageOverlayInfo {
    String getKey();

    String getPath();

    ImageSource getImageSource();

    int getVersion();

    ImageType getImageType();
}
