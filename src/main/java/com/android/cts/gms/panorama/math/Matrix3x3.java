/*
 * A mutable 3x3 matrix of doubles stored row-major in a nine-element array, where element (row,
 * column) sits at index row*3+column. Instance methods fill or edit that array in place. The
 * static multiply and transform write their results into an output the caller supplies, computing
 * everything into locals first so the output may be one of the inputs. Vector3D supplies the
 * columns and the vectors that transform maps.
 */
package com.android.cts.gms.panorama.math;

public final class Matrix3x3 {
    /**
     * Indexes 0-2 hold row 0, 3-5 hold row 1 and 6-8 hold row 2; the array is public, so callers
     * may read or write it directly.
     */
    public double[] elements = new double[9];

    public final void setAll(double m00, double m01, double m02, double m10, double m11, double m12, double m20, double m21, double m22) {
        elements[0] = m00;
        elements[1] = m01;
        elements[2] = m02;
        elements[3] = m10;
        elements[4] = m11;
        elements[5] = m12;
        elements[6] = m20;
        elements[7] = m21;
        elements[8] = m22;
    }

    /**
     * Copies element by element into this matrix's own array, so the two matrices stay independent
     * afterwards; passing this matrix itself leaves it unchanged.
     */
    public final void copyFrom(Matrix3x3 matrix3x3) {
        elements[0] = matrix3x3.elements[0];
        elements[1] = matrix3x3.elements[1];
        elements[2] = matrix3x3.elements[2];
        elements[3] = matrix3x3.elements[3];
        elements[4] = matrix3x3.elements[4];
        elements[5] = matrix3x3.elements[5];
        elements[6] = matrix3x3.elements[6];
        elements[7] = matrix3x3.elements[7];
        elements[8] = matrix3x3.elements[8];
    }

    public final void setZero()
    {
        elements[0] = 0.0D;
        elements[1] = 0.0D;
        elements[2] = 0.0D;
        elements[3] = 0.0D;
        elements[4] = 0.0D;
        elements[5] = 0.0D;
        elements[6] = 0.0D;
        elements[7] = 0.0D;
        elements[8] = 0.0D;
    }

    /**
     * Sets 1 on the diagonal and 0 everywhere else, so multiply and transform return their other
     * input unchanged.
     */
    public final void setIdentity()
    {
        elements[0] = 1.0D;
        elements[1] = 0.0D;
        elements[2] = 0.0D;
        elements[3] = 0.0D;
        elements[4] = 1.0D;
        elements[5] = 0.0D;
        elements[6] = 0.0D;
        elements[7] = 0.0D;
        elements[8] = 1.0D;
    }

    // Only the diagonal is written; the other elements keep their values.
    public final void setDiagonal(double value)
    {
        elements[0] = value;
        elements[4] = value;
        elements[8] = value;
    }

    /**
     * The index is row*3+column, so row 1, column 2 gives 5. Arguments are not range-checked: a
     * pair like row 0, column 4 reaches element (1, 1), and a sum outside 0..8 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final double getElement(int row, int column)
    {
        return elements[(row * 3 + column)];
    }

    public final void setElement(int row, int column, double value)
    {
        // Uses the same row*3+column index as getElement, with the same absence of range checks.
        elements[(row * 3 + column)] = value;
    }

    /**
     * Writes the vector down one column; for column 1 it fills indexes 1, 4 and 7, which are rows
     * 0, 1 and 2 of that column.
     */
    public final void setColumn(int column, Vector3D vector)
    {
        elements[(column + 0)] = vector.x;
        elements[(column + 3)] = vector.y;
        elements[(column + 6)] = vector.z;
    }

    /**
     * The three upper-triangle values are saved first because, when target is this matrix, the
     * writes to indexes 1, 2 and 5 would otherwise destroy them before they are copied to 3, 6 and
     * 7. The diagonal stays in place.
     */
    public final void transposeInto(Matrix3x3 target)
    {
        double m01 = elements[1];
        double m02 = elements[2];
        double m12 = elements[5];
        target.elements[0] = elements[0];
        target.elements[1] = elements[3];
        target.elements[2] = elements[6];
        target.elements[3] = m01;
        target.elements[4] = elements[4];
        target.elements[5] = elements[7];
        target.elements[6] = m02;
        target.elements[7] = m12;
        target.elements[8] = elements[8];
    }

    /**
     * Computes c = a * b, where each entry is the dot product of a row of a with a column of b;
     * for example m01 = a00*b01 + a01*b11 + a02*b21. All nine results are held in locals before
     * setAll, so c may be the same object as a or b.
     */
    public static void multiply(Matrix3x3 aMatrix3x3, Matrix3x3 bMatrix3x3, Matrix3x3 cMatrix3x3)
    {
        double m00 = aMatrix3x3.elements[0] * bMatrix3x3.elements[0] + aMatrix3x3.elements[1] * bMatrix3x3.elements[3] + aMatrix3x3.elements[2] * bMatrix3x3.elements[6];
        double m01 = aMatrix3x3.elements[0] * bMatrix3x3.elements[1] + aMatrix3x3.elements[1] * bMatrix3x3.elements[4] + aMatrix3x3.elements[2] * bMatrix3x3.elements[7];
        double m02 = aMatrix3x3.elements[0] * bMatrix3x3.elements[2] + aMatrix3x3.elements[1] * bMatrix3x3.elements[5] + aMatrix3x3.elements[2] * bMatrix3x3.elements[8];
        double m10 = aMatrix3x3.elements[3] * bMatrix3x3.elements[0] + aMatrix3x3.elements[4] * bMatrix3x3.elements[3] + aMatrix3x3.elements[5] * bMatrix3x3.elements[6];
        double m11 = aMatrix3x3.elements[3] * bMatrix3x3.elements[1] + aMatrix3x3.elements[4] * bMatrix3x3.elements[4] + aMatrix3x3.elements[5] * bMatrix3x3.elements[7];
        double m12 = aMatrix3x3.elements[3] * bMatrix3x3.elements[2] + aMatrix3x3.elements[4] * bMatrix3x3.elements[5] + aMatrix3x3.elements[5] * bMatrix3x3.elements[8];
        double m20 = aMatrix3x3.elements[6] * bMatrix3x3.elements[0] + aMatrix3x3.elements[7] * bMatrix3x3.elements[3] + aMatrix3x3.elements[8] * bMatrix3x3.elements[6];
        double m21 = aMatrix3x3.elements[6] * bMatrix3x3.elements[1] + aMatrix3x3.elements[7] * bMatrix3x3.elements[4] + aMatrix3x3.elements[8] * bMatrix3x3.elements[7];
        // The last entry, row 2 of a times column 2 of b, is summed from three separately named
        // terms, which gives the same value as the one-line form used for the other entries.
        double term0 = aMatrix3x3.elements[6] * bMatrix3x3.elements[2];
        double term1 = aMatrix3x3.elements[7] * bMatrix3x3.elements[5];
        double term2 = aMatrix3x3.elements[8] * bMatrix3x3.elements[8];
        double m22 = term0 + term1 + term2;
        cMatrix3x3.setAll(m00, m01, m02, m10, m11, m12, m20, m21, m22);
    }

    /**
     * Computes out = a * in, treating the vector as a column, so the identity maps (1, 2, 3) to
     * (1, 2, 3). The components go to locals before any write, so outVec may be the same object as
     * inVec.
     */
    public static void transform(Matrix3x3 aMatrix3x3, Vector3D inVec, Vector3D outVec)
    {
        double x = aMatrix3x3.elements[0] * inVec.x + aMatrix3x3.elements[1] * inVec.y + aMatrix3x3.elements[2] * inVec.z;
        double y = aMatrix3x3.elements[3] * inVec.x + aMatrix3x3.elements[4] * inVec.y + aMatrix3x3.elements[5] * inVec.z;
        double z = aMatrix3x3.elements[6] * inVec.x + aMatrix3x3.elements[7] * inVec.y + aMatrix3x3.elements[8] * inVec.z;
        outVec.x = x;
        outVec.y = y;
        outVec.z = z;
    }
}
