package com.google.location.indoor.engine.localizer.model;

/**
 * The outcome of a quadtree lookup: the best cell and the quadtree that holds it, or no result.
 */
public final class MerchantStore {
  /** A quadtree cell. */
  public static final class Cell {
    public final long id;

    Cell(long id) {
      this.id = id;
    }
  }

  public final byte[] data;
  public final Cell cell;

  public MerchantStore(byte[] data, long cellId) {
    this.data = data;
    this.cell = new Cell(cellId);
  }

  public boolean hasResult() {
    // Only data decides. A lookup without a result still carries a cell, with id 0.
    return data != null;
  }
}
