/*
 * Adapts the tile-provider delegate held in TileOverlayOptions to the TileProvider interface,
 * forwarding each getTile call over the remote interface.
 */
package com.android.cts.gms.maps.model;

import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.TileProviderDelegate;

final class RemoteTileProvider
    implements TileProvider
{
    private final TileProviderDelegate delegate;
    final TileOverlayOptions options;

    RemoteTileProvider(TileOverlayOptions tileOverlayOptions)
    {
        options = tileOverlayOptions;
        // The delegate is captured once here, so later changes to options.tileProviderDelegate are
        // not seen.
        delegate = options.tileProviderDelegate;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom)
    {
        Tile tile;
        try
        {
            tile = delegate.getTile(x, y, zoom);
        }
        catch (RemoteException e)
        {
            // A failed remote call yields no tile
            return null;
        }
        return tile;
    }
}
