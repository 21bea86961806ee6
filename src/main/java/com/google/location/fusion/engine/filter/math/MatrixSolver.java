package com.google.location.fusion.engine.filter.math;

/**
 * LU decomposition with partial pivoting of a square matrix, and its inverse. A singular matrix
 * gives non-finite entries in the inverse.
 */
public final class MatrixSolver {
    private double[] lu = new double[0];
    private int[] pivot = new int[0];
    private int n;

    /** Decomposes a square matrix; it is left unchanged. */
    public void decompose(Matrix2 matrix) {
        if (matrix.rows != matrix.columns) {
            throw new IllegalArgumentException(
                    "Matrix must be square but is " + matrix.rows + " x " + matrix.columns);
        }
        n = matrix.rows;
        // Works on a copy, so the input is unchanged and any earlier decomposition is dropped.
        lu = matrix.data.clone();
        pivot = new int[n];
        for (int i = 0; i < n; i++) {
            pivot[i] = i;
        }
        for (int k = 0; k < n; k++) {
            int best = k;
            for (int i = k + 1; i < n; i++) {
                // Strict > keeps the earliest row among equal magnitudes.
                if (Math.abs(lu[i * n + k]) > Math.abs(lu[best * n + k])) {
                    best = i;
                }
            }
            if (best != k) {
                for (int j = 0; j < n; j++) {
                    double t = lu[k * n + j];
                    lu[k * n + j] = lu[best * n + j];
                    lu[best * n + j] = t;
                }
                // pivot[k] records which original row now sits at position k.
                int t = pivot[k];
                pivot[k] = pivot[best];
                pivot[best] = t;
            }
            for (int i = k + 1; i < n; i++) {
                // A zero pivot divides by zero, giving infinities or NaN rather than an exception.
                double factor = lu[i * n + k] / lu[k * n + k];
                // L's multipliers go below the diagonal and its unit diagonal is implied. U keeps
                // the diagonal and above.
                lu[i * n + k] = factor;
                for (int j = k + 1; j < n; j++) {
                    lu[i * n + j] -= factor * lu[k * n + j];
                }
            }
        }
    }

    /** Writes the inverse of the last decomposed matrix into result (n x n). */
    public void invert(Matrix2 result) {
        // Before any decompose, n is 0, so only a 0 x 0 result passes this check.
        if (result.rows != n || result.columns != n) {
            throw new IllegalArgumentException("Inverse is " + n + " x " + n);
        }
        double[] column = new double[n];
        for (int c = 0; c < n; c++) {
            // Solve L U x = P e_c.
            for (int i = 0; i < n; i++) {
                // Row i of P e_c is 1 only where original row c now sits.
                column[i] = pivot[i] == c ? 1 : 0;
            }
            for (int i = 0; i < n; i++) {
                for (int k = 0; k < i; k++) {
                    // Forward substitution needs no division because L's diagonal is 1.
                    column[i] -= lu[i * n + k] * column[k];
                }
            }
            for (int i = n - 1; i >= 0; i--) {
                for (int k = i + 1; k < n; k++) {
                    column[i] -= lu[i * n + k] * column[k];
                }
                // A zero on U's diagonal makes this column non-finite.
                column[i] /= lu[i * n + i];
            }
            for (int i = 0; i < n; i++) {
                result.data[i * n + c] = column[i];
            }
        }
    }
}
