package com.google.location.fusion.engine.filter.math;

/** Matrix arithmetic into a result matrix of the right size, which may be one of the operands. */
public final class MatrixOps {

    private MatrixOps() {
    }

    /** result = a * b. */
    public static void multiply(Matrix2 a, Matrix2 b, Matrix2 result) {
        check(a.columns == b.rows && result.rows == a.rows && result.columns == b.columns,
                a, b, result);
        // The product goes into a fresh array and is copied last, so result may be a or b.
        double[] out = new double[result.size];
        for (int i = 0; i < a.rows; i++) {
            for (int j = 0; j < b.columns; j++) {
                double sum = 0;
                for (int k = 0; k < a.columns; k++) {
                    sum += a.data[i * a.columns + k] * b.data[k * b.columns + j];
                }
                out[i * result.columns + j] = sum;
            }
        }
        System.arraycopy(out, 0, result.data, 0, out.length);
    }

    /** result = a * b^T. */
    public static void multiplyTransposed(Matrix2 a, Matrix2 b, Matrix2 result) {
        // b^T has b.rows columns, so a's columns must equal b's columns.
        check(a.columns == b.columns && result.rows == a.rows && result.columns == b.rows,
                a, b, result);
        double[] out = new double[result.size];
        for (int i = 0; i < a.rows; i++) {
            for (int j = 0; j < b.rows; j++) {
                double sum = 0;
                for (int k = 0; k < a.columns; k++) {
                    // Reading b's row j gives column j of b^T without forming the transpose.
                    sum += a.data[i * a.columns + k] * b.data[j * b.columns + k];
                }
                out[i * result.columns + j] = sum;
            }
        }
        System.arraycopy(out, 0, result.data, 0, out.length);
    }

    /** result = a - b. */
    public static void subtract(Matrix2 a, Matrix2 b, Matrix2 result) {
        check(a.rows == b.rows && a.columns == b.columns && result.rows == a.rows
                && result.columns == a.columns, a, b, result);
        // Each entry reads only its own index, so result may be a or b.
        for (int i = 0; i < result.size; i++) {
            result.data[i] = a.data[i] - b.data[i];
        }
    }

    /**
     * Throws before any write, so result is untouched on a size mismatch.
     */
    private static void check(boolean fits, Matrix2 a, Matrix2 b, Matrix2 result) {
        if (!fits) {
            throw new IllegalArgumentException("Sizes do not fit: " + a.rows + "x" + a.columns
                    + ", " + b.rows + "x" + b.columns + " into " + result.rows + "x"
                    + result.columns);
        }
    }
}
