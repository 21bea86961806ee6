package com.google.android.location.activity.classifier3;

import com.google.android.location.util2.LocationUtils;

public final class Matrix2 {
  /**
   * Number of rows in the matrix
   */
  int rows;

  /**
   * Number of columns in the matrix
   */
  int cols;

  /**
   * Matrix data
   */
  double[][] data;

  /**
   * One value per row.
   */
  double[] sums;

  /**
   * Keeps the caller's array without copying. Columns are taken from the first row only, so all
   * rows should be that long. Empty data is rejected.
   */
  public Matrix2(double[][] data) {
    LocationUtils.checkArgument(data.length > 0);
    this.rows = data.length;
    this.cols = data[0].length;
    this.data = data;
    sums = new double[rows];
  }
}
