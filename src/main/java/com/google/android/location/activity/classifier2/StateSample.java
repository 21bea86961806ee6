package com.google.android.location.activity.classifier2;

/**
 * What SimilarityJudge compares of two samples: three direction vectors, the spread of the
 * acceleration and the alignment (a cosine) of the sample with itself over time.
 */
public final class StateSample {
  public double firstX;
  public double firstY;
  public double firstZ;
  public double secondX;
  public double secondY;
  public double secondZ;
  public double thirdX;
  public double thirdY;
  public double thirdZ;
  public double spread;
  /**
   * A cosine, so it falls in -1 to 1.
   */
  public double alignment;
}
