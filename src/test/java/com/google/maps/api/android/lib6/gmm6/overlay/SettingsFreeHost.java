package com.google.maps.api.android.lib6.gmm6.overlay;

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

/**
 * A test host for the parts that use only a map view's drawing and marker members: the map's
 * settings and controllers, which those parts never reach, are left empty.
 */
abstract class SettingsFreeHost implements RenderHost {
  /**
   * Each setter does nothing, so a part that changes the map's settings sees no effect and no
   * error.
   */
  @Override public void addOverlay(com.google.maps.api.android.lib6.gmm6.camera.OverlayBase overlay) {}
  @Override public void setMapType(int mapType) {}
  @Override public void setOnMapClickListener(OnMapClickListener listener) {}
  @Override public void setOnMapLongClickListener(OnMapLongClickListener listener) {}
  @Override public void setTrafficEnabled(boolean traffic) {}
  /**
   * Reports the transit change as not made; every settings query below likewise reads false.
   */
  @Override public boolean setTransitEnabled(boolean transit) { return false; }
  @Override public void setBuildingsEnabled(boolean buildings) {}
  @Override public void resetScheduling() {}
  @Override public boolean isTrafficEnabled() { return false; }
  @Override public boolean isTransitEnabled() { return false; }
  @Override public boolean isBuildingsEnabled() { return false; }
  /**
   * These getters return null, so a part under test that reaches one fails with a
   * NullPointerException. The drawing and marker members stay abstract for each test's subclass.
   */
  @Override public CameraState getCameraState() { return null; }
  @Override public String getMapId() { return null; }
  @Override public View asView() { return null; }
  @Override public CameraController getCameraController() { return null; }
  @Override public TileSource getTileSource() { return null; }
  @Override public RenderableFactory getRenderableFactory() { return null; }
  @Override public LocationCallbacks getLocationSource() { return null; }
  @Override public SessionApi getLayerSource() { return null; }
  @Override public BitmapOverlayBase getOverlaySurface() { return null; }
  @Override public DeferredListener getScaleSource() { return null; }
  @Override public ProjectionBridge getProjectionBridge() { return null; }
}
