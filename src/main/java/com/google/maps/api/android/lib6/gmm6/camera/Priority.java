package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The draw priority of an overlay's render node. Used by OverlayBase, Viewport,
 * which name only the default.
 */
public enum Priority {
  DEFAULT
}
