package com.google.maps.api.android.lib6.gmm6.tilecache.request;

/**
 * Told the result of one building tile request of the tile repository (PendingRequest carries it
 * with its key). Written from its callers; RepositoryHandler's onResult(key, status, building)
 * comes with it.
 */
public interface TileCallback {
}
