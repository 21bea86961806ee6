package com.google.android.play.layout;

/**
 * The measured sizes of one flow cell that a FlowLeaf lays out; recycle() clears them for the
 * next measure.
 */
final class FlowCell {
  public boolean measured;
  /**
   * 1 means unscaled. recycle restores 1, not 0, so a reused cell measures like a new one.
   */
  public float scale = 1f;
  public int marginStart;
  public int marginEnd;
  public int gutter;
  public int minWidth;
  public int cellHeight;
  public int activeMargin;
  public int firstRowMargin;
  public int laterRowMargin;
  public int lineExtra;
  public int lastLineExtra;

  public void recycle() {
    measured = false;
    scale = 1f;
    marginStart = 0;
    marginEnd = 0;
    gutter = 0;
    minWidth = 0;
    cellHeight = 0;
    activeMargin = 0;
    firstRowMargin = 0;
    laterRowMargin = 0;
    lineExtra = 0;
    lastLineExtra = 0;
  }
}
