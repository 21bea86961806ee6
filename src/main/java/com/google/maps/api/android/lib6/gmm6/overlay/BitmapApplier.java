/*
 * Defers delivery of a snapshot bitmap: run() passes the stored callback and bitmap to
 * BitmapOverlayView.deliver, so the hand-off happens on whichever thread runs this runnable.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.graphics.Bitmap;

import com.android.cts.gms.maps.internal.ISnapshotReadyCallback;

/**
 * Runnable that hands a bitmap to a snapshot callback.
 */
final class BitmapApplier implements Runnable {
  private BitmapOverlayView owner;
  private ISnapshotReadyCallback target;
  private Bitmap image;

  BitmapApplier(BitmapOverlayView owner, ISnapshotReadyCallback target, Bitmap image) {
    this.owner = owner;
    this.target = target;
    this.image = image;
  }

  // Runnable
  @Override public final void run() {
    BitmapOverlayView.deliver(target, image);
  }
}
