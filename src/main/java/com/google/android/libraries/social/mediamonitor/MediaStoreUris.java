/*
 * Holds the MediaStore content URIs for images and video. They cover both the external volume and
 * the volume named phoneStorage, gathered in mediaUris in the order images external, images
 * phoneStorage, video external, video phoneStorage.
 */
package com.google.android.libraries.social.mediamonitor;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreUris {
    public static final Uri imagesUri;
    public static final Uri videosUri;
    public static final Uri[] mediaUris;

    static {
        imagesUri = MediaStore.Images.Media.getContentUri("phoneStorage");
        videosUri = MediaStore.Video.Media.getContentUri("phoneStorage");
        mediaUris = new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagesUri, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videosUri};
    }
}
