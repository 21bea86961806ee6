package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import com.android.cts.gms.maps.internal.OnMapClickListener;
import com.android.cts.gms.maps.internal.OnMapLongClickListener;
import com.google.maps.api.android.lib6.bitmaps.BitmapOverlayBase;
import com.google.maps.api.android.lib6.bitmaps.CameraController;
import com.google.maps.api.android.lib6.bitmaps.DeferredListener;
import com.google.maps.api.android.lib6.bitmaps.LocationCallbacks;
import com.google.maps.api.android.lib6.bitmaps.ProjectionBridge;
import com.google.maps.api.android.lib6.bitmaps.RenderableFactory;
import com.google.maps.api.android.lib6.bitmaps.SessionApi;
import com.google.maps.api.android.lib6.bitmaps.TileSource;
import com.google.maps.api.android.lib6.gmm6.camera.CameraState;

import com.google.maps.api.android.lib6.gmm6.camera.TapHandler;
import com.google.maps.api.android.lib6.gmm6.camera.Viewport;

/**
 * A map view that draws the map (MapViewImpl and MapViewImpl2 are such, through camera.MapView).
 * BitmapOverlayView has it draw the map into a bitmap for a snapshot,
 * which is camera.MapView's renderToBitmap; DeferredCallback listens to its frames, through
 * camera.MapView's setMapListener (it called it addTapHandler); LocationUpdater has it make, show
 * and drop the my-location marker (Viewport) and redraw. The rest are what MapViewImpl answers:
 * the map's settings and the controllers it hands out.
 */
public interface RenderHost {
  /** Draws the map into {@code sink} (or a new bitmap when null) and returns it. */
  Bitmap renderToBitmap(Bitmap sink);

  /** Sets the listener told of each frame the view draws. */
  void setMapListener(TapHandler listener);

  Resources getResources();

  /** Makes a my-location marker for the map. */
  Viewport createViewport();

  /** Shows the marker on the map. */
  void register(Viewport viewport);

  /** Takes the marker off the map. */
  void releaseViewport(Viewport viewport);

  /** Adds an overlay to the map view (drawn and offered the view's touches, the last added first). */
  void addOverlay(com.google.maps.api.android.lib6.gmm6.camera.OverlayBase overlay);

  /** Redraws the map (animating: the marker moves; forced: even if nothing else changed). */
  void invalidate(boolean animating, boolean forced);

  /** The shapes' manager (RenderableManager) that hears of the map's renderables. */
  void setRenderableListener(RenderableListener listener);

  void setMapType(int mapType);

  void setOnMapClickListener(OnMapClickListener listener);

  void setOnMapLongClickListener(OnMapLongClickListener listener);

  void setTrafficEnabled(boolean traffic);

  /** Returns whether transit is on afterwards. */
  boolean setTransitEnabled(boolean transit);

  void setBuildingsEnabled(boolean buildings);

  /** The padding or schedule changed: the frame listener starts over. */
  void resetScheduling();

  boolean isTrafficEnabled();

  boolean isTransitEnabled();

  boolean isBuildingsEnabled();

  CameraState getCameraState();

  String getMapId();

  View asView();

  CameraController getCameraController();

  TileSource getTileSource();

  RenderableFactory getRenderableFactory();

  LocationCallbacks getLocationSource();

  SessionApi getLayerSource();

  BitmapOverlayBase getOverlaySurface();

  DeferredListener getScaleSource();

  ProjectionBridge getProjectionBridge();
}
