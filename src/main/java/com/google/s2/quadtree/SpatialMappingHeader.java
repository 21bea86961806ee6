package com.google.s2.quadtree;

/**
 * Retrieves information from the header of a spatial mapping.
 */
public final class SpatialMappingHeader {

  /**
   * @return the protocol version of the given spatial mapping binary array.
   * @throws IllegalArgumentException if the spatial mapping is null.
   */
  public static final int getVersion(final byte[] spatialMapping) {
    if (spatialMapping == null) {
      throw new IllegalArgumentException("Spatial mapping to be parsed is null.");
    }
    // Same layout as the quadtree header: an unsigned version in the first byte, and an empty
    // array throws.
    return spatialMapping[0] & 0xFF;
  }
}
