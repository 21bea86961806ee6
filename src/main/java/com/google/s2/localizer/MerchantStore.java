package com.google.s2.localizer;

/** A candidate cell for CellLikelihood: a quadtree and the id of one of its cells. */
public final class MerchantStore {

    /** A cell of the quadtree. */
    public static final class Cell {
        public final long id;

        Cell(long id) {
            this.id = id;
        }
    }

    public final byte[] quadtree;
    public final Cell cell;

    public MerchantStore(byte[] quadtree, long cellId) {
        // The quadtree array is kept as given, not copied, so a caller's later changes show here.
        this.quadtree = quadtree;
        this.cell = new Cell(cellId);
    }
}
