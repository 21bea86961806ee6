package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The monitor that every map view's render thread and the views themselves synchronize and wait
 * on (BaseMapViewCompat.glThreadLock). It has no members of its own.
 */
final class GlThreadManager {
  /** The byte only selects this constructor. */
  GlThreadManager(byte unused) {
  }
}
