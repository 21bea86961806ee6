package com.google.maps.api.android.lib6.gmm6.tilecache;

/**
 * The tile store a tile batch belongs to (TileBatch.store; CacheCommitter writes its pending tiles
 * through it). Written from its callers, with the members the compiling ones use: none yet.
 */
public class BlockTransform {
}
