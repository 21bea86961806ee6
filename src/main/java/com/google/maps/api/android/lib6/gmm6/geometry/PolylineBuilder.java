/*
 * Collects x, y, z triples in an int array that doubles when full, then turns them into a
 * Polyline. count is the number of vertices, and Polyline.smooth reads coords directly.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class PolylineBuilder {
  private static boolean assertionsDisabled = !Polyline.class.desiredAssertionStatus();
  int[] coords;
  public int count;

  public PolylineBuilder() {
    this(16);
  }

  public PolylineBuilder(int initialCapacity) {
    // Capacity must be positive, since doubling an empty array leaves it empty; this check runs
    // only when assertions are enabled.
    if (!assertionsDisabled && initialCapacity <= 0) {
      throw new AssertionError();
    }
    coords = new int[initialCapacity * 3];
    count = 0;
  }

  public final Polyline build() {
    // Copies exactly count triples, so points added later do not change a line already built.
    int[] clippedCoords = new int[count * 3];
    System.arraycopy(coords, 0, clippedCoords, 0, count * 3);
    return new Polyline(clippedCoords, (byte) 0);
  }

  // Appends the point unless it repeats the last one.
  public final boolean addPoint(Point2 p) {
    int i = p.x;
    int j = p.y;
    int k = p.z;
    if (count * 3 == coords.length) {
      int[] temp = new int[coords.length * 2];
      System.arraycopy(coords, 0, temp, 0, count * 3);
      coords = temp;
    }
    int n = count * 3;
    // A point equal in x, y and z to the previous one is rejected, for example the second of two
    // (1, 2, 3) additions.
    if (count > 0 && i == coords[n - 3] && j == coords[n - 2] && k == coords[n - 1]) {
      return false;
    }
    coords[n] = i;
    coords[n + 1] = j;
    coords[n + 2] = k;
    count++;
    return true;
  }
}
