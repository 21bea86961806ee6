/*
 * Orders label features so the higher feature order sorts first: orders 5 and 2 compare as 2 - 5 =
 * -3.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.o.label.LabelFeature;

import java.util.Comparator;

final class DepthComparator implements Comparator {

  @Override
  public int compare(Object a, Object b) {
    LabelFeature lhs = (LabelFeature) a;
    return ((LabelFeature) b).feature.getOrder() - lhs.feature.getOrder();
  }
}
