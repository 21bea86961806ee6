/*
 * Supplies a Tile for each x, y, zoom request; NO_TILE is shared.
 */
package com.android.cts.gms.maps.model;

public interface TileProvider
{

    public static final Tile NO_TILE = new Tile();

    public abstract Tile getTile(int x, int y, int zoom);

}
