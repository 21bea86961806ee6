package com.google.android.location.activity.classifier2;

/**
 * The 35 features of a window that the position trees read: the block variances of each axis,
 * the sample variance and the correlation, each with its standard deviation, variance, minimum,
 * maximum, average and range over the window's blocks.
 */
public final class PositionFeatures {
  /**
   * The fields come in groups of five, one group per statistic. Each group follows this order: X,
   * Y and Z block variance, then sample variance, then correlation.
   */
  public float blockVarianceX;
  public float blockVarianceY;
  public float blockVarianceZ;
  public float sampleVariance;
  public float rCorr;
  /**
   * From here on, each group repeats the first group's five-field order for one statistic over the
   * window's blocks.
   */
  public float blockVarianceStdevX;
  public float blockVarianceStdevY;
  public float blockVarianceStdevZ;
  public float sampleVarianceStdev;
  public float rCorrStdev;
  public float blockVarianceVarX;
  public float blockVarianceVarY;
  public float blockVarianceVarZ;
  public float sampleVarianceVar;
  public float rCorrVar;
  public float blockVarianceMinX;
  public float blockVarianceMinY;
  public float blockVarianceMinZ;
  public float sampleVarianceMin;
  public float rCorrMin;
  public float blockVarianceMaxX;
  public float blockVarianceMaxY;
  public float blockVarianceMaxZ;
  public float sampleVarianceMax;
  public float rCorrMax;
  public float blockVarianceAvgX;
  public float blockVarianceAvgY;
  public float blockVarianceAvgZ;
  public float sampleVarianceAvg;
  public float rCorrAvg;
  public float blockVarianceRngX;
  public float blockVarianceRngY;
  public float blockVarianceRngZ;
  public float sampleVarianceRng;
  public float rCorrRng;
}
