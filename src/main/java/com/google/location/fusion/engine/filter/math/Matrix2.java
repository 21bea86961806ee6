package com.google.location.fusion.engine.filter.math;

import java.util.Arrays;

/** A dense matrix of doubles, stored row by row in data. */
public final class Matrix2 {
    public final int rows;
    public final int columns;
    /** rows * columns, the length of data. */
    public final int size;
    /**
     * Public, so direct writes to data skip the bounds check in index.
     */
    public final double[] data;

    /**
     * Entries start at zero.
     */
    public Matrix2(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.size = rows * columns;
        this.data = new double[size];
    }

    /** The 2 x 2 identity, the size of the filters' plane. */
    public static Matrix2 identity() {
        Matrix2 m = new Matrix2(2, 2);
        m.set(0, 0, 1);
        m.set(1, 1, 1);
        return m;
    }

    public double get(int row, int column) {
        return data[index(row, column)];
    }

    public void set(int row, int column, double value) {
        data[index(row, column)] = value;
    }

    public void setZero() {
        Arrays.fill(data, 0);
    }

    private int index(int row, int column) {
        if (row < 0 || row >= rows || column < 0 || column >= columns) {
            throw new IndexOutOfBoundsException(
                    "(" + row + ", " + column + ") outside " + rows + " x " + columns);
        }
        // Row-major order: in a 2 x 3 matrix, (1, 2) is data[5].
        return row * columns + column;
    }
}
