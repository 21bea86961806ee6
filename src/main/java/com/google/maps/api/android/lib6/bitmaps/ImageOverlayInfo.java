/*
 * Read-only view of an overlay image: its key, path, source, type and an integer version.
 */
package com.google.maps.api.android.lib6.bitmaps;

import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;

public interface ImageOverlayInfo {
    String getKey();

    String getPath();

    ImageSource getImageSource();

    int getVersion();

    ImageType getImageType();
}
