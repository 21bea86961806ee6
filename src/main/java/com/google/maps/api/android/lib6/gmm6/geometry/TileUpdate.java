/*
 * Describes a change to one tile. TileCacheListener uses getCoord as the key for dropping pending
 * loads and cached entries.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public interface TileUpdate {
    public Camera getCoord();
    public TileType getType();
    public int getVersion();
    public boolean isCancelled();
    public int getFlags();
    public boolean isReady();
    public void invalidate();
    public boolean isStale();
}
