/*
 * Orders polygon features by descending depth, so the deepest comes first; both arguments must be
 * PolygonFeature.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.PolygonFeature;

import java.util.Comparator;

final class DepthComparator2 implements Comparator {
  @Override
  public int compare(Object a, Object b) {
    int depthA = ((PolygonFeature) a).depth;
    int depthB = ((PolygonFeature) b).depth;
    return depthB - depthA;
  }
}
