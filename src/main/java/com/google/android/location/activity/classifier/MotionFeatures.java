/*
 * Computes per-window features from sensor samples and classifies them with the watch or phone
 * tree set chosen at construction. On a watch, samples are resampled at 64 Hz and high-pass
 * filtered per axis to estimate periods. They are also split into 32-value blocks for mean
 * differences and reduced to a unit mean direction, all stored in a WatchFeatures object. On a
 * phone, FeatureExtractor fills per-axis signals and means that become PhoneFeatures fields.
 * Either path returns the ranked list from ActivityClassifier2.classify.
 */
package com.google.android.location.activity.classifier;

import com.google.android.location.activity.classifier.watch.FeatureMath;
import com.google.android.location.activity.classifier.watch.WatchFeatures;
import java.util.Arrays;
import java.util.List;

/**
 * Computes and classifies raw-data features within a time window.
 */
public final class MotionFeatures implements WindowClassifier {
  private final ActivityClassifier2 fallbackTrees;
  private final boolean onWatch;
  private final ActivityClassifier2 activityTrees;

  public MotionFeatures(boolean onWatch) {
    fallbackTrees = null;
    this.onWatch = onWatch;
    activityTrees = ActivityClassifier2.create(onWatch);
  }

  @Override
  public final List extractFeatures(long start, long end, List samples) {
    List activity;
    if (onWatch) {
      WatchFeatures sampleFeatures = new WatchFeatures();
      FeatureExtractor.extract(sampleFeatures, samples, true, null, null);
      // At 64 Hz, a sample span of 2.5 seconds yields 160 values per axis.
      double[][] acce = SignalStats.resample(samples, SAMPLE_FREQUENCY);
      double[][] acceleration = new double[acce.length][];
      for (int i = 0; i < acce.length; i++) {
        double[] src = acce[i];
        double[] dest = new double[src.length];
        dest[0] = src[0];
        for (int j = 1; j < src.length; j++) {
          // First-order high-pass filter, so constant offsets decay away. A constant input of 9.8
          // gives 9.8, 6.86, 4.80 and so on toward zero, leaving only the varying part for the
          // period estimate.
          dest[j] = (dest[j - 1] + src[j] - src[j - 1]) * SMOOTHING_FACTOR;
        }
        acceleration[i] = dest;
      }
      float[] periodSecs = new float[3];
      for (int coord = 0; coord < 3; coord++) {
        periodSecs[coord] = FeatureExtractor.estimatePeriod(acceleration[coord]);
      }
      // Sorting ascending puts the longest period at index 2 and the middle one at index 1,
      // whichever axis produced them.
      Arrays.sort(periodSecs);
      sampleFeatures.largestPeriod = periodSecs[2];
      sampleFeatures.middlePeriod = periodSecs[1];
      // Means over consecutive blocks of 32 resampled values per axis.
      double[][] partialMeans = new double[3][];
      for (int coord = 0; coord < 3; coord++) {
        double[] src = acce[coord];
        // Integer division drops a trailing partial block: 160 values give 5 blocks, while 150
        // give 4 and ignore the last 22.
        int blocks = src.length / 32;
        double[] blockMeans = new double[blocks];
        for (int k = 0; k < blocks; k++) {
          int blockStart = k * 32;
          blockMeans[k] = FeatureMath.mean(src, blockStart, blockStart + 32);
        }
        partialMeans[coord] = blockMeans;
      }
      double[] diffX3 = new double[partialMeans[0].length];
      for (int k = 0; k < diffX3.length; k++) {
        // Only axes 0 and 2 are used here; the next loop uses all three.
        diffX3[k] = FeatureMath.difference(partialMeans[0][k], partialMeans[2][k]);
      }
      double[] diffXYZ = new double[partialMeans[0].length];
      for (int k = 0; k < diffXYZ.length; k++) {
        diffXYZ[k] =
            FeatureMath.difference(partialMeans[0][k], partialMeans[1][k], partialMeans[2][k]);
      }
      float[] diffX3Features = FeatureMath.summarize(diffX3);
      float[] diffXYZFeatures = FeatureMath.summarize(diffXYZ);
      sampleFeatures.xyzDiffFirst = diffXYZFeatures[0];
      sampleFeatures.xzDiffFirst = diffX3Features[0];
      sampleFeatures.xyzDiffSecond = diffXYZFeatures[1];
      sampleFeatures.xzDiffSecond = diffX3Features[1];
      double means[] = new double[3];
      for (int coord = 0; coord < 3; coord++) {
        means[coord] = FeatureMath.mean(acce[coord], 0, acce[coord].length);
      }
      double meanNorm = FeatureMath.difference(means[0], means[2]);
      sampleFeatures.meanXyzDiff = (float) FeatureMath.difference(means[0], means[1], means[2]);
      sampleFeatures.meanXzDiff = (float) meanNorm;
      // If all three axis means are zero, the magnitude is 0 and the unit components become NaN.
      double magnitude = Math.sqrt((means[0] * means[0] + means[1] * means[1] + means[2] * means[2]));
      sampleFeatures.unitMeanX = (float) (means[0] / magnitude);
      sampleFeatures.unitMeanY = (float) (means[1] / magnitude);
      sampleFeatures.unitMeanZ = (float) (means[2] / magnitude);
      activity = activityTrees.classify(sampleFeatures);
    } else {
      PhoneFeatures sampleFeatures = new PhoneFeatures();
      double[][] signals = new double[3][];
      double[] means = new double[3];
      // The signals rows start null and are read back below, so on the phone path extract must
      // fill both signals and means.
      FeatureExtractor.extract(sampleFeatures, samples, false, signals, means);
      sampleFeatures.meanX = (float) means[0];
      sampleFeatures.meanY = (float) means[1];
      sampleFeatures.meanZ = (float) means[2];
      // meanSquaredStep squares differences between values four positions apart, which spans one
      // second only for 4 Hz input.
      sampleFeatures.meanSquaredStepX = (float) SignalStats.meanSquaredStep(signals[0]);
      sampleFeatures.meanSquaredStepY = (float) SignalStats.meanSquaredStep(signals[1]);
      sampleFeatures.meanSquaredStepZ = (float) SignalStats.meanSquaredStep(signals[2]);
      activity = activityTrees.classify(sampleFeatures);
    }
    return activity;
  }

  private static final double SMOOTHING_FACTOR = 0.7;

  private static final double SAMPLE_FREQUENCY = 64.0;

  @Override
  public final long getWindowNanos() {
    if (onWatch) {
      // Watch windows are 2.5 seconds and phone windows 3.2 seconds.
      return 2500000000L;
    }
    return 3200000000L;
  }
}
