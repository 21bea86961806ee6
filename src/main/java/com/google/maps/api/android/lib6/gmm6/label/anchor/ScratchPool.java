/*
 * Gives each thread its own array of three reusable Point2 objects.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

final class ScratchPool extends ThreadLocal {
  @Override
  protected Object initialValue() {
    return new Point2[]{new Point2(), new Point2(), new Point2()};
  }
}
