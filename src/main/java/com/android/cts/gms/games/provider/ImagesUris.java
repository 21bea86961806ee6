/*
 * Builds the base content URI for the images table from either a ClientContext or an existing Uri,
 * using the cached base path from UriBuilders.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.ImagesTableColumns;

public final class ImagesUris implements BaseColumns, ImagesTableColumns {
    public static Uri getImagesUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "images").build();
    }

    public static Uri getImagesUri(Uri uri)
    {
        return UriBuilders.buildBaseUri(uri, "images").build();
    }
}
