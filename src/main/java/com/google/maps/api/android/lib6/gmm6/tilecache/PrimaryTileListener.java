/*
 * A listener that keeps only the tile delivered with status 0 and ignores other statuses, so a
 * caller can read the result from tile afterwards.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

public final class PrimaryTileListener
    implements TileListener
{
    /**
     * Null until a status-0 delivery arrives; a later one replaces it.
     */
    TileUpdate tile;

    protected PrimaryTileListener()
    {
    }

    @Override
    public final void onTileLoaded(Camera camera, int i, TileUpdate tileupdate)
    {
        if(i == 0)
            tile = tileupdate;
    }
}
