/*
 * Builds map layers for MapViewImpl2 and attaches a style named by styleName when that name is
 * non-empty. createStyledLayer, createTypedLayer and createLayerFrom each create a
 * ProjectionFactory and add one built style to it. createLayerForType returns an overlay with no
 * style added. createIndoorLayer builds its layer from the MapSession's cache.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.base.Strings;
import com.google.maps.api.android.lib6.gmm6.camera.IndoorOverlay;
import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.camera.ResourceProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.geometry.StyleBuilder;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

final class MapStyleFactoryImpl implements MapStyleFactory {

  /**
   * A null or empty name leaves layers unstyled. MapViewImpl2.create passes the same string that
   * decides whether raster tiles are prefetched.
   */
  private String styleName;
  private MapSession mapViewState;

  MapStyleFactoryImpl(String paramString, MapSession paramMapViewState) {
    styleName = paramString;
    mapViewState = paramMapViewState;
  }

  @Override
  public final ProjectionFactory createStyledLayer(Resources paramResources) {
    // Always builds a TRAFFIC layer. MapViewImpl2 uses the result as its traffic overlay.
    ResourceProjectionFactory localProjectionFactory = ProjectionFactory.create(paramResources, TileType.TRAFFIC);
    if (!Strings.isNullOrEmpty(styleName)) {
      StyleBuilder localStyleBuilder = new StyleBuilder();
      localStyleBuilder.styleName = styleName;
      localProjectionFactory.addStyle(localStyleBuilder.build());
    }
    return localProjectionFactory;
  }

  @Override
  public final ProjectionFactory createTypedLayer(TileType paramTileType,
      Resources paramResources) {
    ProjectionFactory localProjectionFactory = ProjectionFactory.create(paramTileType, paramResources);
    if (!Strings.isNullOrEmpty(styleName)) {
      StyleBuilder localStyleBuilder = new StyleBuilder();
      localStyleBuilder.styleName = styleName;
      localProjectionFactory.addStyle(localStyleBuilder.build());
    }
    return localProjectionFactory;
  }

  @Override
  public final ProjectionFactory createLayerFrom(
      ProjectionFactory paramProjectionFactory, Resources paramResources) {
    // Takes only the source factory's tileSource and always uses TileType.NORMAL.
    ProjectionFactory localProjectionFactory = ProjectionFactory
        .createFrom(paramProjectionFactory.tileSource, TileType.NORMAL, paramResources);
    if (!Strings.isNullOrEmpty(styleName)) {
      StyleBuilder localStyleBuilder = new StyleBuilder();
      localStyleBuilder.styleName = styleName;
      localProjectionFactory.addStyle(localStyleBuilder.build());
    }
    return localProjectionFactory;
  }

  @Override
  public final ProjectionFactory createLayerForType(TileType paramTileType,
      Resources paramResources) {
    // No style is added here, even when styleName is set. MapViewImpl2 uses this method for its
    // map type and transit layers.
    return ProjectionFactory.createOverlay(paramTileType, paramResources);
  }

  @Override
  public final IndoorOverlay createIndoorLayer(Context paramContext,
      Resources paramResources) {
    // The result of createIndoor is cast to IndoorOverlay, so any other returned type fails with a
    // ClassCastException.
    return (IndoorOverlay) ProjectionFactory.createIndoor(paramContext, paramResources,
        mapViewState.cache);
  }
}
