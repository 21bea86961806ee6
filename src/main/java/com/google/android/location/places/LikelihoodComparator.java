/*
 * Orders PlaceIdEntry objects by likelihood, highest first, by negating Float.compare; for
 * example, 0.8 sorts before 0.3.
 */
package com.google.android.location.places;

import java.util.Comparator;

final class LikelihoodComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
    PlaceIdEntry likelihood1 = (PlaceIdEntry) o1;
    PlaceIdEntry likelihood2 = (PlaceIdEntry) o2;
    return -1 * Float.compare(likelihood1.likelihood, likelihood2.likelihood);
  }
}
