/*
 * Decides whether two StateSample records describe the same state. A cheap gate first rejects
 * pairs whose first vectors differ in direction or whose spread is large. Otherwise, six
 * similarity values from three vector pairs are each divided by five normalizers, both plain and
 * squared, giving 60 terms. A fixed linear discriminant with a bias weighs those terms, and the
 * pair counts as the same state when the weighted sum is positive.
 */
package com.google.android.location.activity.classifier2;

/**
 * Calculates the likelihood that two samples represent the same physical state.
 */
public final class SimilarityJudge {
  /**
   * Weights for the 60 discriminant terms, in the order isSameState generates them; the length
   * must stay in step with dof and with the loop bounds there.
   */
  private final float[] featureFactorA = {
      0.38131255f, 8.406509f, 4.9077874E-21f, 3.1327123E-20f, 3.8491363E-24f, 4.2718787E-23f,
      5.8249316E-20f, 5.7745696E-19f, 5.3699876E-23f, -1.2909125E-21f, -0.7239771f, 0.7984418f,
      1.2608895E-21f, 3.493152E-22f, -3.9575377E-24f, 1.3331775E-23f, 2.626589E-21f,
      2.1290205E-21f, -1.135426E-22f, -8.60573E-22f, -0.36641702f, 0.407559f, 9.381824E-21f,
      4.288095E-20f, -2.947609E-24f, -7.060595E-23f, 4.033107E-20f, 3.5410268E-19f,
      -4.6321387E-22f, 5.1988625E-21f, -15.955462f, 9.536029f, 2.0434334E-20f, -1.2575194E-16f,
      2.8874846E-22f, -7.173589E-22f, 7.3125325E-19f, -6.526055E-16f, -7.700951E-21f,
      -2.1170178E-19f, -1.7437907f, 1.5965593f, 3.6266894E-21f, 1.2138148E-19f, 7.776903E-21f,
      6.444949E-20f, 2.7960336E-20f, 9.356598E-19f, 2.8607793E-20f, 2.2722672E-19f, -0.44715664f,
      0.8828143f, 3.5227273E-18f, -5.656438E-15f, -1.8853253E-22f, 4.065173E-21f, 5.289714E-17f,
      3.8916793E-14f, 9.829444E-20f, -4.875321E-19f
  };

  /**
   * Per-term offsets subtracted before weighting, indexed the same way as featureFactorA.
   */
  private final float[] dof = {
      0.47113028f, 0.38510668f, 6.2099853E15f, 7.952757E14f, 4.2940274E19f, 1.0208686E19f,
      8.055368E14f, 1.0317652E14f, 2.2417398E18f, 4.6208134E17f, 0.05526599f, 0.016574593f,
      3.5563637E16f, 2.6043146E16f, 4.12707E19f, 8.426488E18f, 4.612495E15f, 3.378125E15f,
      2.648391E18f, 5.934098E17f, 0.106150076f, 0.037550222f, 6.913415E15f, 9.8450965E14f,
      3.3836076E19f, 4.903486E18f, 8.967992E14f, 1.2770906E14f, 1.26715E18f, 1.3653253E17f,
      0.36538923f, 0.28868172f, 2.7631281E14f, 1.6391311E12f, 3.8889548E18f, 3.1537983E17f,
      3.5844807E13f, 2.1303815E11f, 1.6508073E17f, 1.0592902E16f, 0.3805565f, 0.2677894f,
      1.4499883E15f, 4.3315056E13f, 1.2195615E16f, 3.5344766E14f, 1.881044E14f, 5.619189E12f,
      2.0481687E15f, 5.980441E13f, 0.63014674f, 0.5421779f, 6.257395E13f, 2.3515046E11f,
      8.515813E17f, 3.0365906E16f, 8.1365576E12f, 3.2982755E10f, 4.4406844E16f, 3.0540662E15f
  };

  private final float bias = -0.7768226f;

  /**
   * Term q contributes (value - dof[q]) * featureFactorA[q] to the discriminant sum.
   */
  private double normalizeVectorDistance(int q, double vectorDistance) {
    return (vectorDistance - dof[q]) * featureFactorA[q];
  }

  private static double distance(double vx, double vy, double vz, double wx, double wy, double wz) {
    return Math.sqrt((vx - wx) * (vx - wx)
        + (vy - wy) * (vy - wy)
        + (vz - wz) * (vz - wz));
  }

  private static double cosineSimilarity(double vx, double vy, double vz, double wx, double wy, double wz) {
    return (vx * wx + vy * wy + vz * wz) / Math.sqrt(
        (vx * vx + vy * vy + vz * vz) * (wx * wx + wy * wy + wz * wz));
  }

  public final boolean isSameState(StateSample features1, StateSample features2) {
    // Rejects pairs whose first vectors differ by more than about 8 degrees (cosine below 0.99) or
    // where either spread exceeds 0.038. A NaN cosine compares false and passes this gate.
    if (cosineSimilarity(features1.firstX, features1.firstY, features1.firstZ, features2.firstX,
        features2.firstY, features2.firstZ) < 0.99
        || features1.spread > 0.038 || features2.spread > 0.038) {
      return false;
    }

    // These terms fall off steeply: an alignment of 0.99 gives acos 0.1415 and exp(-30 * 0.1415) ≈
    // 0.014, while an alignment of 1 gives 1.
    double dot = Math.exp(-30 * Math.acos(features1.alignment))
        * Math.exp(-30 * Math.acos(features2.alignment));
    double accelFeat = Math.exp(-70.0 * features1.spread) * Math.exp(-70.0 * features2.spread);
    // dot2 and dot3 are each sample's own term squared, so entries 3 and 4 below are sums over the
    // two samples, whereas dot and accelFeat are products across them.
    double dot2 = Math.exp(-30 * Math.acos(features1.alignment))
        * Math.exp(-30 * Math.acos(features1.alignment));
    double accelFeat2 = Math.exp(-70.0 * features1.spread)
        * Math.exp(-70.0 * features1.spread);
    double dot3 = Math.exp(-30 * Math.acos(features2.alignment))
        * Math.exp(-30 * Math.acos(features2.alignment));
    double accelFeat3 = Math.exp(-70.0 * features2.spread)
        * Math.exp(-70.0 * features2.spread);

    double[] denominatorVals = {
        1.0, dot, accelFeat, dot2 + dot3, accelFeat2 + accelFeat3
    };
    // Floors every normalizer except the constant 1 at 1E-10 so the divisions below stay finite.
    // For example, a spread of 0.038 alone gives exp(-2.66) ≈ 0.070.
    for (int i = 1; i < 5; i++) {
      if (denominatorVals[i] < 1E-10) {
        denominatorVals[i] = 1E-10;
      }
    }

    double cosA = cosineSimilarity(features1.firstX, features1.firstY, features1.firstZ,
        features2.firstX, features2.firstY, features2.firstZ);
    double distA = distance(features1.firstX, features1.firstY, features1.firstZ,
        features2.firstX, features2.firstY, features2.firstZ);

    double cosR = cosineSimilarity(features1.secondX, features1.secondY, features1.secondZ,
        features2.secondX, features2.secondY, features2.secondZ);
    double distR = distance(features1.secondX, features1.secondY, features1.secondZ,
        features2.secondX, features2.secondY, features2.secondZ);

    double cosZ = cosineSimilarity(features1.thirdX, features1.thirdY, features1.thirdZ,
        features2.thirdX, features2.thirdY, features2.thirdZ);
    double distZ = distance(features1.thirdX, features1.thirdY, features1.thirdZ,
        features2.thirdX, features2.thirdY, features2.thirdZ);

    double norm = 1.0;
    double discriminantSum = bias;
    // Identical vectors give a cosine of 1 and a distance of 0, so all six values equal 1; wider
    // angles or larger distances push them toward 0.
    double[] discriminantValues = {Math.exp(-30 * Math.acos(cosA)), Math.exp(-30 * Math.acos(cosR)),
        Math.exp(-30 * Math.acos(cosZ)), Math.exp(-7 * distA),
        Math.exp(-4 * distR), Math.exp(-7 * distZ), norm
    };
    int i = 0;
    // Six values times five normalizers times two powers move i from 0 to 58 in steps of 2, using
    // all 60 coefficients.
    for (int x = 0; x < 6; x++) {
      double pix = discriminantValues[x];
      double pix2 = pix * pix;
      for (int f = 0; f < 5; f++) {
        discriminantSum = discriminantSum
            + normalizeVectorDistance(i, pix / denominatorVals[f])
            + normalizeVectorDistance(i + 1, pix2 / denominatorVals[f]);
        i += 2;
      }
    }

    // Math.acos of a value outside [-1, 1], or a zero-length vector, yields NaN; the NaN then
    // spreads through the sum and makes this comparison false.
    return discriminantSum > 0;
  }
}
