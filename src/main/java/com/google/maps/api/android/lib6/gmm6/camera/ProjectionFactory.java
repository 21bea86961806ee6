package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * A styled map layer for a tile type, as the map views' style loaders make them
 * (MapStyleFactory, StyleLoader). Written from its callers, with the members the compiling ones
 * use: none yet (MapStyleFactoryImpl and DefaultStyleLoader, still left out, show its factories).
 */
public class ProjectionFactory {
}
