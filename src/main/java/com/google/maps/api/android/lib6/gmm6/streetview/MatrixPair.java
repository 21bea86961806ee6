package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * A frame's matrices: the grabbed projection and model-view, and their product (mvp) that the
 * blocks are culled with. Used by TileRenderer.
 */
public final class MatrixPair {
  public final MatrixGrabber grabber = new MatrixGrabber();
  public final float[] mvp = new float[16];
}
