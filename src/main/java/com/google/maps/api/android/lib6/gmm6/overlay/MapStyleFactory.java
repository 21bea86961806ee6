/*
 * Declares the layer factory MapViewImpl2 uses to build its layers from Resources: styled traffic
 * layers, layers for a given tile type, a layer made from another factory's tile source, an
 * overlay for a tile type, and an indoor overlay.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.Context;
import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.camera.IndoorOverlay;
import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

interface MapStyleFactory {

  public ProjectionFactory createStyledLayer(Resources paramResources);

  public ProjectionFactory createTypedLayer(TileType paramTileType,
      Resources paramResources);

  public ProjectionFactory createLayerFrom(
      ProjectionFactory paramProjectionFactory, Resources paramResources);

  public ProjectionFactory createLayerForType(TileType paramTileType,
      Resources paramResources);

  public IndoorOverlay createIndoorLayer(Context paramContext,
      Resources paramResources);
}
