package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The indoor layer a style loader makes (MapStyleFactory.createIndoorLayer; the same loader's
 * other copy, StyleLoader.loadStyle, named it TransitOverlay). A ProjectionFactory: the
 * implementations cast their factories' result to it. No member called yet.
 */
public class IndoorOverlay extends ProjectionFactory {
}
