/*
 * Declares the style factories a map view uses to build its layers: one for indoor transit, one
 * for traffic labels, one per tile type, plus overlay and clone variants. Each factory takes the
 * caller's Resources.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.Context;
import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.camera.IndoorOverlay;
import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

/**
 * Creates map styles.
 */
interface StyleLoader {
  IndoorOverlay loadStyle(Context context, Resources resources);

  ProjectionFactory createLabelStyle(Resources resources);

  ProjectionFactory createStyleForType(TileType type, Resources resources);

  ProjectionFactory cloneStyle(ProjectionFactory projectionFactory, Resources resources);

  ProjectionFactory createOverlayStyle(TileType type, Resources resources);
}
