package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * A map view's frame listener (MapView.setMapListener): told of each frame the view draws, with
 * whether the map is fully drawn, and of the view's stop, resume and pause. Implemented by
 * overlay.DeferredCallback.
 */
public abstract class TapHandler {
  /** A frame was drawn; {@code visible} tells whether the whole map shows. */
  protected abstract boolean onUpdate(boolean visible);

  /** The view asked for a redraw (MapView.invalidateMap); nothing to do by default. */
  public void onInvalidate() {
  }

  /** The view's map changed (MapView.notifyUpdate); nothing to do by default. */
  public void onUpdate() {
  }

  public abstract void onStop();

  public abstract void onResume();

  protected abstract void onPause();
}
