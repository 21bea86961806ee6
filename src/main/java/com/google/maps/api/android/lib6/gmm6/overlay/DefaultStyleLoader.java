/*
 * Builds map styles for MapViewImpl's layers from a fixed label and a MapSession. The label,
 * overlay and clone factories each create a ProjectionFactory. When the label is non-null and
 * non-empty, they also add a style that uses the label as its name. createStyleForType returns its
 * factory without that style. loadStyle builds the indoor overlay from the session's cache.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.Context;
import android.content.res.Resources;

import android.text.TextUtils;
import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.camera.ResourceProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.camera.IndoorOverlay;
import com.google.maps.api.android.lib6.gmm6.geometry.StyleBuilder;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

/**
 * Default implementation of a style loader.
 */
final class DefaultStyleLoader implements StyleLoader {
  private String label;
  private MapSession host;

  DefaultStyleLoader(String label, MapSession host) {
    this.label = label;
    this.host = host;
  }

  @Override public final IndoorOverlay loadStyle(Context context, Resources resources) {
    // Loads from the session's cache and casts the result to IndoorOverlay.
    return (IndoorOverlay) ProjectionFactory.createIndoor(context, resources, host.cache);
  }

  @Override public final ProjectionFactory createLabelStyle(Resources resources) {
    // Backs the traffic layer. The factory always uses the TRAFFIC tile type and is named by the
    // label when one is set.
    ResourceProjectionFactory projectionFactory = ProjectionFactory.create(resources, TileType.TRAFFIC);
    if (!TextUtils.isEmpty(label)) {
      StyleBuilder builder = new StyleBuilder();
      builder.styleName = label;
      projectionFactory.addStyle(builder.build());
    }
    return projectionFactory;
  }

  @Override
  public final ProjectionFactory createStyleForType(TileType type, Resources resources) {
    // Unlike the other factories, this one adds no label style, so building and map-type layers
    // stay unnamed.
    return ProjectionFactory.createOverlay(type, resources);
  }

  @Override
  public final ProjectionFactory cloneStyle(ProjectionFactory source, Resources resources) {
    // The copy reuses the source's tile source but always uses the NORMAL tile type, whatever type
    // the source had.
    ProjectionFactory copy = ProjectionFactory.createFrom(source.tileSource, TileType.NORMAL, resources);
    if (!TextUtils.isEmpty(label)) {
      StyleBuilder builder = new StyleBuilder();
      builder.styleName = label;
      copy.addStyle(builder.build());
    }
    return copy;
  }

  @Override public final ProjectionFactory createOverlayStyle(TileType type, Resources resources) {
    ProjectionFactory projectionFactory = ProjectionFactory.create(type, resources);
    if (!TextUtils.isEmpty(label)) {
      StyleBuilder builder = new StyleBuilder();
      builder.styleName = label;
      projectionFactory.addStyle(builder.build());
    }
    return projectionFactory;
  }
}
