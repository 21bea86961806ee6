package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.gl.Extra;

/** Each thread's scratch points (an Extra). Used by PathTextLabel. */
public final class ScratchPool {
  private ScratchPool() {
  }

  public static final ThreadLocal scratch = new ThreadLocal() {
    @Override
    protected Object initialValue() {
      return new Extra();
    }
  };
}
