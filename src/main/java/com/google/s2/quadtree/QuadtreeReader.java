package com.google.s2.quadtree;

/** Reads cell data from version 1 quadtrees. */
public final class QuadtreeReader {

  /** Look-up table mapping levels to the first index of that level. */
  private static final int[] levelBase = {1, 5, 21};

  private static final int[] levelShift = {23, 21, 19};

  /**
   * A mask of the low 25 bits of the id, since maxIdRange is 2^24.
   */
  private static final long levelMask = 2 * S2CellIdMath.maxIdRange() - 1;

  /**
   * Returns the S2 cell id at the root, i.e. the prefix S2 cell id.
   *
   * @param quadtree -- binary array comprising the quadtree.
   * @return value of type long representing the prefix S2 cell id.
   */
  /* package private */ static final long readRootCellId(
      final byte[] quadtree) {
    // The root id is the 8 bytes right after the version byte, at offsets 1 to 8.
    return BigEndianBytes.readUint64(quadtree, 1);
  }

  /**
   * Returns the level at the root, i.e. the prefix level.
   *
   * @param quadtree -- binary array comprising the quadtree.
   * @return value of type int representing the prefix level.
   */
  /* package private */ static final int readLayerId(
      final byte[] quadtree) {
    // Layer follows at offsets 9 to 12, and the total cell count at 13 to 16.
    return BigEndianBytes.readUint32(quadtree, 9);
  }

  /**
   * Returns the 32 bit integer representing the number of cells cached in the quadtree.
   */
  public static final int readTotalCellCount(final byte[] quadtree) {
    return BigEndianBytes.readUint32(quadtree, 13);
  }

  /**
   * Returns a string of two 64-bit hex values stored for the cell with the given
   * {@code quadtreeCellId}.
   *
   * @param quadtree -- binary array comprising the quadtree.
   * @param quadtreeCellId -- key of type long mapping to a cell in the quadtree.
   * @return a String describing the cell with key {@code quadtreeCellId}, or null if the cell has
   *     no entry.
   */
  public static final String describeCell(
      final byte[] quadtree, final long quadtreeCellId) {
    int index = QuadtreeReader.levelIndexOf(quadtreeCellId);

    // Byte 17 + index holds a per-cell slot; 0xff means the cell has no description and null is
    // returned.
    int macOffset = quadtree[17 + index] & 0xFF;
    // Slots count 16-byte pairs backward from the end of the array; slot 0 is the last 16 bytes.
    int bOffset =
        macOffset != 0xff ? (quadtree.length - (macOffset * 8 * 2 + 16)) : 0xff;
    return bOffset != 0xff
            ? String.format(
                "0x%016x:0x%016x",
                BigEndianBytes.readUint64(quadtree, bOffset),
                BigEndianBytes.readUint64(quadtree, bOffset + 8))
            : null;
  }

  /** Returns the number of predictive entries of the given {@code quadtreeCellId}. */
  static final int readChildCount(final byte[] quadtree, final long quadtreeCellId) {
    int nodeOffset = nodeOffset(quadtree, quadtreeCellId);
    // The node starts with its entry count; each entry then takes 3 bytes: offset-table slot, mean
    // byte, stdev byte.
    return quadtree[nodeOffset] & 0xff;
  }

  /**
   * For a given mac address index and given {@code quadtreeCellId} returns the scaled mean
   * strength.
   */
  /* package private */ static final float readMeanDbm(
      final byte[] quadtree, final long quadtreeCellId, final int macIndex) {
    int nodeOffset = nodeOffset(quadtree, quadtreeCellId);

    // Rescale the byte to [-100.0, 0.0] dBm.
    return (float)
        (-100.0 + (quadtree[nodeOffset + 3 * macIndex + 2] & 0xff) * (100.0 / 255.0));
  }

  /**
   * For a given mac address index and given {@code quadtreeCellId} returns the log of the
   * scaled stdev of the strength.
   */
  /* package private */ static final float readStdevScale(
      final byte[] quadtree, final long quadtreeCellId, final int macIndex) {
    int nodeOffset = nodeOffset(quadtree, quadtreeCellId);

    // Rescale the byte to [1.0, 4.0].
    return (float)
        (1.0 + (quadtree[nodeOffset + 3 * macIndex + 3] & 0xff) * 0.011764705882352941);
  }

  /**
   * Returns the number of mac addresses stored for the given entry of the cell.
   */
  /* package private */ static final int readCellIndex(
      final byte[] quadtree, final long quadtreeCellId, final int cellIndex) {
    return quadtree[QuadtreeReader.cellOffset(quadtree, quadtreeCellId, cellIndex)] & 0xff;
  }

  /**
   * Returns the mac address id at the given entry and given index.
   */
  /* package private */ static final long readCellId(
      final byte[] quadtree, final long quadtreeCellId, final int cellIndex, final int index) {
    // Get the cellIndex'th entry then move to the id at the given index within that entry.
    return BigEndianBytes.readUint64(quadtree,
        QuadtreeReader.cellOffset(quadtree, quadtreeCellId, cellIndex) + (index * 8) + 1);
  }

  private static int levelIndexOf(final long quadtreeCellId) {
    // Levels 18 and below all map to index 0; levels above 21 are treated as 21.
    int level = Math.min(S2CellIdMath.getLevel(quadtreeCellId), 21);

    if (level <= 18) {
      return 0;
    }

    long bits = levelMask & quadtreeCellId;
    level -= 19;

    // Levels 19, 20 and 21 keep 2, 4 and 6 bits of position and start at 1, 5 and 21, giving
    // indices 1 to 84.
    bits = bits >> levelShift[level];
    bits += levelBase[level];

    return (int) bits;
  }

  /** Reads the 16-bit offset of the entry {@code cellIndex} of the given cell in the v1 format. */
  private static final int cellOffset(
      final byte[] quadtree, final long quadtreeCellId, final int cellIndex) {
    int nodeOffset = nodeOffset(quadtree, quadtreeCellId);

    int offsetLookup = quadtree[nodeOffset + (3 * cellIndex) + 1] & 0xff;
    // Slot numbers index a table of 16-bit entry offsets that starts at byte 272.
    return BigEndianBytes.readUint16(quadtree, 272 + (offsetLookup * 2));
  }

  private static final int nodeOffset(
      final byte[] quadtree, final long quadtreeCellId) {
    int index = QuadtreeReader.levelIndexOf(quadtreeCellId);

    // Node offsets are 16-bit values in a table starting at byte 102, one per level index.
    return BigEndianBytes.readUint16(quadtree, 96 + 6 + (index * 2));
  }
}
