package com.google.maps.api.android.lib6.bitmaps;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.View;

import com.android.cts.gms.maps.internal.ISnapshotReadyCallback;
import com.android.cts.gms.maps.model.RemoteRuntimeException;

import java.util.concurrent.Executor;

/**
 * The part of a map view that takes its snapshots (gmm6.overlay.BitmapOverlayView). It keeps the
 * map view and the executor that snapshots are delivered on, the last
 * snapshot taken, and hands a snapshot to the app's callback.
 */
public abstract class BitmapOverlayBase {
  protected final View mapView;
  protected final Executor executor;
  private Bitmap snapshot;
  private boolean snapshotShown;

  /**
   * @param mapView the view that draws the map
   * @param mapPane the pane the map view sits in
   * @param overlay the view over the map (its controls)
   * @param controlsVisible whether the map view can be drawn into a bitmap as it is (not a
   *     SurfaceView)
   * @param executor runs the delivery of each snapshot
   */
  protected BitmapOverlayBase(View mapView, View mapPane, View overlay, boolean controlsVisible,
      Executor executor) {
    this.mapView = mapView;
    this.executor = executor;
  }

  /** Takes a snapshot of the map, into {@code bitmap} when given, for {@code callback}. */
  protected abstract void onSnapshot(Bitmap bitmap, ISnapshotReadyCallback callback);

  /** Keeps the last snapshot taken; {@code shown}: whether it stands in for the live map. */
  protected final synchronized void setSnapshot(Bitmap snapshot, boolean shown) {
    this.snapshot = snapshot;
    this.snapshotShown = shown;
  }

  /** Hands a snapshot to the app's callback; a dead caller's error is rethrown unchecked. */
  public static void deliver(ISnapshotReadyCallback callback, Bitmap snapshot) {
    try {
      callback.onSnapshotReady(snapshot);
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }

  /** Takes a snapshot of the map for the app (its map's snapshot call), into {@code bitmap} when given. */
  public final void snapshot(ISnapshotReadyCallback callback, Bitmap bitmap) {
    onSnapshot(bitmap, callback);
  }
}
