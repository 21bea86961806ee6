package com.google.maps.api.android.lib6.gmm6.render;

import com.google.maps.api.android.lib6.gmm6.render.labels.ScratchPoints;

/** The drawing thread's scratch objects. Used by AnchoredLabel. */
public final class RenderScratch {
  private RenderScratch() {
  }

  /** Each thread's scratch points. */
  public static final ThreadLocal points = new ThreadLocal() {
    @Override
    protected Object initialValue() {
      return new ScratchPoints();
    }
  };
}
