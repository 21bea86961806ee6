package com.google.maps.api.android.lib6.gmm6.camera.gl;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/** A thread's scratch points (camera.ScratchPool.scratch), overwritten by each use. */
public final class Extra {
  /**
   * Ten points per thread. A point held across a call that uses the same thread's scratch points
   * may be overwritten.
   */
  public final Point2 scratchA = new Point2();
  public final Point2 scratchB = new Point2();
  public final Point2 scratchC = new Point2();
  public final Point2 scratchD = new Point2();
  public final Point2 scratchE = new Point2();
  public final Point2 scratchF = new Point2();
  public final Point2 scratchG = new Point2();
  public final Point2 scratchH = new Point2();
  public final Point2 scratchI = new Point2();
  public final Point2 scratchJ = new Point2();
}
