package com.google.s2.quadtree;

/**
 * Contains utility methods for performing math operations on S2 Cell ids.
 */
public final class S2CellIdMath {

  /**
   * Look-up table which maps the (i, j, orientation) tuple to a (position, orientation) pair in
   * term of its level 4 position.
   */
  private static final int[] lookupPos = new int[1 << (2 * 4 + 2)];

  /**
   * Look-up table which maps the (position, orientation) tuple to an (i, j, orientation) tuple in
   * term of its level 4 position.
   */
  private static final int[] lookupIj = new int[1 << (2 * 4 + 2)];

  /** Orientation change applied for each sub position. */
  private static final int[] posToOrientationFlip = {1, 0, 0, 3};

  /** Order of the (i, j) sub cells for each orientation. */
  private static final int[][] ijOrderTable = {
    {0, 1, 3, 2}, {0, 2, 3, 1}, {3, 2, 0, 1}, {3, 1, 0, 2}
  };

  // Perform one-time initialization for the lookup tables above.
  static {
    // Fill the lookup tables for each starting orientation.
    S2CellIdMath.initLookup(0, 0, 0, 0, 0, 0);
    // One pass per starting orientation fills all four orientation columns of both tables.
    S2CellIdMath.initLookup(0, 0, 0, 1, 0, 1);
    S2CellIdMath.initLookup(0, 0, 0, 2, 0, 2);
    S2CellIdMath.initLookup(0, 0, 0, 3, 0, 3);
  }

  public static final long maxIdRange() {
    return 16777216L;
  }

  /**
   * @return the child of the given {@code s2CellId} selected by {@code level} (0 to 3).
   */
  public static final long centerAtLevel(final long s2CellId, final int level) {
    // -x & x isolates the lowest set bit, which marks the cell's level in the id.
    long lsb = -s2CellId & s2CellId;
    lsb = lsb >>> 2;
    // The multiplier is 2*level - 3, so level 0 to 3 moves by -3, -1, +1 or +3 quarter-steps of
    // that bit, landing on the matching child's center.
    lsb = lsb * ((level * 2) + 1 - 4);
    return s2CellId + lsb;
  }

  /**
   * @return Level at an S2 Cell Id, which ranges from 0 to 30. Ids with an odd lsb yield 30.
   */
  public static final int getLevel(final long s2CellId) {
    // The level follows from the index of the lowest set bit.
    return hasOddLsb(s2CellId) ? 30 : 30 - (Long.numberOfTrailingZeros(s2CellId) >> 1);
  }

  /**
   * @return an array of two longs of a latitude, longitude coordinates associated with the
   *     {@code s2CellId}. The coordinates are in degrees times 1e7.
   */
  public static final long[] cellIdToLatLng(final long s2CellId) {
    int face = (int) (s2CellId >>> 61);
    int i = 0;
    int j = 0;

    // The starting orientation follows from the face.
    int bits = (face & 1);

    // Each iteration maps 8 bits of the Hilbert curve position into the
    // (i,j) index, using an orientation to dictate the Hilbert curve order.
    for (int k = 7; k >= 0; --k) {
      // The top chunk holds only 2 levels (30 - 28), so fewer bits are taken there; the other
      // seven each take 4 levels.
      int nbits = (k == 7) ? (30 - (7 * 4)) : 4;
      int v = (int) (s2CellId >>> ((k * 2 * 4) + 1));
      // Position bits go above the two orientation bits, matching the lookupIj index layout.
      bits += (v & ((1 << (nbits * 2)) - 1)) << 2;

      bits = S2CellIdMath.lookupIj[bits];

      i += (bits >> (4 + 2)) << (4 * k);
      j += ((bits >> 2) & ((1 << 4) - 1)) << (4 * k);
      // Keep only the orientation for the next, finer chunk.
      bits &= (1 << 2) - 1;
    }

    // Shift back to center.
    int delta;
    if (hasOddLsb(s2CellId)) {
      delta = 1;
    } else if (((i ^ ((int) s2CellId >>> 2)) & 1) != 0) {
      delta = 2;
    } else {
      delta = 0;
    }
    long uvPair[] = new long[] {face, i * 2 + delta, delta + j * 2};

    int f = (int) uvPair[0];
    long i2 = uvPair[1];
    long j2 = uvPair[2];
    // i2 and j2 count in units of 2^-31, so this maps them to s and t in [0, 1].
    double k = 1.0 / ((double) (1L << 31));
    double u = S2CellIdMath.stToUv(i2 * k);
    double v = S2CellIdMath.stToUv(j2 * k);

    // Map the face and (u, v) to a point on the cube.
    double[] xyz;
    switch (f) {
      case 0:
        xyz = new double[] {1.0, u, v};
        break;
      case 1:
        xyz = new double[] {-u, 1.0, v};
        break;
      case 2:
        xyz = new double[] {-u, -v, 1.0};
        break;
      case 3:
        xyz = new double[] {-1.0, -v, -u};
        break;
      case 4:
        xyz = new double[] {v, -1.0, -u};
        break;
      default:
        xyz = new double[] {v, u, -1.0};
        break;
    }
    final double norm = Math.sqrt((xyz[0] * xyz[0]) + (xyz[1] * xyz[1]) + (xyz[2] * xyz[2]));
    // The zero check avoids dividing by zero; a cube point is never at the origin, so it only
    // guards.
    final double scale = (norm == 0.0) ? 0.0 : (1.0 / norm);
    xyz = new double[] {xyz[0] * scale, xyz[1] * scale, xyz[2] * scale};
    final double[] latlng =
        new double[] {
          Math.atan2(xyz[2], Math.hypot(xyz[0], xyz[1])), Math.atan2(xyz[1], xyz[0])
        };

    // Convert the latitude and longitude in radians to degrees times 1e7.
    return new long[] {radiansToE7(latlng[0]), radiansToE7(latlng[1])};
  }

  /** Helper function to map radians to degrees times 1e7. */
  private static final long radiansToE7(final double radians) {
    // 1.8e9 / pi converts radians to degrees times 1e7; pi/2 gives 900000000.
    return Math.round((1.8e9 * radians) / Math.PI);
  }

  /** @return true if the lsb is an odd number s2CellId & 1 == 1 */
  private static final boolean hasOddLsb(final long s2CellId) {
    return ((int) s2CellId & 1) != 0;
  }

  private static final double stToUv(final double s) {
    // Quadratic projection from s and t in [0, 1] to u and v in [-1, 1]; s = 0.5 gives 0.
    return (s >= 0.5) ? ((1 / 3.) * ((4 * s * s) - 1)) : ((1 / 3.) * (1 - (4 * (1 - s) * (1 - s))));
  }

  /**
   * Generates a lookup table containing the (i, j) encoding and (i, j) decoding by the walking the
   * Hilbert ordering curve.
   */
  private static final void initLookup(
      int level, int i, int j, int originalOrientation, int position, int orientation) {
    // At level 4 i and j each have 4 bits, so the 10-bit index is 8 bits of position plus 2 of
    // orientation.
    if (level == 4) {
      int ij = (i << 4) + j;
      S2CellIdMath.lookupPos[(ij << 2) + originalOrientation] = (position << 2) + orientation;
      S2CellIdMath.lookupIj[(position << 2) + originalOrientation] = (ij << 2) + orientation;
    } else {
      level++;
      i <<= 1;
      j <<= 1;
      position <<= 2;
      for (int subPosition = 0; subPosition < 4; ++subPosition) {
        // The orientation picks the order of the four sub cells; the table value packs i in bit 1
        // and j in bit 0.
        int ij = S2CellIdMath.ijOrderTable[orientation][subPosition];
        int subI = i + (ij >>> 1);
        int subJ = j + (ij & 1);
        S2CellIdMath.initLookup(
            level,
            subI,
            subJ,
            originalOrientation,
            position + subPosition,
            orientation ^ S2CellIdMath.posToOrientationFlip[subPosition]);
      }
    }
  }
}
