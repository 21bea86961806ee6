/*
 * MapViewCompat passes unclaimed fling points to onSingleTap and unclaimed drag points to
 * onLongPress.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

public interface TapListenerCompat {
  void onSingleTap(Point2 location);

  void onLongPress(Point2 location);
}
