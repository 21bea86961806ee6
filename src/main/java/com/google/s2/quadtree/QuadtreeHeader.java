package com.google.s2.quadtree;

/**
 * Retrieves information from the header of a quadtree.
 */
public final class QuadtreeHeader {

  /**
   * @return the protocol version of the given quadtree binary array.
   * @throws IllegalArgumentException if the quadtree is null.
   */
  public static final int getVersion(final byte[] quadtree) {
    if (quadtree == null) {
      throw new IllegalArgumentException("Quadtree to be parsed is null.");
    }
    // The version is the first byte, read as unsigned 0 to 255; an empty array throws
    // ArrayIndexOutOfBoundsException.
    return quadtree[0] & 0xFF;
  }
  
  /** @return the S2 Cell ID of the single quadtree cell at the coarsest level 
            (which contains the entire cached region). */
  public static final long getRootCellId(final byte[] quadtree) {
    // Only version 1 is readable; any other version byte throws rather than guessing at a layout.
    switch (getVersion(quadtree)) {
      case 1:
        return QuadtreeReader.readRootCellId(quadtree);
      default:
        throw new IllegalArgumentException("Unknown protocol version on getRootS2CellId.");
    }
  }
  
  /**
   * @return the level of the encoded quadtree.
   */
  public static final int getLayerId(final byte[] quadtree) {
    switch (getVersion(quadtree)) {
      case 1:
        return QuadtreeReader.readLayerId(quadtree);
      default:
        throw new IllegalArgumentException("Unknown protocol version on getLayerId.");
    }
  }

  /**
   * Returns the number of predictive entries stored for the cell with the given
   * {@code quadtreeCellId}.
   */
  public static final int getPredictiveCount(
      final byte[] quadtree, long quadtreeCellId) {
    // The count is one unsigned byte, so a cell holds at most 255 predictive entries.
    switch (getVersion(quadtree)) {
      case 1:
        return QuadtreeReader.readChildCount(quadtree, quadtreeCellId);
      default:
        throw new IllegalArgumentException("Unknown protocol version on getPredictiveCount.");
    }
  }
}
