/*
 * The Runnable that MapViewImpl2's deferredRunner executes, performing an animated, non-reset base
 * view update through updateViewFromBase.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

final class SuperCallRunnable
  implements Runnable
{
  private MapViewImpl2 mapView;

  SuperCallRunnable(MapViewImpl2 paramMapView)
  {
    mapView = paramMapView;
  }

  @Override
  public final void run()
  {
    mapView.updateViewFromBase(true, false);
  }
}
