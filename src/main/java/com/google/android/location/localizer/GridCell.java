package com.google.android.location.localizer;

/**
 * A cell of the probability grid: its row, its column and its weight.
 */
final class GridCell {
  final int row;
  final int col;
  /**
   * The weight is stored as given; nothing here bounds or normalizes it.
   */
  final double weight;

  GridCell(int row, int col, double weight) {
    this.row = row;
    this.col = col;
    this.weight = weight;
  }
}
