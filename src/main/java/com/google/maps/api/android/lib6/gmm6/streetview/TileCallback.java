package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * What a panorama level's blocks belong to (TileRenderer hands itself to each Level it builds).
 * Used by TileRenderer; no file calls a member on it.
 */
public interface TileCallback {
}
