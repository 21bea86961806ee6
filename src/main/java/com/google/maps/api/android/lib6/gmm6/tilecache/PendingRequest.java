/*
 * Pairs a requested image key with the callback to notify; TileRepository.requestTile posts it as
 * the payload of a handler message.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileCallback;

final class PendingRequest
{

    public final TileCallback callback;
    public final ImageType key;

    public PendingRequest(ImageType imagetype, TileCallback tilecallback)
    {
        key = imagetype;
        callback = tilecallback;
    }
}
