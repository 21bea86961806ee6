/*
 * Maps one window of 48 precomputed motion and audio-style features to an activity class index,
 * using a fixed decision tree written as nested ternaries. The features flow straight from the
 * caller's arguments into `classify`. Each node there compares one argument with a float constant
 * and picks the left or right subtree, until a leaf returns an integer from 0 to 5. The class has
 * no fields and no shared state, so calls can come in any order, and the same arguments always
 * give the same index.
 */
package com.google.android.location.activity.tree;

/**
 * Decision tree that maps 48 activity features to an activity class index.
 */
public final class ActivityTree extends ActivityClassifier {

  /**
   * Overrides the base classifier's entry point and receives all 48 features as separate
   * positional floats. Every parameter is a `float`, so the compiler cannot catch a caller that
   * passes two features in swapped positions; the tree would simply read the wrong value at each
   * node and silently return a different class. Callers must therefore keep the exact argument
   * order of this signature. Several names spell features in odd ways, such as `mFCC_2nd` next to
   * `MFCC_0th` or `diffBetweez`; they are used here exactly as declared. Renaming a parameter
   * without updating every node that reads it breaks compilation, because each name appears many
   * times in the tree.
   */
  @Override
  public final int classify(float maxToAverageVelocity, float maxVOverLow, float thirdFeature,
      float maxToImmediateLows, float MFCC_0th_element_mean, float MFCC_7th_element_mean,
      float tDWithinGapForLowVs, float MFCC_16th_element_variance,
      float AverageAminusAverageOfImmediateZeros, float sumBetweenDandV,
      float MFCC_5th_element_variance, float countOfZevents, float MFCC_3rd_element_variance,
      float directionChangesPer10Seconds, float tDForVpeaksOutsideAverageGap,
      float tDForZeventsOutsideAverageGap, float seventeenthFeature, float varianceOfZPeaks,
      float timeFramesWithVone2ndHighestPeak, float MFCC_12th_element_mean,
      float MFCC_10th_element_mean, float maxVMinusLowDivImmLow,
      float timeFramesWithVBelow80OfMax, float maxVLessV2ndHighestPeak,
      float MFCC_13th_element_mean, float mFCC_2nd_element_variance,
      float timeFramesWithVtwoTopPeaks, float maxADivDV, float MFCC_0th_element_variance,
      float maxAccelerationToAcceleration, float maxHigh2VWithHighestPeak,
      float timeFramesWithVthreePeaks, float MFCC_11th_element_variance,
      float MFCC_12th_element_variance, float countOfHighV, float MFCC_11th_element_mean,
      float diffBetweezFirstAndLastPeaks, float varianceOfZEventsForHighAdds,
      float ZMinusMinDividedByZMax, float FFT30BFeature, float MFCC_13th_element_variance,
      float averageVInHighDVPeriods, float VMaxTimes2OverTotalDuration,
      float varianceOfVelocityEvents, float FFT8BFeature, float mFCC_2nd_element_mean,
      float maxVoverAverageZEventGap, float divAverageDBy6To7V) {
    // The tree is evaluated top-down: each `x <= c ? left : right` sends equal values left, and
    // only one root-to-leaf path is computed. A worked path: timeFramesWithVBelow80OfMax ≤ 79.72,
    // timeFramesWithVthreePeaks ≤ −0.39, divAverageDBy6To7V ≤ 0.338, MFCC_11th_element_mean ≤
    // 2.06, maxADivDV ≤ 5.57, VMaxTimes2OverTotalDuration ≤ −19.75, MFCC_3rd_element_variance ≤
    // 0.206 and tDForZeventsOutsideAverageGap ≤ 0.0586 give 2 when maxToAverageVelocity is 0.3,
    // and 3 when it is 0.4. On that same path with MFCC_13th_element_variance above 292.31, the
    // result is 4. A NaN argument makes every `<=` test on it false, so it always takes the right
    // branch.
    return timeFramesWithVBelow80OfMax <= 79.72234F
        ? timeFramesWithVthreePeaks <= -0.391589F
        ? divAverageDBy6To7V <= 0.338028F
        ? MFCC_11th_element_mean <= 2.060766F
        ? maxADivDV <= 5.568877F
        ? VMaxTimes2OverTotalDuration <= -19.751478F
        ? MFCC_3rd_element_variance <= 0.205898F
        ? MFCC_13th_element_variance <= 292.30878F
        ? tDForZeventsOutsideAverageGap <= 0.058621F ? maxToAverageVelocity <= 0.37187F ? 2 : 3 : maxHigh2VWithHighestPeak <= -0.852653F ? sumBetweenDandV <= 0.563291F ? 0 : 2 : 3 : 4
        : maxADivDV <= 3.792865F
        ? timeFramesWithVBelow80OfMax <= 1.59225F ? averageVInHighDVPeriods <= 13.729653F ? 5 : 1
        : timeFramesWithVtwoTopPeaks <= 0.18239F
        ? timeFramesWithVthreePeaks <= -0.458067F ? sumBetweenDandV <= 0.432602F ? AverageAminusAverageOfImmediateZeros <= 0.019417F ? 5 : 2 : 5
        : tDForZeventsOutsideAverageGap <= 0.056391F ? timeFramesWithVtwoTopPeaks <= 0.039683F ? 1 : 5 : 2 : maxToAverageVelocity <= 0.1229F ? 2 : 1
        : maxHigh2VWithHighestPeak <= -1.300044F ? 5 : maxToImmediateLows <= 0.819447F ? 0 : 4
        : MFCC_0th_element_variance <= 0.422713F
        ? VMaxTimes2OverTotalDuration <= 58.983604F ? MFCC_12th_element_mean <= 0.025773F ? 4 : 0 : mFCC_2nd_element_mean <= -0.491489F ? MFCC_12th_element_mean <= 0.022727F ? 4 : 1 : 5
        : tDForZeventsOutsideAverageGap <= 0.030973F ? MFCC_12th_element_mean <= 0.02521F ? MFCC_0th_element_variance <= 0.473186F ? 5 : 1 : 5
        : MFCC_13th_element_mean <= 1.349589F
        ? MFCC_13th_element_variance <= 46.576843F
        ? MFCC_7th_element_mean <= 0.049618F ? MFCC_0th_element_mean <= 0.559201F ? MFCC_11th_element_mean <= 1.633131F ? 5 : 1 : 1
        : MFCC_12th_element_variance <= 0.116052F ? MFCC_11th_element_variance <= -0.10101F ? 1 : 5
        : averageVInHighDVPeriods <= 64.58025F ? divAverageDBy6To7V <= 0.246753F ? divAverageDBy6To7V <= 0.239726F ? 1 : maxVOverLow <= 0.906257F ? 5 : 1 : 1
        : timeFramesWithVthreePeaks <= -0.478503F ? 4 : 1 : MFCC_5th_element_variance <= 0.77349F ? 1 : 5
        : varianceOfVelocityEvents <= 0.911038F
        ? divAverageDBy6To7V <= 0.321918F
        ? divAverageDBy6To7V <= 0.248366F ? mFCC_2nd_element_mean <= -0.535986F ? 1 : maxVMinusLowDivImmLow <= 0.01444F ? 1 : 5
        : timeFramesWithVone2ndHighestPeak <= 0.026022F ? MFCC_16th_element_variance <= 0.021201F ? 5 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.0F ? 3
        : averageVInHighDVPeriods <= 47.051243F
        ? tDForZeventsOutsideAverageGap <= 0.035484F ? 2 : FFT30BFeature <= 120.282845F ? 1 : maxVLessV2ndHighestPeak <= 1.208208F ? 1 : maxVOverLow <= 0.925028F ? 0 : 4
        : sumBetweenDandV <= 0.525478F ? FFT30BFeature <= 84.90423F ? MFCC_10th_element_mean <= 0.028571F ? maxVMinusLowDivImmLow <= 0.011561F ? 2 : 0 : 4 : 1
        : tDWithinGapForLowVs <= 0.042705F ? 5 : 0
        : MFCC_7th_element_mean <= 0.052117F ? 0
        : timeFramesWithVtwoTopPeaks <= 0.09434F ? varianceOfVelocityEvents <= 0.184787F ? averageVInHighDVPeriods <= 63.562447F ? 2 : 1 : sumBetweenDandV <= 0.496875F ? 0 : 2 : 1
        : MFCC_3rd_element_variance <= 0.171789F ? 0 : MFCC_13th_element_variance <= 30.797882F ? 5 : 1
        : timeFramesWithVtwoTopPeaks <= 0.003145F ? maxToAverageVelocity <= 0.445935F ? 4 : 0
        : divAverageDBy6To7V <= 0.25641F ? maxVOverLow <= 0.978754F ? 2 : 1
        : FFT30BFeature <= -38.358376F
        ? mFCC_2nd_element_mean <= 0.632977F
        ? tDWithinGapForLowVs <= 0.056604F
        ? AverageAminusAverageOfImmediateZeros <= 0.048485F ? maxVMinusLowDivImmLow <= 0.021097F ? maxAccelerationToAcceleration <= -1.312885F ? mFCC_2nd_element_mean <= -0.49532F ? 2 : 0 : 2 : 5 : 5 : 2 : 5
        : mFCC_2nd_element_mean <= 0.975664F
        ? tDWithinGapForLowVs <= 0.076677F
        ? averageVInHighDVPeriods <= -24.65214F ? ZMinusMinDividedByZMax <= 190.42824F ? maxToAverageVelocity <= 0.022149F ? 2 : 5 : 0
        : FFT30BFeature <= 132.13837F ? 0 : maxVOverLow <= 0.949281F ? 0 : 2 : 2 : sumBetweenDandV <= 0.511111F ? maxToAverageVelocity <= 0.065526F ? 2 : 1 : 0
        : countOfZevents <= 0.310947F ? tDForZeventsOutsideAverageGap <= 0.065385F ? MFCC_7th_element_mean <= 0.0681F ? 0 : MFCC_5th_element_variance <= 0.490808F ? 2 : 0 : 0
        : MFCC_10th_element_mean <= 0.037657F
        ? AverageAminusAverageOfImmediateZeros <= 0.010169F
        ? maxVLessV2ndHighestPeak <= 1.275195F ? sumBetweenDandV <= 0.461059F ? 5 : timeFramesWithVBelow80OfMax <= 5.586469F ? MFCC_5th_element_variance <= 0.718168F ? 2 : 1 : 2
        : FFT8BFeature <= 0.583968F
        ? tDForZeventsOutsideAverageGap <= 0.039735F
        ? MFCC_16th_element_variance <= 0.013468F ? 0
        : varianceOfZEventsForHighAdds <= 58.53012F
        ? diffBetweezFirstAndLastPeaks <= 2.245686F ? 0
        : maxVLessV2ndHighestPeak <= 6.463771F ? MFCC_5th_element_variance <= 0.791814F ? 2 : MFCC_11th_element_variance <= -0.648328F ? 2 : varianceOfVelocityEvents <= 0.922548F ? 5 : 2
        : maxToAverageVelocity <= 0.072583F ? 2 : 0 : 0
        : divAverageDBy6To7V <= 0.308219F
        ? MFCC_7th_element_mean <= 0.074733F
        ? MFCC_0th_element_variance <= 0.453416F ? timeFramesWithVthreePeaks <= -1.707391F ? 5 : averageVInHighDVPeriods <= 40.813232F ? 2 : 0
        : MFCC_5th_element_variance <= 0.872985F ? maxAccelerationToAcceleration <= -2.948555F ? 0 : 5 : 5 : 2
        : seventeenthFeature <= 0.016807F ? 3
        : varianceOfZPeaks <= 0.007519F ? 2
        : varianceOfZEventsForHighAdds <= 61.530205F ? mFCC_2nd_element_mean <= 0.826201F ? 0 : tDForVpeaksOutsideAverageGap <= 0.068548F ? 0 : 2 : MFCC_7th_element_mean <= 0.068182F ? 0 : 2
        : seventeenthFeature <= 0.029197F ? 5 : 3
        : mFCC_2nd_element_mean <= 0.490444F
        ? MFCC_13th_element_variance <= 86.01007F
        ? MFCC_0th_element_variance <= 0.406349F
        ? MFCC_11th_element_mean <= 7.131463F
        ? diffBetweezFirstAndLastPeaks <= 2.091093F ? maxToAverageVelocity <= 0.114745F ? maxToAverageVelocity <= 0.053352F ? 3 : 0 : MFCC_0th_element_variance <= 0.351266F ? 1 : 5
        : FFT30BFeature <= -63.574135F
        ? varianceOfZEventsForHighAdds <= 13.770266F
        ? varianceOfZEventsForHighAdds <= -34.646687F ? 3
        : tDForVpeaksOutsideAverageGap <= 0.030303F ? timeFramesWithVBelow80OfMax <= 7.622455F ? 5 : 3
        : maxToAverageVelocity <= 0.340873F ? MFCC_11th_element_variance <= -0.698488F ? maxVOverLow <= 0.893403F ? 2 : 5 : seventeenthFeature <= 0.022472F ? 2 : 5 : 5
        : MFCC_16th_element_variance <= 0.029536F
        ? MFCC_10th_element_mean <= 0.02834F
        ? maxAccelerationToAcceleration <= -3.8369F ? VMaxTimes2OverTotalDuration <= -98.21286F ? 5 : 2
        : maxVMinusLowDivImmLow <= 0.015385F ? 2
        : mFCC_2nd_element_variance <= 1.620487F ? 2
        : MFCC_3rd_element_variance <= 0.204561F ? 2 : tDForZeventsOutsideAverageGap <= 0.056604F ? VMaxTimes2OverTotalDuration <= -90.927956F ? timeFramesWithVBelow80OfMax <= 6.22032F ? 2 : 5 : 5 : 2 : 5
        : FFT30BFeature <= -96.22284F ? maxVOverLow <= 0.712403F ? 5 : 3
        : MFCC_12th_element_mean <= 0.02521F ? sumBetweenDandV <= 0.47352F ? 2 : 5
        : MFCC_5th_element_variance <= 0.841906F
        ? directionChangesPer10Seconds <= 0.145647F ? varianceOfVelocityEvents <= -0.65069F ? varianceOfVelocityEvents <= -0.961219F ? FFT30BFeature <= -89.534935F ? 5 : 2 : 2 : 5
        : maxVOverLow <= 0.773144F ? 5 : 2 : 5 : VMaxTimes2OverTotalDuration <= 153.92836F ? 5 : maxToAverageVelocity <= 0.391197F ? 1 : 5
        : varianceOfVelocityEvents <= -0.536931F
        ? maxADivDV <= 6.789316F ? 2 : maxHigh2VWithHighestPeak <= -4.702044F ? MFCC_10th_element_mean <= 0.030189F ? 0 : 2 : timeFramesWithVthreePeaks <= -2.808106F ? 5 : 2 : 5
        : maxToAverageVelocity <= 0.171995F
        ? MFCC_13th_element_mean <= 1.337947F ? varianceOfVelocityEvents <= -0.968283F ? 5 : 1
        : averageVInHighDVPeriods <= 14.518216F
        ? maxToImmediateLows <= 0.205061F ? maxVOverLow <= 0.497417F ? 5 : 3 : maxVoverAverageZEventGap <= 0.322368F ? 5 : varianceOfVelocityEvents <= -0.910952F ? 5 : 0
        : mFCC_2nd_element_mean <= 0.220237F
        ? MFCC_7th_element_mean <= 0.047059F ? maxHigh2VWithHighestPeak <= -1.71708F ? maxVOverLow <= 0.892344F ? 5 : 3 : timeFramesWithVBelow80OfMax <= 6.926565F ? 2 : 0
        : VMaxTimes2OverTotalDuration <= -94.28352F ? MFCC_13th_element_variance <= 24.416822F ? 5 : 0
        : MFCC_16th_element_variance <= 0.019231F ? 5
        : seventeenthFeature <= 0.025455F ? 5 : MFCC_0th_element_variance <= 0.478261F ? maxAccelerationToAcceleration <= -6.32758F ? 5 : tDForZeventsOutsideAverageGap <= 0.034483F ? 5 : 2 : 5
        : ZMinusMinDividedByZMax <= 37.23298F ? 5 : 3
        : MFCC_0th_element_mean <= 0.512971F
        ? MFCC_11th_element_mean <= 8.384885F
        ? timeFramesWithVBelow80OfMax <= 4.427714F
        ? timeFramesWithVone2ndHighestPeak <= 0.024648F ? maxVLessV2ndHighestPeak <= 0.712539F ? 5 : 3
        : seventeenthFeature <= 0.033019F ? MFCC_0th_element_variance <= 0.539185F ? 5 : maxToAverageVelocity <= 0.49065F ? 2 : 5
        : sumBetweenDandV <= 0.586751F ? timeFramesWithVone2ndHighestPeak <= 0.05668F ? VMaxTimes2OverTotalDuration <= -88.27013F ? 5 : maxHigh2VWithHighestPeak <= -1.42158F ? 1 : 5 : 0 : 4
        : MFCC_0th_element_variance <= 0.428571F
        ? MFCC_13th_element_mean <= 1.279145F ? directionChangesPer10Seconds <= 0.069606F ? 5 : 2
        : MFCC_5th_element_variance <= 0.705279F ? mFCC_2nd_element_mean <= -0.0226F ? AverageAminusAverageOfImmediateZeros <= 0.026119F ? 5 : 0 : VMaxTimes2OverTotalDuration <= -81.47118F ? 2 : 5
        : varianceOfVelocityEvents <= -0.990451F ? maxVMinusLowDivImmLow <= 0.015707F ? 1 : 5
        : timeFramesWithVBelow80OfMax <= 17.183529F ? 5 : timeFramesWithVBelow80OfMax <= 17.945063F ? maxVoverAverageZEventGap <= 0.274648F ? 2 : 5 : 5
        : maxVoverAverageZEventGap <= 0.387324F
        ? seventeenthFeature <= 0.027237F
        ? maxVLessV2ndHighestPeak <= 0.94511F
        ? MFCC_10th_element_mean <= 0.024648F ? maxVOverLow <= 0.810302F ? 2 : 5 : timeFramesWithVBelow80OfMax <= 8.05963F ? 5 : maxAccelerationToAcceleration <= -3.992904F ? 5 : 0
        : MFCC_5th_element_variance <= 0.820256F
        ? maxHigh2VWithHighestPeak <= -4.338016F ? tDForVpeaksOutsideAverageGap <= 0.053156F ? 2 : 5
        : MFCC_16th_element_variance <= 0.028986F ? 5 : varianceOfZEventsForHighAdds <= 13.298329F ? 5 : maxVLessV2ndHighestPeak <= 1.247035F ? 2 : sumBetweenDandV <= 0.533333F ? 5 : 2
        : VMaxTimes2OverTotalDuration <= -105.48049F ? VMaxTimes2OverTotalDuration <= -106.02841F ? 5 : 3 : 5
        : maxVOverLow <= 0.814832F ? 5
        : varianceOfZEventsForHighAdds <= 10.139811F ? 5
        : mFCC_2nd_element_mean <= -0.252791F ? MFCC_10th_element_mean <= 0.031579F ? MFCC_13th_element_variance <= 7.656517F ? 3 : 5 : 3
        : FFT30BFeature <= -88.58772F
        ? maxToImmediateLows <= 0.515363F
        ? mFCC_2nd_element_variance <= 4.154973F
        ? MFCC_12th_element_variance <= 1.083035F ? directionChangesPer10Seconds <= 0.095586F ? MFCC_5th_element_variance <= 0.791444F ? 5 : 3 : 5 : timeFramesWithVone2ndHighestPeak <= 0.030822F ? 5 : 3 : 5
        : maxADivDV <= 12.456688F
        ? tDWithinGapForLowVs <= 0.045307F ? 5
        : MFCC_5th_element_variance <= 0.827651F ? 5
        : tDForZeventsOutsideAverageGap <= 0.051613F
        ? MFCC_0th_element_variance <= 0.544025F ? MFCC_5th_element_variance <= 0.827957F ? 3 : sumBetweenDandV <= 0.433544F ? MFCC_7th_element_mean <= 0.055016F ? 5 : 3 : 5 : 3 : 3
        : directionChangesPer10Seconds <= 0.108545F ? 5 : 3 : MFCC_10th_element_mean <= 0.032086F ? 5 : maxAccelerationToAcceleration <= -3.712346F ? 5 : tDForVpeaksOutsideAverageGap <= 0.055777F ? 3 : 5
        : averageVInHighDVPeriods <= 35.83825F ? 5 : 0
        : MFCC_12th_element_mean <= 0.027451F ? 0
        : maxAccelerationToAcceleration <= -6.212624F ? mFCC_2nd_element_variance <= 4.381832F ? 3 : MFCC_7th_element_mean <= 0.059524F ? maxVOverLow <= 0.776228F ? 3 : 5 : 5 : 2
        : varianceOfZPeaks <= 0.01626F ? 0
        : countOfZevents <= 0.505701F ? maxToAverageVelocity <= 0.248407F ? 2 : 4
        : timeFramesWithVone2ndHighestPeak <= 0.04329F
        ? mFCC_2nd_element_mean <= -0.601636F ? maxVOverLow <= 0.917646F ? 1 : 3
        : timeFramesWithVtwoTopPeaks <= 0.180251F
        ? maxVoverAverageZEventGap <= 0.255172F ? maxVOverLow <= 0.921917F ? 2 : 5
        : MFCC_16th_element_variance <= 0.015094F ? maxToAverageVelocity <= 0.316775F ? MFCC_16th_element_variance <= 0.012766F ? 5 : 3 : 5 : 5 : 3 : 2
        : timeFramesWithVthreePeaks <= -1.570093F
        ? tDForZeventsOutsideAverageGap <= 0.02521F ? 0
        : directionChangesPer10Seconds <= 0.048232F ? MFCC_16th_element_variance <= 0.025735F ? tDForZeventsOutsideAverageGap <= 0.032895F ? 5 : 3 : 5
        : seventeenthFeature <= 0.017857F ? 0
        : MFCC_12th_element_mean <= 0.010204F ? maxToAverageVelocity <= 0.028533F ? 0 : 3
        : MFCC_11th_element_mean <= 10.664334F
        ? VMaxTimes2OverTotalDuration <= -121.83334F ? maxVMinusLowDivImmLow <= 0.025271F ? FFT30BFeature <= -8.848845F ? MFCC_11th_element_variance <= -0.355835F ? 2 : 5 : 0 : 3
        : seventeenthFeature <= 0.041801F
        ? ZMinusMinDividedByZMax <= 1119.6523F
        ? maxToAverageVelocity <= 0.698723F
        ? maxVoverAverageZEventGap <= 0.345324F
        ? maxVMinusLowDivImmLow <= 0.008772F ? 5
        : seventeenthFeature <= 0.024F ? maxVOverLow <= 0.958982F ? 3 : maxVOverLow <= 0.968267F ? 0 : 2
        : MFCC_12th_element_variance <= 2.948385F
        ? seventeenthFeature <= 0.032573F
        ? tDWithinGapForLowVs <= 0.033784F ? MFCC_3rd_element_variance <= 0.350417F ? 0 : MFCC_0th_element_variance <= 0.432177F ? maxToAverageVelocity <= 0.321285F ? 0 : 5 : 5
        : MFCC_0th_element_variance <= 0.501587F ? 5 : VMaxTimes2OverTotalDuration <= -8.361656F ? 5 : 3
        : maxToAverageVelocity <= 0.292157F ? AverageAminusAverageOfImmediateZeros <= 0.018315F ? 3 : tDWithinGapForLowVs <= 0.049751F ? 0 : 2 : 5 : 3
        : tDForZeventsOutsideAverageGap <= 0.050336F ? FFT30BFeature <= 34.026543F ? sumBetweenDandV <= 0.40566F ? 3 : countOfHighV <= 1.730527F ? 3 : 5 : 0 : 0 : 3 : 0
        : maxToAverageVelocity <= 0.089477F ? 0 : 3 : 0
        : timeFramesWithVBelow80OfMax <= 6.077044F ? maxVOverLow <= 0.938958F ? 5 : 4
        : maxVoverAverageZEventGap <= 0.355705F
        ? mFCC_2nd_element_mean <= 0.297879F
        ? countOfHighV <= 1.280472F ? 0
        : AverageAminusAverageOfImmediateZeros <= 0.025532F
        ? MFCC_16th_element_variance <= 0.036101F
        ? MFCC_11th_element_variance <= -0.34165F ? 0
        : maxVOverLow <= 0.886895F ? MFCC_7th_element_mean <= 0.067857F ? maxToAverageVelocity <= 0.228935F ? 0 : 5 : 3
        : maxToAverageVelocity <= 0.132823F
        ? FFT30BFeature <= 71.46758F ? sumBetweenDandV <= 0.376582F ? 2 : maxVMinusLowDivImmLow <= 0.009852F ? 5 : MFCC_7th_element_mean <= 0.059801F ? 5 : 0
        : maxADivDV <= 27.34784F ? 2 : 3 : MFCC_0th_element_variance <= 0.449367F ? 2 : 5 : 2 : 5 : tDWithinGapForLowVs <= 0.035256F ? 5 : 0
        : maxVMinusLowDivImmLow <= 0.02521F
        ? maxVoverAverageZEventGap <= 0.403974F
        ? MFCC_13th_element_variance <= 7691.8667F
        ? maxVOverLow <= 0.913929F ? MFCC_3rd_element_variance <= 0.179024F ? 0 : 2 : MFCC_11th_element_mean <= 4.967187F ? maxToAverageVelocity <= 0.222712F ? 0 : 5 : 2 : 2 : 2
        : timeFramesWithVone2ndHighestPeak <= 0.03125F ? 1 : 0
        : tDForVpeaksOutsideAverageGap <= 0.047138F
        ? varianceOfVelocityEvents <= 0.221402F
        ? timeFramesWithVone2ndHighestPeak <= 0.040179F
        ? varianceOfZPeaks <= 0.017544F ? 3 : averageVInHighDVPeriods <= 58.496174F ? maxToAverageVelocity <= 0.34669F ? thirdFeature <= 0.830701F ? 3 : 5 : 5 : 3 : 3
        : MFCC_5th_element_variance <= 0.888552F ? 3 : maxToAverageVelocity <= 0.210751F ? 2 : 4
        : mFCC_2nd_element_variance <= 3.678335F ? directionChangesPer10Seconds <= 0.042661F ? MFCC_7th_element_mean <= 0.086275F ? 5 : 2 : 1
        : maxVoverAverageZEventGap <= 0.273973F ? 5
        : VMaxTimes2OverTotalDuration <= -31.48485F ? timeFramesWithVthreePeaks <= -1.3542F ? 5 : maxVoverAverageZEventGap <= 0.306667F ? 1 : 0
        : timeFramesWithVBelow80OfMax <= 70.40256F
        ? maxVLessV2ndHighestPeak <= 1.965211F ? MFCC_5th_element_variance <= 0.804039F ? sumBetweenDandV <= 0.448598F ? 2 : 0 : maxToAverageVelocity <= 0.192637F ? 3 : 5
        : timeFramesWithVone2ndHighestPeak <= 0.057778F ? divAverageDBy6To7V <= 0.326923F ? 0 : timeFramesWithVtwoTopPeaks <= 0.074132F ? MFCC_13th_element_variance <= 63.309395F ? 0 : 2 : 0 : 2
        : AverageAminusAverageOfImmediateZeros <= 0.027273F ? 5 : 0
        : MFCC_11th_element_mean <= 4.141534F ? timeFramesWithVBelow80OfMax <= 25.077045F ? tDWithinGapForLowVs <= 0.044728F ? 5 : sumBetweenDandV <= 0.506329F ? 2 : 4 : 0
        : varianceOfVelocityEvents <= -0.488047F ? MFCC_12th_element_variance <= 1.054711F ? maxVOverLow <= 0.791592F ? 2 : 0 : timeFramesWithVtwoTopPeaks <= 0.062112F ? 5 : 3
        : timeFramesWithVtwoTopPeaks <= 0.0F ? 0 : 3
        : MFCC_13th_element_mean <= 1.241545F
        ? MFCC_11th_element_variance <= -0.188501F
        ? mFCC_2nd_element_variance <= 0.970053F ? 4 : tDForVpeaksOutsideAverageGap <= 0.068729F ? timeFramesWithVBelow80OfMax <= 2.963805F ? 5 : 1 : MFCC_7th_element_mean <= 0.083665F ? 2 : 0
        : MFCC_3rd_element_variance <= 0.082469F
        ? maxVLessV2ndHighestPeak <= 0.674423F ? countOfZevents <= 0.273493F ? VMaxTimes2OverTotalDuration <= -29.917534F ? maxVOverLow <= 0.201478F ? 1 : 2 : 1 : 2
        : timeFramesWithVtwoTopPeaks <= 0.105016F ? 2 : 4
        : VMaxTimes2OverTotalDuration <= -137.54053F ? timeFramesWithVtwoTopPeaks <= 0.031447F ? maxToAverageVelocity <= 0.340189F ? 4 : 3 : 1
        : sumBetweenDandV <= 0.40566F ? MFCC_7th_element_mean <= 0.076628F ? 4 : 1
        : maxVLessV2ndHighestPeak <= 0.740299F ? timeFramesWithVBelow80OfMax <= 2.463051F ? 1 : MFCC_10th_element_mean <= 0.029536F ? timeFramesWithVone2ndHighestPeak <= 0.052632F ? 1 : 0 : 5
        : countOfHighV <= 0.523133F ? 2 : seventeenthFeature <= 0.039146F ? mFCC_2nd_element_variance <= 1.779039F ? 1 : maxToAverageVelocity <= 0.310492F ? 4 : 2 : 2
        : MFCC_5th_element_variance <= 0.645351F
        ? varianceOfZEventsForHighAdds <= -53.953484F ? MFCC_10th_element_mean <= 0.027473F ? varianceOfZPeaks <= 0.016949F ? 5 : 1 : 3
        : MFCC_7th_element_mean <= 0.053191F
        ? divAverageDBy6To7V <= 0.414474F ? maxAccelerationToAcceleration <= -4.479494F ? 5 : mFCC_2nd_element_mean <= 0.69609F ? 0 : MFCC_0th_element_mean <= 0.063781F ? 0 : 2
        : MFCC_10th_element_mean <= 0.034884F ? 2 : MFCC_7th_element_mean <= 0.047009F ? 3 : 0
        : maxVOverLow <= 0.90995F
        ? timeFramesWithVBelow80OfMax <= 36.075176F
        ? MFCC_12th_element_mean <= 0.07309F
        ? divAverageDBy6To7V <= 0.389706F
        ? maxVLessV2ndHighestPeak <= 0.967017F ? tDWithinGapForLowVs <= 0.042254F ? 3 : directionChangesPer10Seconds <= 0.030751F ? maxVOverLow <= 0.348301F ? 1 : 2 : 1
        : mFCC_2nd_element_mean <= 0.314661F
        ? tDWithinGapForLowVs <= 0.042735F ? maxToAverageVelocity <= 0.256871F ? 0 : 1
        : tDForZeventsOutsideAverageGap <= 0.056338F ? 2 : mFCC_2nd_element_mean <= -0.589695F ? 2 : MFCC_13th_element_mean <= 2.039309F ? 2 : MFCC_13th_element_variance <= 567.5548F ? 0 : 2
        : MFCC_13th_element_variance <= 1.369083F ? MFCC_13th_element_variance <= 0.777905F ? MFCC_7th_element_mean <= 0.130584F ? 2 : 1 : 0
        : timeFramesWithVtwoTopPeaks <= 0.086957F
        ? sumBetweenDandV <= 0.398734F ? maxToAverageVelocity <= 0.509516F ? 1 : 0
        : varianceOfZEventsForHighAdds <= 1.584738F ? seventeenthFeature <= 0.034783F ? 1 : timeFramesWithVthreePeaks <= -0.601111F ? 2 : 0
        : tDForZeventsOutsideAverageGap <= 0.045833F ? tDForZeventsOutsideAverageGap <= 0.045603F ? MFCC_0th_element_mean <= 0.08619F ? 3 : 2 : 0
        : MFCC_0th_element_variance <= 0.552381F ? 2 : maxVOverLow <= 0.781064F ? 2 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.01581F ? varianceOfZPeaks <= 0.013652F ? 2 : 0 : maxToImmediateLows <= 0.709931F ? 2 : 1
        : maxVOverLow <= 0.070713F ? MFCC_12th_element_mean <= 0.037344F ? thirdFeature <= 0.015699F ? 2 : 1 : 2
        : countOfHighV <= 0.512618F ? varianceOfVelocityEvents <= 0.037667F ? AverageAminusAverageOfImmediateZeros <= 0.013333F ? maxToAverageVelocity <= 0.183655F ? 4 : 5 : 2 : 1
        : MFCC_0th_element_variance <= 0.4375F ? MFCC_10th_element_mean <= 0.039711F ? maxVoverAverageZEventGap <= 0.44F ? 1 : 2 : 3
        : maxToAverageVelocity <= 0.103864F
        ? timeFramesWithVone2ndHighestPeak <= 0.038217F ? maxVLessV2ndHighestPeak <= 1.179627F ? seventeenthFeature <= 0.0375F ? 1 : 0 : maxToAverageVelocity <= 0.092375F ? 2 : 0
        : maxHigh2VWithHighestPeak <= -0.860905F
        ? FFT8BFeature <= 0.283463F
        ? sumBetweenDandV <= 0.413793F ? maxVOverLow <= 0.564856F ? 2 : 0 : mFCC_2nd_element_mean <= 0.115755F ? tDForZeventsOutsideAverageGap <= 0.045643F ? 0 : 2 : 2
        : MFCC_0th_element_variance <= 0.545741F ? 2 : 0 : maxVOverLow <= 0.544005F ? 2 : maxToAverageVelocity <= 0.059904F ? 1 : 0
        : MFCC_7th_element_mean <= 0.141479F
        ? mFCC_2nd_element_variance <= 2.5757F
        ? MFCC_3rd_element_variance <= 0.16823F ? mFCC_2nd_element_mean <= 0.901645F ? 2 : MFCC_0th_element_variance <= 0.490506F ? 2 : 1
        : maxAccelerationToAcceleration <= -1.933602F ? 1
        : MFCC_3rd_element_variance <= 0.283482F
        ? tDWithinGapForLowVs <= 0.073579F ? seventeenthFeature <= 0.047009F ? varianceOfZEventsForHighAdds <= -14.93914F ? maxVOverLow <= 0.714423F ? 1 : 2 : 2 : 1 : 1 : 1
        : MFCC_0th_element_mean <= 0.54631F ? timeFramesWithVtwoTopPeaks <= 0.10625F ? 2 : mFCC_2nd_element_variance <= 7.010245F ? 2 : 5
        : maxToImmediateLows <= 0.591831F ? 1 : MFCC_13th_element_mean <= 2.164052F ? maxToAverageVelocity <= 0.236911F ? 1 : 2 : 2
        : timeFramesWithVBelow80OfMax <= 5.923675F ? MFCC_16th_element_variance <= 0.05102F ? 1 : 2 : 2 : VMaxTimes2OverTotalDuration <= -38.915802F ? 2 : 0
        : directionChangesPer10Seconds <= 0.062741F
        ? MFCC_0th_element_variance <= 0.410095F ? 0
        : timeFramesWithVBelow80OfMax <= 67.2107F
        ? mFCC_2nd_element_mean <= 0.868948F
        ? AverageAminusAverageOfImmediateZeros <= 0.009709F ? 0
        : varianceOfZPeaks <= 0.030043F
        ? tDForVpeaksOutsideAverageGap <= 0.122867F
        ? VMaxTimes2OverTotalDuration <= -60.803967F ? 2
        : ZMinusMinDividedByZMax <= 1.747548F ? 0
        : maxVMinusLowDivImmLow <= 0.006536F ? 0
        : maxADivDV <= 16.485777F ? 0
        : maxVLessV2ndHighestPeak <= 4.331955F
        ? mFCC_2nd_element_variance <= 12.492342F
        ? timeFramesWithVBelow80OfMax <= 39.075047F ? timeFramesWithVtwoTopPeaks <= 0.029968F ? 2 : 0 : sumBetweenDandV <= 0.575F ? countOfHighV <= 4.024139F ? 2 : 0 : 0
        : thirdFeature <= 0.243837F ? 0 : 2 : 0 : 2 : 2 : 2 : timeFramesWithVBelow80OfMax <= 73.057274F ? 0 : divAverageDBy6To7V <= 0.503268F ? 2 : 0
        : timeFramesWithVBelow80OfMax <= 42.74527F ? maxVMinusLowDivImmLow <= 0.015936F ? 2 : 0
        : tDForVpeaksOutsideAverageGap <= 0.076923F ? 2
        : sumBetweenDandV <= 0.447619F ? maxToImmediateLows <= 0.321357F ? 0 : 2 : maxVOverLow <= 0.129944F ? MFCC_16th_element_variance <= 0.035587F ? 2 : 0 : 0
        : timeFramesWithVBelow80OfMax <= 3.462024F ? 1
        : varianceOfVelocityEvents <= -0.541041F ? tDWithinGapForLowVs <= 0.063758F ? MFCC_7th_element_mean <= 0.078067F ? 2 : 5 : 0
        : varianceOfVelocityEvents <= 0.590558F
        ? sumBetweenDandV <= 0.59306F
        ? MFCC_10th_element_mean <= 0.035928F
        ? timeFramesWithVtwoTopPeaks <= 0.219243F
        ? divAverageDBy6To7V <= 0.407407F
        ? tDForVpeaksOutsideAverageGap <= 0.112628F
        ? MFCC_5th_element_variance <= 0.63898F ? varianceOfZPeaks <= 0.013841F ? seventeenthFeature <= 0.039216F ? thirdFeature <= 0.905121F ? 2 : 0 : 2 : 0 : 2 : 2
        : MFCC_3rd_element_variance <= 0.281401F ? 2 : 0 : 1 : 2 : countOfZevents <= 0.36972F ? 5 : 2 : 1
        : timeFramesWithVBelow80OfMax <= 10.380728F
        ? timeFramesWithVthreePeaks <= -1.280583F ? seventeenthFeature <= 0.023256F ? 1 : 5
        : averageVInHighDVPeriods <= -40.89399F ? AverageAminusAverageOfImmediateZeros <= 0.02349F ? 3 : 4
        : mFCC_2nd_element_variance <= 2.837831F
        ? VMaxTimes2OverTotalDuration <= -74.730705F ? 5
        : maxHigh2VWithHighestPeak <= -0.731513F
        ? sumBetweenDandV <= 0.611987F
        ? maxVMinusLowDivImmLow <= 0.025105F
        ? mFCC_2nd_element_mean <= -0.524479F ? maxVOverLow <= 0.792959F ? 2 : 1 : timeFramesWithVthreePeaks <= -0.487755F ? 1 : MFCC_0th_element_mean <= 0.426988F ? 2 : 1 : 2 : 5
        : 2
        : maxToAverageVelocity <= 0.095038F
        ? timeFramesWithVBelow80OfMax <= 4.530557F ? directionChangesPer10Seconds <= 0.070509F ? 0 : 1
        : MFCC_12th_element_variance <= 0.258756F
        ? maxToAverageVelocity <= 0.0413F ? MFCC_12th_element_variance <= 0.2247F ? 0 : 2
        : varianceOfZPeaks <= 0.020661F ? maxVMinusLowDivImmLow <= 0.015385F ? 4 : 2 : maxToAverageVelocity <= 0.067636F ? 1 : 0
        : divAverageDBy6To7V <= 0.483444F ? maxToImmediateLows <= 0.942493F ? countOfZevents <= 0.534452F ? maxToAverageVelocity <= 0.053582F ? 4 : 0 : 0 : 4 : 1
        : MFCC_0th_element_mean <= 0.780104F
        ? MFCC_7th_element_mean <= 0.040741F ? maxToAverageVelocity <= 0.446618F ? 0 : 3
        : maxAccelerationToAcceleration <= -3.829532F ? 0
        : divAverageDBy6To7V <= 0.40146F
        ? MFCC_0th_element_variance <= 0.401254F ? 1 : mFCC_2nd_element_mean <= -0.051867F ? maxVoverAverageZEventGap <= 0.440559F ? 2 : 0 : tDForVpeaksOutsideAverageGap <= 0.066946F ? 3 : 0
        : maxVLessV2ndHighestPeak <= 1.029293F ? maxToAverageVelocity <= 0.131808F ? 2 : 1 : 2
        : AverageAminusAverageOfImmediateZeros <= 0.019544F ? MFCC_3rd_element_variance <= 0.349661F ? 2 : 1 : maxToAverageVelocity <= 0.23491F ? 4 : 0
        : maxVOverLow <= 0.678626F ? mFCC_2nd_element_mean <= 0.512381F ? directionChangesPer10Seconds <= 0.066578F ? 5 : 2 : MFCC_0th_element_variance <= 0.5919F ? 2 : 0
        : VMaxTimes2OverTotalDuration <= -14.559796F
        ? varianceOfZEventsForHighAdds <= -13.744936F ? maxVOverLow <= 0.985103F ? maxVMinusLowDivImmLow <= 0.003704F ? 3 : 5 : 0
        : MFCC_13th_element_variance <= 33.68988F
        ? timeFramesWithVthreePeaks <= -1.424143F ? seventeenthFeature <= 0.024845F ? 2 : 5 : maxVMinusLowDivImmLow <= 0.025157F ? averageVInHighDVPeriods <= 4.782951F ? 0 : 2 : 3
        : maxToImmediateLows <= 0.651106F ? maxVoverAverageZEventGap <= 0.428571F ? maxVOverLow <= 0.838592F ? MFCC_7th_element_mean <= 0.076923F ? 0 : 2 : 2 : 2
        : maxVLessV2ndHighestPeak <= 1.99327F ? maxVOverLow <= 0.950656F ? 3 : 0
        : maxToAverageVelocity <= 0.044838F
        ? MFCC_5th_element_variance <= 0.678859F ? 2
        : MFCC_11th_element_mean <= 6.704233F ? tDWithinGapForLowVs <= 0.059524F ? MFCC_13th_element_mean <= 3.55438F ? 3 : maxVOverLow <= 0.997056F ? 0 : 5 : 2 : 2
        : divAverageDBy6To7V <= 0.341935F ? sumBetweenDandV <= 0.501587F ? 2 : 3
        : maxToAverageVelocity <= 0.292311F
        ? maxVLessV2ndHighestPeak <= 2.60267F ? 0
        : countOfHighV <= 3.263354F
        ? maxVLessV2ndHighestPeak <= 2.735792F ? 2
        : maxADivDV <= 9.588258F ? 5
        : maxToAverageVelocity <= 0.062852F ? MFCC_0th_element_mean <= 0.810852F ? 2 : 0
        : MFCC_11th_element_variance <= -0.219965F ? timeFramesWithVthreePeaks <= -1.66296F ? 0 : divAverageDBy6To7V <= 0.41958F ? 2 : 0
        : varianceOfZPeaks <= 0.025806F
        ? maxVLessV2ndHighestPeak <= 3.581647F ? varianceOfZEventsForHighAdds <= 18.880913F ? 2 : 0
        : MFCC_13th_element_variance <= 573.5448F ? 5 : MFCC_0th_element_variance <= 0.466877F ? 5 : MFCC_5th_element_variance <= 0.861157F ? 0 : 5 : 1 : timeFramesWithVBelow80OfMax <= 51.859844F ? 2 : 5
        : 5
        : maxADivDV <= 5.084554F ? timeFramesWithVBelow80OfMax <= 10.855306F ? 0 : 5
        : timeFramesWithVBelow80OfMax <= 67.498604F
        ? MFCC_0th_element_mean <= 0.157328F ? 0
        : maxToAverageVelocity <= 0.057634F
        ? AverageAminusAverageOfImmediateZeros <= 0.032154F ? mFCC_2nd_element_mean <= -0.733395F ? maxVMinusLowDivImmLow <= 0.009479F ? maxToAverageVelocity <= 0.016701F ? 5 : 1 : 0 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.039427F ? 5 : 0
        : MFCC_11th_element_variance <= -0.348824F ? MFCC_3rd_element_variance <= 0.508883F ? 5 : 1
        : ZMinusMinDividedByZMax <= 146.52574F
        ? MFCC_5th_element_variance <= 0.686627F ? 2
        : MFCC_10th_element_mean <= 0.02807F
        ? maxVLessV2ndHighestPeak <= 4.369797F
        ? MFCC_16th_element_variance <= 0.022727F ? maxVMinusLowDivImmLow <= 0.017857F ? 0 : 3
        : tDForZeventsOutsideAverageGap <= 0.057471F ? MFCC_11th_element_variance <= -0.195052F ? 0 : maxVOverLow <= 0.979722F ? 2 : 0 : 0 : 3 : averageVInHighDVPeriods <= 54.42374F ? 0 : 5
        : tDForVpeaksOutsideAverageGap <= 0.041509F ? 2
        : varianceOfVelocityEvents <= 0.809952F ? MFCC_13th_element_variance <= 13645.406F ? VMaxTimes2OverTotalDuration <= 74.67622F ? 0 : maxVOverLow <= 0.958674F ? 5 : 0 : 5 : 1
        : timeFramesWithVBelow80OfMax <= 69.07688F ? 3 : 0
        : timeFramesWithVthreePeaks <= -0.111131F
        ? MFCC_13th_element_mean <= 1.094324F
        ? diffBetweezFirstAndLastPeaks <= 0.039988F
        ? varianceOfZPeaks <= 0.042471F
        ? timeFramesWithVone2ndHighestPeak <= 0.027933F ? varianceOfZPeaks <= 0.01845F ? maxToAverageVelocity <= 0.276045F ? 3 : 0 : 1
        : varianceOfVelocityEvents <= 0.919282F
        ? diffBetweezFirstAndLastPeaks <= 0.026262F ? 0
        : MFCC_11th_element_mean <= 0.323713F
        ? MFCC_3rd_element_variance <= 0.322638F ? maxVMinusLowDivImmLow <= 0.02214F ? 4 : MFCC_0th_element_mean <= 0.591812F ? 4 : 0 : MFCC_7th_element_mean <= 0.052209F ? 4 : 1
        : MFCC_0th_element_mean <= 0.462981F ? 2 : 4 : 1 : 0
        : maxVoverAverageZEventGap <= 0.460993F
        ? varianceOfVelocityEvents <= -0.515062F
        ? maxADivDV <= 2.049358F
        ? mFCC_2nd_element_mean <= 0.37508F
        ? varianceOfZEventsForHighAdds <= 11.827159F
        ? MFCC_0th_element_variance <= 0.388199F ? 0
        : varianceOfZEventsForHighAdds <= 11.583883F ? MFCC_16th_element_variance <= 0.030303F ? maxVMinusLowDivImmLow <= 0.022989F ? 5 : 1 : tDForZeventsOutsideAverageGap <= 0.046595F ? 5 : 4 : 0
        : averageVInHighDVPeriods <= 50.980606F
        ? MFCC_16th_element_variance <= 0.043478F
        ? tDForVpeaksOutsideAverageGap <= 0.040323F ? 3
        : MFCC_10th_element_mean <= 0.033755F
        ? divAverageDBy6To7V <= 0.282895F ? tDForVpeaksOutsideAverageGap <= 0.066079F ? 4 : 2
        : sumBetweenDandV <= 0.433962F ? 2
        : maxToAverageVelocity <= 0.029847F ? MFCC_7th_element_mean <= 0.066176F ? 4 : 5
        : timeFramesWithVBelow80OfMax <= 0.161015F ? 4 : countOfZevents <= 0.484247F ? maxVOverLow <= 0.901792F ? 1 : 4 : 1 : 4 : maxToAverageVelocity <= 0.041082F ? 4 : 5
        : directionChangesPer10Seconds <= 0.075132F ? MFCC_13th_element_variance <= 20.983416F ? 5 : 0 : maxToAverageVelocity <= 0.090166F ? 4 : 3
        : MFCC_10th_element_mean <= 0.014235F ? maxToAverageVelocity <= 0.013315F ? 0 : 5 : timeFramesWithVone2ndHighestPeak <= 0.046154F ? 2 : MFCC_7th_element_mean <= 0.075099F ? 4 : 1 : 0
        : maxToAverageVelocity <= 0.132889F
        ? maxADivDV <= 0.078043F ? seventeenthFeature <= 0.040541F ? 1 : 4
        : timeFramesWithVthreePeaks <= -0.238242F
        ? averageVInHighDVPeriods <= 39.570038F ? timeFramesWithVone2ndHighestPeak <= 0.090032F ? maxToAverageVelocity <= 0.018172F ? 0 : 1 : 4
        : varianceOfVelocityEvents <= 0.268036F
        ? diffBetweezFirstAndLastPeaks <= 0.444715F ? maxToAverageVelocity <= 0.028357F ? 1 : divAverageDBy6To7V <= 0.355556F ? 4 : MFCC_10th_element_mean <= 0.028302F ? 4 : 0 : 1
        : countOfHighV <= 0.365007F ? AverageAminusAverageOfImmediateZeros <= 0.00939F ? 4 : 2 : MFCC_3rd_element_variance <= 0.113597F ? 2 : 1
        : timeFramesWithVone2ndHighestPeak <= 0.02847F ? directionChangesPer10Seconds <= 0.203946F ? maxToImmediateLows <= 0.602039F ? 1 : 2 : 4
        : maxADivDV <= 1.428351F
        ? mFCC_2nd_element_variance <= 0.701958F ? maxToAverageVelocity <= 0.101717F ? 0 : 1
        : divAverageDBy6To7V <= 0.410256F
        ? MFCC_3rd_element_variance <= 0.494858F
        ? sumBetweenDandV <= 0.56051F
        ? maxAccelerationToAcceleration <= -0.450059F
        ? tDWithinGapForLowVs <= 0.062802F
        ? seventeenthFeature <= 0.055195F
        ? MFCC_7th_element_mean <= 0.102041F
        ? maxADivDV <= 1.047012F
        ? ZMinusMinDividedByZMax <= 10.284658F
        ? MFCC_10th_element_mean <= 0.026087F
        ? timeFramesWithVthreePeaks <= -0.118458F
        ? tDForVpeaksOutsideAverageGap <= 0.062295F ? 1
        : tDForVpeaksOutsideAverageGap <= 0.079422F ? 4 : AverageAminusAverageOfImmediateZeros <= 0.011029F ? 1 : maxADivDV <= 0.619231F ? MFCC_12th_element_mean <= 0.043046F ? 1 : 4 : 4 : 0
        : sumBetweenDandV <= 0.446875F ? MFCC_10th_element_mean <= 0.02907F ? 4 : maxVOverLow <= 0.798581F ? 0 : 1
        : MFCC_13th_element_mean <= 0.925031F
        ? timeFramesWithVBelow80OfMax <= 0.372951F ? mFCC_2nd_element_mean <= 0.2128F ? 0 : 4 : sumBetweenDandV <= 0.464174F ? sumBetweenDandV <= 0.460317F ? 4 : 2 : 4
        : divAverageDBy6To7V <= 0.36F ? 4 : 0 : MFCC_5th_element_variance <= 0.586451F ? 4 : thirdFeature <= 0.952089F ? 0 : 4 : maxHigh2VWithHighestPeak <= -0.369246F ? 4 : 1
        : MFCC_5th_element_variance <= 0.39016F ? 1 : 0 : 0
        : timeFramesWithVtwoTopPeaks <= 0.175079F ? maxADivDV <= 0.514197F ? timeFramesWithVBelow80OfMax <= 0.361214F ? 4 : tDForVpeaksOutsideAverageGap <= 0.069767F ? 4 : 1 : 4 : 0
        : seventeenthFeature <= 0.033058F ? 4 : MFCC_10th_element_mean <= 0.041522F ? 1 : 4
        : maxVoverAverageZEventGap <= 0.357143F ? 0 : maxToAverageVelocity <= 0.042486F ? 0 : MFCC_7th_element_mean <= 0.080537F ? 4 : 1 : 0
        : countOfHighV <= 0.211434F
        ? MFCC_10th_element_mean <= 0.03252F ? mFCC_2nd_element_mean <= -0.689555F ? 5 : divAverageDBy6To7V <= 0.425532F ? maxToImmediateLows <= 0.868926F ? 1 : 4 : 4 : 5
        : timeFramesWithVthreePeaks <= -0.120842F ? MFCC_16th_element_variance <= 0.044444F ? 1 : 2 : 4 : directionChangesPer10Seconds <= 0.136245F ? 0 : 2
        : directionChangesPer10Seconds <= 0.032302F
        ? MFCC_12th_element_variance <= 0.086356F
        ? varianceOfZPeaks <= 0.016393F ? 2
        : varianceOfVelocityEvents <= -0.32573F ? 0
        : maxADivDV <= 0.043522F ? 1
        : AverageAminusAverageOfImmediateZeros <= 0.003185F ? MFCC_16th_element_variance <= 0.022305F ? 2 : 1
        : maxVoverAverageZEventGap <= 0.446043F
        ? timeFramesWithVone2ndHighestPeak <= 0.056769F ? 4
        : FFT30BFeature <= 8.769986F ? averageVInHighDVPeriods <= 16.422213F ? timeFramesWithVthreePeaks <= -0.147367F ? 1 : 4 : 4
        : tDForZeventsOutsideAverageGap <= 0.071918F ? maxToAverageVelocity <= 0.211764F ? thirdFeature <= 0.570619F ? 2 : MFCC_13th_element_mean <= 0.954335F ? 1 : 4 : 0 : 4
        : varianceOfVelocityEvents <= 0.232215F ? 1 : 0
        : ZMinusMinDividedByZMax <= 7.676581F
        ? MFCC_10th_element_mean <= 0.041825F
        ? FFT30BFeature <= -24.688412F ? maxADivDV <= 0.182517F ? 1 : VMaxTimes2OverTotalDuration <= -37.2201F ? 4 : maxVOverLow <= 0.589158F ? 2 : 0
        : MFCC_5th_element_variance <= 0.780088F
        ? maxVMinusLowDivImmLow <= 0.032129F
        ? mFCC_2nd_element_variance <= 1.019821F
        ? averageVInHighDVPeriods <= -28.512978F ? maxVOverLow <= 0.656202F ? 1 : 4
        : AverageAminusAverageOfImmediateZeros <= 0.044177F ? maxAccelerationToAcceleration <= -0.450978F ? 1 : MFCC_7th_element_mean <= 0.090909F ? 4 : 1 : maxToAverageVelocity <= 0.61673F ? 0 : 1
        : maxADivDV <= 0.280147F ? sumBetweenDandV <= 0.495327F ? 0 : MFCC_0th_element_variance <= 0.509434F ? 2 : 4
        : timeFramesWithVBelow80OfMax <= 1.193423F ? MFCC_12th_element_variance <= 0.11558F ? maxVMinusLowDivImmLow <= 0.014493F ? 1 : maxToAverageVelocity <= 0.186914F ? 4 : 2 : 1 : 2 : 4
        : MFCC_16th_element_variance <= 0.028409F ? 0 : 4 : varianceOfVelocityEvents <= 0.189388F ? MFCC_7th_element_mean <= 0.088028F ? 4 : 2 : 0 : maxToAverageVelocity <= 0.253204F ? 4 : 0
        : MFCC_12th_element_variance <= 0.050703F
        ? FFT30BFeature <= 91.818794F ? MFCC_11th_element_variance <= -0.051395F ? 5 : tDWithinGapForLowVs <= 0.06391F ? timeFramesWithVthreePeaks <= -0.206969F ? 0 : 4 : 0 : 1
        : VMaxTimes2OverTotalDuration <= 153.99548F
        ? VMaxTimes2OverTotalDuration <= -155.23692F ? MFCC_7th_element_mean <= 0.054852F ? 5 : MFCC_7th_element_mean <= 0.062992F ? 4 : 1
        : varianceOfZPeaks <= 0.031359F
        ? MFCC_7th_element_mean <= 0.053691F
        ? MFCC_12th_element_variance <= 0.24515F ? sumBetweenDandV <= 0.446875F ? MFCC_5th_element_variance <= 0.728093F ? 4 : 0 : countOfZevents <= 0.480234F ? 0 : 1 : 5
        : MFCC_0th_element_variance <= 0.435737F ? maxToAverageVelocity <= 0.333224F ? 1 : 5
        : MFCC_10th_element_mean <= 0.030303F
        ? ZMinusMinDividedByZMax <= 2.176438F ? 1
        : maxToImmediateLows <= 0.484672F ? varianceOfZPeaks <= 0.024138F ? mFCC_2nd_element_variance <= 0.986323F ? 2 : 1 : 4
        : maxVMinusLowDivImmLow <= 0.023952F ? 1 : maxToAverageVelocity <= 0.425883F ? 1 : 4
        : tDForVpeaksOutsideAverageGap <= 0.08254F ? 1 : MFCC_7th_element_mean <= 0.078947F ? 0 : mFCC_2nd_element_mean <= 0.142777F ? 0 : 1
        : averageVInHighDVPeriods <= -23.147339F ? 0 : MFCC_0th_element_variance <= 0.531447F ? sumBetweenDandV <= 0.555205F ? 1 : 4 : 4
        : mFCC_2nd_element_variance <= 1.403835F ? countOfHighV <= 0.193323F ? 4 : maxVMinusLowDivImmLow <= 0.021661F ? 1 : 4 : 4
        : maxToAverageVelocity <= 0.049649F
        ? varianceOfVelocityEvents <= -0.466063F ? MFCC_0th_element_variance <= 0.443038F ? 4 : MFCC_16th_element_variance <= 0.039088F ? 5 : 2
        : maxHigh2VWithHighestPeak <= -0.192192F
        ? maxVoverAverageZEventGap <= 0.47619F ? maxVMinusLowDivImmLow <= 0.006757F ? 2 : MFCC_7th_element_mean <= 0.073529F ? 4 : 1
        : ZMinusMinDividedByZMax <= 4.937293F ? 1 : mFCC_2nd_element_mean <= 0.849332F ? 0 : 1 : thirdFeature <= 0.566671F ? 4 : 0
        : MFCC_13th_element_mean <= 0.817482F
        ? seventeenthFeature <= 0.045307F
        ? countOfHighV <= 0.170803F ? maxVoverAverageZEventGap <= 0.486667F ? maxVOverLow <= 0.913965F ? 4 : 1 : 1
        : varianceOfVelocityEvents <= -0.36632F
        ? varianceOfZPeaks <= 0.008368F ? maxToAverageVelocity <= 0.178123F ? 4 : 2
        : seventeenthFeature <= 0.041885F ? countOfZevents <= 0.21553F ? maxToAverageVelocity <= 0.456765F ? 2 : 1 : 1 : 2
        : MFCC_3rd_element_variance <= 0.045982F
        ? MFCC_0th_element_variance <= 0.451411F ? 4 : MFCC_12th_element_mean <= 0.065574F ? diffBetweezFirstAndLastPeaks <= 0.057299F ? MFCC_16th_element_variance <= 0.04375F ? 1 : 4 : 1 : 4
        : MFCC_7th_element_mean <= 0.058296F ? MFCC_7th_element_mean <= 0.057762F ? 1 : 2 : 1
        : divAverageDBy6To7V <= 0.461039F ? MFCC_3rd_element_variance <= 0.048769F ? timeFramesWithVtwoTopPeaks <= 0.007937F ? 1 : 4 : sumBetweenDandV <= 0.55836F ? 1 : 4 : 1
        : FFT30BFeature <= -25.775866F
        ? AverageAminusAverageOfImmediateZeros <= 0.003155F ? 0
        : thirdFeature <= 0.762558F
        ? MFCC_3rd_element_variance <= 0.085877F ? 2
        : MFCC_11th_element_variance <= -0.013629F ? 1 : maxAccelerationToAcceleration <= -1.090984F ? 1 : MFCC_5th_element_variance <= 0.340367F ? MFCC_16th_element_variance <= 0.030201F ? 1 : 2 : 2
        : AverageAminusAverageOfImmediateZeros <= 0.009709F ? 4 : 1
        : diffBetweezFirstAndLastPeaks <= 0.046195F ? 2
        : MFCC_3rd_element_variance <= 0.045084F ? tDForZeventsOutsideAverageGap <= 0.078689F ? maxVOverLow <= 0.647121F ? 2 : 4 : 1
        : MFCC_12th_element_mean <= 0.035573F ? 1
        : timeFramesWithVtwoTopPeaks <= 0.039432F
        ? maxADivDV <= 0.373902F ? 2 : maxVLessV2ndHighestPeak <= 0.605277F ? 1 : MFCC_5th_element_variance <= 0.347258F ? 1 : MFCC_16th_element_variance <= 0.026059F ? 1 : 2 : 1
        : divAverageDBy6To7V <= 0.411765F
        ? mFCC_2nd_element_variance <= 3.659399F
        ? timeFramesWithVthreePeaks <= -0.210648F
        ? FFT30BFeature <= -54.53675F
        ? maxVoverAverageZEventGap <= 0.445255F
        ? varianceOfVelocityEvents <= -0.951255F ? 5
        : directionChangesPer10Seconds <= 0.06411F
        ? MFCC_10th_element_mean <= 0.024631F ? 4 : maxHigh2VWithHighestPeak <= -0.802331F ? maxToAverageVelocity <= 0.192924F ? 1 : 3 : directionChangesPer10Seconds <= 0.050286F ? 0 : 2
        : MFCC_0th_element_variance <= 0.39375F ? 5
        : timeFramesWithVtwoTopPeaks <= 0.015823F ? 5 : FFT30BFeature <= -171.80788F ? 1 : MFCC_13th_element_variance <= 2.582803F ? 1 : maxAccelerationToAcceleration <= -1.790663F ? 1 : 4
        : MFCC_10th_element_mean <= 0.027027F ? 1 : 2
        : varianceOfVelocityEvents <= -0.299122F
        ? maxToAverageVelocity <= 0.024407F ? maxToAverageVelocity <= 0.013005F ? 4 : 5
        : MFCC_5th_element_variance <= 0.668577F ? thirdFeature <= 0.862969F ? averageVInHighDVPeriods <= 12.906034F ? maxToAverageVelocity <= 0.201611F ? 2 : 1 : 2 : 1 : 0
        : maxToAverageVelocity <= 0.016875F ? ZMinusMinDividedByZMax <= 68.27809F ? 0 : 4
        : countOfHighV <= 0.623425F
        ? divAverageDBy6To7V <= 0.326531F
        ? divAverageDBy6To7V <= 0.235294F ? MFCC_5th_element_variance <= 0.673133F ? 1 : 5
        : varianceOfZPeaks <= 0.030928F
        ? maxToAverageVelocity <= 0.034934F ? sumBetweenDandV <= 0.45F ? 0 : 3
        : maxVLessV2ndHighestPeak <= 1.041984F ? MFCC_3rd_element_variance <= 0.416081F ? varianceOfVelocityEvents <= 0.944878F ? 1 : 5 : MFCC_7th_element_mean <= 0.059091F ? 1 : 4
        : MFCC_0th_element_mean <= 0.667942F ? MFCC_12th_element_variance <= 0.161315F ? 4 : 0 : AverageAminusAverageOfImmediateZeros <= 0.003155F ? 0 : 1 : MFCC_5th_element_variance <= 0.756356F ? 0 : 2
        : varianceOfVelocityEvents <= 0.820633F
        ? MFCC_12th_element_variance <= 0.197327F
        ? AverageAminusAverageOfImmediateZeros <= 0.024155F
        ? tDForVpeaksOutsideAverageGap <= 0.114754F
        ? mFCC_2nd_element_mean <= 0.963738F
        ? MFCC_3rd_element_variance <= 0.103087F
        ? varianceOfZPeaks <= 0.041494F ? MFCC_12th_element_variance <= 0.115932F ? tDForVpeaksOutsideAverageGap <= 0.07931F ? 2 : 4 : MFCC_11th_element_mean <= 0.727573F ? 1 : 2 : 0
        : mFCC_2nd_element_variance <= 1.651624F ? maxVOverLow <= 0.849519F ? 2 : 1
        : MFCC_11th_element_variance <= -0.118663F ? 1
        : MFCC_13th_element_mean <= 2.685595F
        ? sumBetweenDandV <= 0.429936F ? VMaxTimes2OverTotalDuration <= 20.546062F ? 0 : tDWithinGapForLowVs <= 0.046218F ? 2 : 1
        : thirdFeature <= 0.661024F ? MFCC_7th_element_mean <= 0.065306F ? 0 : 1
        : MFCC_11th_element_variance <= -0.06683F ? tDForZeventsOutsideAverageGap <= 0.048276F ? 4 : 0
        : countOfHighV <= 0.612297F
        ? MFCC_7th_element_mean <= 0.048443F ? 1
        : timeFramesWithVthreePeaks <= -0.283554F ? divAverageDBy6To7V <= 0.33557F ? 4 : MFCC_12th_element_mean <= 0.049834F ? 1 : 4
        : MFCC_12th_element_mean <= 0.048077F
        ? maxToAverageVelocity <= 0.344596F
        ? countOfZevents <= 0.388046F ? MFCC_16th_element_variance <= 0.02963F ? 4 : 1 : maxHigh2VWithHighestPeak <= -0.577072F ? AverageAminusAverageOfImmediateZeros <= 0.011111F ? 4 : 0 : 4 : 1 : 1
        : 0 : 0 : maxVOverLow <= 0.785908F ? 4 : 0 : 1 : mFCC_2nd_element_variance <= 2.851656F ? maxVoverAverageZEventGap <= 0.370861F ? 2 : 1 : 2
        : averageVInHighDVPeriods <= 45.647976F
        ? timeFramesWithVBelow80OfMax <= 1.517911F ? 1 : MFCC_10th_element_mean <= 0.016722F ? maxVOverLow <= 0.864555F ? 4 : 2 : maxAccelerationToAcceleration <= -0.964371F ? 2 : 0
        : varianceOfZPeaks <= 0.022523F ? 1 : MFCC_0th_element_mean <= 0.52401F ? 0 : 4 : 1
        : tDForVpeaksOutsideAverageGap <= 0.054983F ? 5 : MFCC_13th_element_mean <= 1.302808F ? 1 : thirdFeature <= 0.906331F ? MFCC_7th_element_mean <= 0.055556F ? 4 : 2 : 4
        : maxVoverAverageZEventGap <= 0.29932F ? maxToAverageVelocity <= 0.080896F ? 4 : MFCC_7th_element_mean <= 0.067797F ? 1 : 5
        : MFCC_13th_element_mean <= 1.16131F
        ? MFCC_5th_element_variance <= 0.813994F
        ? MFCC_7th_element_mean <= 0.048872F ? 2 : ZMinusMinDividedByZMax <= 5.10702F ? 4 : timeFramesWithVone2ndHighestPeak <= 0.045614F ? 2 : timeFramesWithVone2ndHighestPeak <= 0.072993F ? 1 : 4 : 5
        : varianceOfVelocityEvents <= -0.45842F
        ? countOfZevents <= 0.517329F
        ? averageVInHighDVPeriods <= 44.467342F
        ? AverageAminusAverageOfImmediateZeros <= 0.023729F
        ? maxVMinusLowDivImmLow <= 0.005263F ? 5 : varianceOfVelocityEvents <= -0.853254F ? 5 : maxVOverLow <= 0.969186F ? 2 : tDWithinGapForLowVs <= 0.03367F ? 2 : 4 : 3 : 1
        : mFCC_2nd_element_mean <= 0.533542F ? 4 : 0
        : MFCC_0th_element_variance <= 0.4081F ? maxAccelerationToAcceleration <= -1.45347F ? 1 : 0
        : timeFramesWithVBelow80OfMax <= 6.998906F
        ? FFT30BFeature <= 147.9658F
        ? timeFramesWithVBelow80OfMax <= 1.180618F ? tDForZeventsOutsideAverageGap <= 0.057034F ? 1 : 0
        : ZMinusMinDividedByZMax <= 7.090286F
        ? maxVLessV2ndHighestPeak <= 0.599778F ? 0
        : timeFramesWithVtwoTopPeaks <= 0.132399F
        ? MFCC_16th_element_variance <= 0.009132F ? 1
        : MFCC_12th_element_mean <= 0.055814F ? maxADivDV <= 0.710164F ? 2 : MFCC_0th_element_variance <= 0.475155F ? mFCC_2nd_element_mean <= 0.059343F ? 0 : 4 : 4 : 2
        : varianceOfVelocityEvents <= 0.537802F ? mFCC_2nd_element_variance <= 2.913035F ? 0 : 2 : 1
        : varianceOfVelocityEvents <= 0.77607F
        ? timeFramesWithVBelow80OfMax <= 1.339147F ? MFCC_0th_element_mean <= 0.885465F ? maxVoverAverageZEventGap <= 0.355556F ? 1 : 4 : 2
        : countOfHighV <= 0.161192F ? 0
        : maxHigh2VWithHighestPeak <= -0.247034F
        ? MFCC_11th_element_mean <= 0.435869F
        ? MFCC_13th_element_variance <= 8973.61F
        ? countOfHighV <= 0.241372F ? mFCC_2nd_element_variance <= 1.881054F ? maxToAverageVelocity <= 0.046101F ? 0 : 4 : 0
        : tDWithinGapForLowVs <= 0.037915F ? tDForVpeaksOutsideAverageGap <= 0.088816F ? 4 : 0 : 1 : 1
        : MFCC_11th_element_mean <= 0.945803F
        ? diffBetweezFirstAndLastPeaks <= 0.736856F
        ? AverageAminusAverageOfImmediateZeros <= 0.003155F ? 0
        : averageVInHighDVPeriods <= 42.091496F
        ? divAverageDBy6To7V <= 0.333333F ? maxVMinusLowDivImmLow <= 0.011299F ? 4 : 0
        : varianceOfZPeaks <= 0.038328F
        ? sumBetweenDandV <= 0.45912F ? 0 : mFCC_2nd_element_mean <= -0.030613F ? 0 : mFCC_2nd_element_mean <= 0.846033F ? 4 : ZMinusMinDividedByZMax <= 33.270878F ? 4 : 0 : 0
        : MFCC_12th_element_mean <= 0.02623F ? maxVLessV2ndHighestPeak <= 1.433968F ? 0 : 4
        : divAverageDBy6To7V <= 0.293333F ? 0
        : maxAccelerationToAcceleration <= -0.749838F ? varianceOfZPeaks <= 0.031579F ? diffBetweezFirstAndLastPeaks <= 0.371441F ? 4 : 2 : 2 : averageVInHighDVPeriods <= 52.0659F ? 2 : 1 : 1
        : tDForVpeaksOutsideAverageGap <= 0.090278F ? ZMinusMinDividedByZMax <= 48.650356F ? 0 : maxVOverLow <= 0.885866F ? 0 : 4 : 4 : 4
        : divAverageDBy6To7V <= 0.304636F ? 5 : VMaxTimes2OverTotalDuration <= 91.45385F ? 4 : 1
        : MFCC_5th_element_variance <= 0.883219F ? MFCC_7th_element_mean <= 0.077273F ? 4 : maxToAverageVelocity <= 0.361039F ? 2 : 4 : 1 : 1
        : varianceOfVelocityEvents <= -0.576412F
        ? timeFramesWithVone2ndHighestPeak <= 0.03125F ? maxVOverLow <= 0.94765F ? maxToAverageVelocity <= 0.006762F ? 0 : 2 : 0
        : MFCC_12th_element_mean <= 0.030457F
        ? timeFramesWithVBelow80OfMax <= 7.696715F ? 2 : timeFramesWithVBelow80OfMax <= 9.313979F ? 4 : MFCC_3rd_element_variance <= 0.383577F ? thirdFeature <= 0.956166F ? 2 : 5 : 5
        : varianceOfVelocityEvents <= -0.926453F ? 5
        : ZMinusMinDividedByZMax <= 89.55614F ? directionChangesPer10Seconds <= 0.330718F ? MFCC_0th_element_variance <= 0.563291F ? maxToImmediateLows <= 0.819105F ? 2 : 0 : 3 : 4 : 0
        : timeFramesWithVBelow80OfMax <= 11.25519F
        ? maxToAverageVelocity <= 0.170324F
        ? maxVOverLow <= 0.991481F
        ? timeFramesWithVBelow80OfMax <= 6.334916F
        ? sumBetweenDandV <= 0.61442F
        ? MFCC_13th_element_variance <= 19289.383F
        ? maxToImmediateLows <= 0.832238F ? MFCC_0th_element_mean <= 0.158018F ? 4 : MFCC_13th_element_variance <= 1.327751F ? 1 : 0
        : timeFramesWithVthreePeaks <= -0.341534F ? 1
        : MFCC_10th_element_mean <= 0.033333F
        ? maxVLessV2ndHighestPeak <= 1.213577F ? sumBetweenDandV <= 0.570533F ? timeFramesWithVone2ndHighestPeak <= 0.034364F ? 4 : 0 : 4
        : MFCC_13th_element_mean <= 2.880848F ? countOfHighV <= 0.231707F ? 0 : 4 : 0 : 0 : 4 : 1
        : countOfHighV <= 0.993002F
        ? maxAccelerationToAcceleration <= -0.687021F
        ? varianceOfVelocityEvents <= 0.917243F
        ? sumBetweenDandV <= 0.417722F ? averageVInHighDVPeriods <= 40.080585F ? 1 : 0
        : MFCC_16th_element_variance <= 0.010526F ? maxVMinusLowDivImmLow <= 0.013043F ? 0 : 4
        : thirdFeature <= 0.864093F
        ? maxToImmediateLows <= 0.723382F ? varianceOfZPeaks <= 0.04065F ? countOfHighV <= 0.252074F ? 2 : 0 : 2 : countOfZevents <= 0.511607F ? 2 : 4
        : countOfZevents <= 0.267796F ? 2
        : varianceOfZPeaks <= 0.011111F ? maxToAverageVelocity <= 0.040354F ? 2 : 1
        : tDWithinGapForLowVs <= 0.050955F
        ? divAverageDBy6To7V <= 0.40411F
        ? thirdFeature <= 0.957173F
        ? maxAccelerationToAcceleration <= -1.064935F
        ? divAverageDBy6To7V <= 0.337838F ? MFCC_7th_element_mean <= 0.059859F ? varianceOfZPeaks <= 0.02439F ? 0 : 1 : maxVOverLow <= 0.974388F ? 1 : 0 : 0 : 1 : 0 : 1
        : mFCC_2nd_element_variance <= 4.030916F ? 2 : 0 : maxToAverageVelocity <= 0.037352F ? 4 : 1 : maxToAverageVelocity <= 0.031267F ? 1 : 4 : maxVOverLow <= 0.913567F ? 2 : 0
        : sumBetweenDandV <= 0.5919F ? maxToAverageVelocity <= 0.049318F ? averageVInHighDVPeriods <= -21.120552F ? 0 : 4 : 0 : 5
        : timeFramesWithVtwoTopPeaks <= 0.11442F ? maxToImmediateLows <= 0.728572F ? maxToAverageVelocity <= 0.475037F ? 2 : 0 : 0 : 4
        : tDWithinGapForLowVs <= 0.064639F
        ? varianceOfVelocityEvents <= 0.096786F
        ? MFCC_13th_element_variance <= 12455.682F ? sumBetweenDandV <= 0.54717F ? 0 : MFCC_5th_element_variance <= 0.663598F ? 2 : maxToAverageVelocity <= 0.078429F ? 0 : 2
        : timeFramesWithVtwoTopPeaks <= 0.1125F ? 5 : MFCC_5th_element_variance <= 0.834459F ? 2 : 0 : 0 : averageVInHighDVPeriods <= 35.20979F ? 0 : 2
        : maxADivDV <= 6.857413F
        ? VMaxTimes2OverTotalDuration <= -10.878249F
        ? thirdFeature <= 0.894734F
        ? diffBetweezFirstAndLastPeaks <= 0.156174F ? mFCC_2nd_element_mean <= 0.4822F ? 1 : seventeenthFeature <= 0.034884F ? 2 : 5
        : maxVMinusLowDivImmLow <= 0.005076F
        ? mFCC_2nd_element_mean <= 0.31929F ? 4
        : thirdFeature <= 0.871239F
        ? maxVoverAverageZEventGap <= 0.554054F ? countOfHighV <= 0.355521F ? 5 : sumBetweenDandV <= 0.55836F ? 2 : maxToAverageVelocity <= 0.385543F ? 5 : 2 : 5 : 4
        : timeFramesWithVtwoTopPeaks <= 0.102524F
        ? countOfZevents <= 0.590895F
        ? MFCC_12th_element_mean <= 0.019231F ? timeFramesWithVthreePeaks <= -0.342253F ? 1 : 2
        : MFCC_16th_element_variance <= 0.047826F
        ? FFT8BFeature <= 0.64589F
        ? maxVLessV2ndHighestPeak <= 0.826112F ? MFCC_0th_element_mean <= 0.318366F ? 2 : tDWithinGapForLowVs <= 0.049669F ? 2 : 1
        : countOfHighV <= 0.369517F ? MFCC_10th_element_mean <= 0.021201F ? AverageAminusAverageOfImmediateZeros <= 0.012346F ? 2 : 5 : 2
        : tDWithinGapForLowVs <= 0.034014F ? directionChangesPer10Seconds <= 0.043482F ? 5 : 2 : 2 : timeFramesWithVtwoTopPeaks <= 0.049206F ? 2 : 1 : ZMinusMinDividedByZMax <= 3.253221F ? 2 : 1
        : mFCC_2nd_element_variance <= 2.190518F ? 4 : 2 : MFCC_10th_element_mean <= 0.015326F ? 5 : countOfHighV <= 0.458272F ? 1 : MFCC_16th_element_variance <= 0.031447F ? 2 : 0
        : tDForZeventsOutsideAverageGap <= 0.072993F
        ? MFCC_13th_element_mean <= 2.004413F
        ? timeFramesWithVthreePeaks <= -0.142301F ? sumBetweenDandV <= 0.533333F ? MFCC_7th_element_mean <= 0.061151F ? 0 : 1 : 4
        : divAverageDBy6To7V <= 0.490066F ? varianceOfZPeaks <= 0.015F ? 0 : tDWithinGapForLowVs <= 0.038339F ? 5 : 2 : 4
        : MFCC_0th_element_mean <= 0.87301F ? AverageAminusAverageOfImmediateZeros <= 0.003165F ? 0 : 2 : 1 : 5
        : timeFramesWithVthreePeaks <= -0.185318F
        ? countOfZevents <= 0.540817F
        ? timeFramesWithVBelow80OfMax <= 4.073604F
        ? MFCC_7th_element_mean <= 0.106164F
        ? ZMinusMinDividedByZMax <= 15.902736F
        ? timeFramesWithVtwoTopPeaks <= 0.122642F
        ? timeFramesWithVone2ndHighestPeak <= 0.047273F ? MFCC_13th_element_mean <= 1.470846F ? 1 : MFCC_5th_element_variance <= 0.630128F ? 2 : 1
        : divAverageDBy6To7V <= 0.468085F ? 2 : timeFramesWithVthreePeaks <= -0.309631F ? 2 : tDForVpeaksOutsideAverageGap <= 0.101124F ? 1 : 2 : 1
        : timeFramesWithVtwoTopPeaks <= 0.004732F ? 2 : timeFramesWithVthreePeaks <= -0.344763F ? tDWithinGapForLowVs <= 0.048458F ? 2 : 1 : 1 : 1
        : mFCC_2nd_element_mean <= 0.50695F ? MFCC_7th_element_mean <= 0.076923F ? 1 : 0
        : timeFramesWithVone2ndHighestPeak <= 0.066246F ? ZMinusMinDividedByZMax <= 115.44705F ? maxToAverageVelocity <= 0.018508F ? maxVOverLow <= 0.507205F ? 2 : 0 : 2 : 0 : 1
        : maxVOverLow <= 0.992845F ? varianceOfZEventsForHighAdds <= 63.495163F ? 1 : 0 : 4
        : FFT30BFeature <= 126.61922F
        ? MFCC_12th_element_variance <= 0.049613F ? AverageAminusAverageOfImmediateZeros <= 0.0F ? 2 : 4
        : tDWithinGapForLowVs <= 0.040936F ? maxVoverAverageZEventGap <= 0.441176F ? 4 : ZMinusMinDividedByZMax <= 22.14479F ? 2 : 1
        : MFCC_16th_element_variance <= 0.012552F ? 4
        : VMaxTimes2OverTotalDuration <= 7.528211F ? 0 : sumBetweenDandV <= 0.490625F ? mFCC_2nd_element_variance <= 2.53496F ? 1 : 0 : MFCC_0th_element_variance <= 0.485804F ? 2 : 1 : 4
        : VMaxTimes2OverTotalDuration <= -26.394629F ? MFCC_16th_element_variance <= 0.018293F ? 5 : maxToImmediateLows <= 0.933095F ? 2 : 0
        : varianceOfVelocityEvents <= 0.742331F
        ? MFCC_5th_element_variance <= 0.291938F ? 2 : MFCC_12th_element_mean <= 0.010582F ? MFCC_16th_element_variance <= 0.028881F ? maxToAverageVelocity <= 0.029454F ? 4 : 2 : 0 : 0 : 4
        : mFCC_2nd_element_variance <= 3.903994F
        ? timeFramesWithVthreePeaks <= -0.042972F
        ? maxVoverAverageZEventGap <= 0.517007F
        ? varianceOfVelocityEvents <= -0.613603F
        ? MFCC_13th_element_mean <= 1.321562F
        ? MFCC_5th_element_variance <= 0.818185F
        ? VMaxTimes2OverTotalDuration <= -91.629974F
        ? mFCC_2nd_element_mean <= -0.46962F ? 2
        : maxAccelerationToAcceleration <= -0.648569F ? 2
        : mFCC_2nd_element_mean <= -0.031127F
        ? maxAccelerationToAcceleration <= -0.642368F ? 1
        : maxToAverageVelocity <= 0.272299F ? VMaxTimes2OverTotalDuration <= -99.93618F ? 4 : MFCC_10th_element_mean <= 0.026415F ? MFCC_12th_element_mean <= 0.026738F ? 0 : 4 : 0
        : maxVMinusLowDivImmLow <= 0.019048F ? 4 : 1 : 1
        : averageVInHighDVPeriods <= 10.841427F
        ? divAverageDBy6To7V <= 0.395833F ? varianceOfZEventsForHighAdds <= 9.804881F ? MFCC_10th_element_mean <= 0.022989F ? sumBetweenDandV <= 0.465625F ? 4 : 0 : 4 : 5
        : MFCC_10th_element_mean <= 0.023438F ? 5 : maxToAverageVelocity <= 0.144064F ? 2 : 5
        : mFCC_2nd_element_variance <= 0.500126F ? 4
        : diffBetweezFirstAndLastPeaks <= 0.062232F
        ? MFCC_13th_element_mean <= 0.25232F ? 0
        : sumBetweenDandV <= 0.503185F
        ? diffBetweezFirstAndLastPeaks <= 0.043547F ? mFCC_2nd_element_mean <= 0.13847F ? 4 : MFCC_0th_element_mean <= 0.73403F ? maxHigh2VWithHighestPeak <= -0.177781F ? 4 : 2 : 4 : 2
        : timeFramesWithVtwoTopPeaks <= 0.084127F ? maxHigh2VWithHighestPeak <= -0.135395F ? 4 : 2 : maxToAverageVelocity <= 0.079369F ? 2 : 1 : varianceOfZPeaks <= 0.027397F ? 4 : 0
        : divAverageDBy6To7V <= 0.405594F ? MFCC_16th_element_variance <= 0.035176F ? 5 : 1 : VMaxTimes2OverTotalDuration <= -71.883736F ? MFCC_0th_element_variance <= 0.545741F ? 4 : 5 : 1
        : maxToAverageVelocity <= 0.039225F ? timeFramesWithVthreePeaks <= -0.091951F ? 4 : 0 : 2
        : tDForZeventsOutsideAverageGap <= 0.042484F
        ? averageVInHighDVPeriods <= -18.740185F ? 0
        : varianceOfVelocityEvents <= -0.448321F ? mFCC_2nd_element_variance <= 0.91274F ? timeFramesWithVone2ndHighestPeak <= 0.039604F ? 1 : 4 : 2
        : maxToAverageVelocity <= 0.010218F ? maxVOverLow <= 0.940314F ? 0 : 4
        : mFCC_2nd_element_mean <= -0.700723F ? 1
        : averageVInHighDVPeriods <= 43.17942F
        ? varianceOfVelocityEvents <= 0.80481F ? VMaxTimes2OverTotalDuration <= -14.224486F ? maxToAverageVelocity <= 0.17444F ? 4 : 1 : 4 : MFCC_7th_element_mean <= 0.059091F ? 0 : 1
        : ZMinusMinDividedByZMax <= 0.313787F ? 1 : MFCC_3rd_element_variance <= 0.377189F ? 4 : MFCC_7th_element_mean <= 0.050584F ? 4 : 1
        : varianceOfVelocityEvents <= -0.355551F
        ? FFT8BFeature <= 0.292899F
        ? MFCC_11th_element_mean <= 0.126552F ? timeFramesWithVthreePeaks <= -0.04794F ? sumBetweenDandV <= 0.522293F ? 4 : 5 : maxVOverLow <= 0.925253F ? 2 : 1
        : mFCC_2nd_element_mean <= 0.47759F
        ? maxVMinusLowDivImmLow <= 0.016892F
        ? mFCC_2nd_element_mean <= 0.399069F
        ? countOfZevents <= 0.118121F ? 0 : timeFramesWithVBelow80OfMax <= 1.843388F ? tDForZeventsOutsideAverageGap <= 0.053061F ? maxToAverageVelocity <= 0.091581F ? 0 : 4 : 4 : 0 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.007143F ? 4 : seventeenthFeature <= 0.028F ? 4 : 0
        : mFCC_2nd_element_variance <= 0.449577F ? tDForVpeaksOutsideAverageGap <= 0.106667F ? 4 : 1
        : maxVLessV2ndHighestPeak <= 0.993895F
        ? divAverageDBy6To7V <= 0.427632F
        ? seventeenthFeature <= 0.030769F ? 4
        : VMaxTimes2OverTotalDuration <= -31.537622F
        ? MFCC_12th_element_mean <= 0.04898F ? AverageAminusAverageOfImmediateZeros <= 0.011173F ? maxVOverLow <= 0.875335F ? 1 : 2 : 2 : VMaxTimes2OverTotalDuration <= -34.42303F ? 0 : 2
        : tDForVpeaksOutsideAverageGap <= 0.070513F ? 2 : MFCC_13th_element_variance <= 0.20498F ? 4 : maxVMinusLowDivImmLow <= 0.019531F ? 0 : 4 : MFCC_16th_element_variance <= 0.040892F ? 2 : 1 : 4
        : divAverageDBy6To7V <= 0.463087F ? varianceOfZEventsForHighAdds <= -57.567757F ? 4 : 0 : 4
        : varianceOfVelocityEvents <= 0.854844F
        ? FFT30BFeature <= 137.10782F
        ? FFT30BFeature <= 135.61687F
        ? maxToImmediateLows <= 0.022652F ? MFCC_16th_element_variance <= 0.053333F ? averageVInHighDVPeriods <= 24.913649F ? 0 : maxVOverLow <= 0.416077F ? 4 : 0 : 4
        : MFCC_12th_element_variance <= 0.067098F
        ? divAverageDBy6To7V <= 0.446667F
        ? divAverageDBy6To7V <= 0.306122F
        ? varianceOfZPeaks <= 0.032922F
        ? divAverageDBy6To7V <= 0.296774F ? tDForVpeaksOutsideAverageGap <= 0.093633F ? VMaxTimes2OverTotalDuration <= 16.462093F ? 4 : 1 : MFCC_7th_element_mean <= 0.078864F ? 0 : 1
        : mFCC_2nd_element_variance <= 0.951352F ? 2 : 4 : MFCC_0th_element_mean <= 0.018536F ? 4 : 0
        : MFCC_7th_element_mean <= 0.061303F
        ? maxVOverLow <= 0.777755F ? maxVOverLow <= 0.730546F ? sumBetweenDandV <= 0.520505F ? 4 : 1 : 2
        : MFCC_12th_element_mean <= 0.030303F ? timeFramesWithVone2ndHighestPeak <= 0.045307F ? 4 : maxVOverLow <= 0.946195F ? 2 : 4
        : tDWithinGapForLowVs <= 0.055814F
        ? sumBetweenDandV <= 0.539683F
        ? MFCC_10th_element_mean <= 0.03352F
        ? MFCC_13th_element_variance <= 10.814749F ? MFCC_10th_element_mean <= 0.017606F ? maxVOverLow <= 0.981661F ? 2 : 0 : 0
        : MFCC_13th_element_variance <= 147.62628F ? MFCC_13th_element_mean <= 0.717713F ? 2 : 4 : 0 : sumBetweenDandV <= 0.507937F ? MFCC_0th_element_variance <= 0.475155F ? 2 : 4 : 0
        : ZMinusMinDividedByZMax <= 25.959326F ? 4 : 0 : 4
        : VMaxTimes2OverTotalDuration <= 129.92805F
        ? timeFramesWithVBelow80OfMax <= 2.735913F
        ? mFCC_2nd_element_mean <= 0.976506F
        ? varianceOfZPeaks <= 0.014085F
        ? timeFramesWithVthreePeaks <= -0.089407F ? MFCC_0th_element_variance <= 0.482866F ? MFCC_0th_element_variance <= 0.420063F ? 0 : 2 : 1
        : mFCC_2nd_element_variance <= 1.386543F ? MFCC_13th_element_variance <= 7.883373F ? MFCC_3rd_element_variance <= 0.161096F ? sumBetweenDandV <= 0.476636F ? 0 : 4 : 0 : 1 : 4
        : timeFramesWithVtwoTopPeaks <= 0.320189F
        ? tDForVpeaksOutsideAverageGap <= 0.116667F
        ? timeFramesWithVone2ndHighestPeak <= 0.040293F
        ? timeFramesWithVBelow80OfMax <= 0.545682F ? timeFramesWithVBelow80OfMax <= 0.068141F ? 1 : MFCC_0th_element_mean <= 0.077148F ? 0 : 4
        : timeFramesWithVone2ndHighestPeak <= 0.030189F ? 4 : AverageAminusAverageOfImmediateZeros <= 0.024735F ? 0 : 2
        : seventeenthFeature <= 0.03F
        ? ZMinusMinDividedByZMax <= 0.108903F ? 1
        : tDForVpeaksOutsideAverageGap <= 0.066456F ? 1
        : timeFramesWithVone2ndHighestPeak <= 0.07393F
        ? averageVInHighDVPeriods <= -1.289687F ? varianceOfZPeaks <= 0.016461F ? 4 : 0 : MFCC_16th_element_variance <= 0.04065F ? MFCC_10th_element_mean <= 0.02924F ? 4 : 0 : 0 : 0
        : mFCC_2nd_element_mean <= -0.257989F ? 4
        : maxVOverLow <= 0.409453F ? ZMinusMinDividedByZMax <= 0.133741F ? MFCC_16th_element_variance <= 0.045113F ? 4 : 2 : 0
        : diffBetweezFirstAndLastPeaks <= 0.03561F
        ? diffBetweezFirstAndLastPeaks <= 0.033588F
        ? MFCC_11th_element_mean <= 0.107893F ? AverageAminusAverageOfImmediateZeros <= 0.015974F ? 4 : 0
        : varianceOfVelocityEvents <= -0.310954F ? MFCC_10th_element_mean <= 0.033223F ? 4 : 2
        : tDForVpeaksOutsideAverageGap <= 0.066456F ? MFCC_11th_element_variance <= 0.003804F ? 0 : 4
        : mFCC_2nd_element_mean <= 0.154573F
        ? MFCC_5th_element_variance <= 0.291774F ? 4 : VMaxTimes2OverTotalDuration <= 90.68937F ? MFCC_13th_element_variance <= 78.50035F ? 0 : 4 : countOfZevents <= 0.137928F ? 0 : 4
        : timeFramesWithVone2ndHighestPeak <= 0.093333F
        ? maxToAverageVelocity <= 0.189556F
        ? varianceOfVelocityEvents <= -0.278338F ? 0
        : averageVInHighDVPeriods <= -13.663279F ? 4
        : averageVInHighDVPeriods <= -6.122763F ? 0
        : maxVoverAverageZEventGap <= 0.489209F
        ? seventeenthFeature <= 0.044218F
        ? AverageAminusAverageOfImmediateZeros <= 0.030973F
        ? maxVMinusLowDivImmLow <= 0.027778F
        ? maxVoverAverageZEventGap <= 0.404412F ? 4
        : MFCC_10th_element_mean <= 0.035587F
        ? MFCC_13th_element_variance <= 0.458F ? 4 : MFCC_0th_element_mean <= 0.39775F ? MFCC_5th_element_variance <= 0.274935F ? 4 : 0 : MFCC_5th_element_variance <= 0.333505F ? 0 : 4 : 0 : 0 : 0
        : 4 : MFCC_7th_element_mean <= 0.08156F ? 0 : 4 : timeFramesWithVtwoTopPeaks <= 0.100629F ? 4 : varianceOfZPeaks <= 0.022599F ? 4 : 2 : 0 : 4
        : FFT8BFeature <= 0.328058F
        ? maxToAverageVelocity <= 0.246629F
        ? mFCC_2nd_element_mean <= -0.008564F ? maxToAverageVelocity <= 0.03581F ? 0 : 2
        : maxVMinusLowDivImmLow <= 0.003145F ? 0
        : maxVMinusLowDivImmLow <= 0.023952F
        ? FFT30BFeature <= 1.735292F
        ? sumBetweenDandV <= 0.596875F ? AverageAminusAverageOfImmediateZeros <= 0.030568F ? maxVoverAverageZEventGap <= 0.387097F ? MFCC_16th_element_variance <= 0.023411F ? 0 : 4 : 4 : 0 : 0
        : mFCC_2nd_element_mean <= 0.893747F
        ? ZMinusMinDividedByZMax <= 10.61387F
        ? timeFramesWithVthreePeaks <= -0.07578F ? 4
        : MFCC_12th_element_mean <= 0.05948F ? tDWithinGapForLowVs <= 0.066007F ? maxVMinusLowDivImmLow <= 0.01845F ? MFCC_11th_element_mean <= 0.409964F ? 0 : 4 : 4 : 4 : 0
        : maxVOverLow <= 0.978896F ? 0 : 4 : MFCC_16th_element_variance <= 0.026316F ? 4 : 0 : seventeenthFeature <= 0.037383F ? 4 : 0 : tDWithinGapForLowVs <= 0.058632F ? 0 : 1
        : 0
        : tDForZeventsOutsideAverageGap <= 0.083333F
        ? maxVoverAverageZEventGap <= 0.482759F ? MFCC_12th_element_mean <= 0.031746F ? 4 : varianceOfVelocityEvents <= 0.075874F ? MFCC_7th_element_mean <= 0.075221F ? 0 : 4 : 0
        : maxVoverAverageZEventGap <= 0.5F ? 4 : 2 : 1 : MFCC_16th_element_variance <= 0.037162F ? 0 : 4 : 4 : maxVLessV2ndHighestPeak <= 0.996722F ? MFCC_0th_element_mean <= 0.648605F ? 4 : 0 : 0
        : 4
        : timeFramesWithVBelow80OfMax <= 2.062142F
        ? timeFramesWithVone2ndHighestPeak <= 0.024911F ? 0
        : diffBetweezFirstAndLastPeaks <= 0.040839F
        ? diffBetweezFirstAndLastPeaks <= 0.005544F ? 0
        : tDForZeventsOutsideAverageGap <= 0.050847F ? maxVMinusLowDivImmLow <= 0.017316F ? 4 : 1
        : directionChangesPer10Seconds <= 0.004438F ? MFCC_10th_element_mean <= 0.025974F ? 0 : maxToImmediateLows <= 0.615524F ? 4 : 2
        : AverageAminusAverageOfImmediateZeros <= 0.021429F ? timeFramesWithVtwoTopPeaks <= 0.220635F ? 4 : 0
        : seventeenthFeature <= 0.033457F ? 0 : MFCC_11th_element_variance <= 0.001164F ? 4 : varianceOfZPeaks <= 0.018779F ? 4 : 0
        : mFCC_2nd_element_mean <= 0.792099F ? 1 : tDForZeventsOutsideAverageGap <= 0.056106F ? 0 : 4 : maxToAverageVelocity <= 0.159477F ? 2 : 0
        : varianceOfZEventsForHighAdds <= -9.336217F ? tDForZeventsOutsideAverageGap <= 0.060317F ? sumBetweenDandV <= 0.471875F ? 0 : 1 : 0
        : MFCC_16th_element_variance <= 0.015038F ? mFCC_2nd_element_mean <= 0.645995F ? 1 : MFCC_0th_element_variance <= 0.574132F ? 2 : 4
        : VMaxTimes2OverTotalDuration <= -20.433212F ? timeFramesWithVone2ndHighestPeak <= 0.049451F ? 2 : 4
        : MFCC_13th_element_mean <= 0.475463F ? directionChangesPer10Seconds <= 0.013055F ? MFCC_16th_element_variance <= 0.031447F ? 2 : 4 : averageVInHighDVPeriods <= 60.527584F ? 1 : 4
        : seventeenthFeature <= 0.050542F
        ? maxToAverageVelocity <= 0.098299F
        ? varianceOfZPeaks <= 0.014235F ? maxVoverAverageZEventGap <= 0.449275F ? 4 : maxVOverLow <= 0.933299F ? 1 : 2
        : MFCC_12th_element_mean <= 0.04955F
        ? MFCC_12th_element_variance <= 0.188869F
        ? countOfHighV <= 0.127452F ? 1
        : VMaxTimes2OverTotalDuration <= 56.35579F
        ? MFCC_3rd_element_variance <= 0.074762F ? 0
        : VMaxTimes2OverTotalDuration <= -13.620273F ? 0
        : maxVMinusLowDivImmLow <= 0.003145F ? 0 : sumBetweenDandV <= 0.546875F ? MFCC_11th_element_variance <= 0.099691F ? 4 : 0 : MFCC_12th_element_mean <= 0.032258F ? 0 : 4 : 0
        : maxVMinusLowDivImmLow <= 0.01634F ? 0 : 1 : maxVoverAverageZEventGap <= 0.422535F ? MFCC_16th_element_variance <= 0.029605F ? 2 : 1 : 4 : countOfZevents <= 0.362422F ? 4 : 1
        : 0 : timeFramesWithVthreePeaks <= -0.082462F ? 1 : 0
        : MFCC_12th_element_mean <= 0.025974F ? varianceOfVelocityEvents <= 0.199542F ? 0 : thirdFeature <= 0.972045F ? 1 : 4
        : varianceOfVelocityEvents <= 0.299193F
        ? averageVInHighDVPeriods <= -73.38331F ? 0
        : sumBetweenDandV <= 0.534591F
        ? tDForVpeaksOutsideAverageGap <= 0.062914F ? 0
        : tDWithinGapForLowVs <= 0.093333F
        ? divAverageDBy6To7V <= 0.394558F
        ? tDWithinGapForLowVs <= 0.031746F ? 0
        : diffBetweezFirstAndLastPeaks <= 0.016003F ? MFCC_11th_element_mean <= 0.155737F ? 4 : 1
        : tDWithinGapForLowVs <= 0.059028F ? 4 : maxVOverLow <= 0.890359F ? MFCC_0th_element_variance <= 0.528302F ? 4 : maxToAverageVelocity <= 0.028813F ? 4 : 1 : 1 : 4 : 1
        : ZMinusMinDividedByZMax <= 4.169731F ? 1 : 4
        : countOfHighV <= 0.101381F ? timeFramesWithVBelow80OfMax <= 0.05309F ? 0 : 4
        : VMaxTimes2OverTotalDuration <= 138.4627F ? 5
        : MFCC_3rd_element_variance <= 0.385959F ? averageVInHighDVPeriods <= 39.815704F ? mFCC_2nd_element_mean <= -0.812864F ? 4 : countOfHighV <= 0.109691F ? 1 : 0 : 1 : 5
        : varianceOfVelocityEvents <= 0.988773F
        ? FFT30BFeature <= 62.391087F ? MFCC_10th_element_mean <= 0.018405F ? 0 : 1
        : MFCC_11th_element_variance <= 0.023493F
        ? VMaxTimes2OverTotalDuration <= 66.869225F ? 1
        : tDForVpeaksOutsideAverageGap <= 0.103226F
        ? varianceOfZPeaks <= 0.01444F ? maxToAverageVelocity <= 0.133651F ? 1 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.028369F
        ? maxVoverAverageZEventGap <= 0.390411F ? maxToAverageVelocity <= 0.031945F ? 1 : 4 : MFCC_10th_element_mean <= 0.027668F ? 4 : directionChangesPer10Seconds <= 0.045648F ? 4 : 0 : 1 : 1
        : 4 : AverageAminusAverageOfImmediateZeros <= 0.014563F ? tDForVpeaksOutsideAverageGap <= 0.088652F ? 5 : 0 : varianceOfZPeaks <= 0.016949F ? 0 : 4
        : diffBetweezFirstAndLastPeaks <= 0.039777F
        ? varianceOfVelocityEvents <= -0.470057F ? timeFramesWithVthreePeaks <= -0.04829F ? timeFramesWithVBelow80OfMax <= 0.085982F ? 1 : MFCC_16th_element_variance <= 0.019901F ? 1 : 4 : 5
        : varianceOfVelocityEvents <= 0.554894F
        ? tDWithinGapForLowVs <= 0.047337F ? timeFramesWithVBelow80OfMax <= 0.023913F ? 1 : seventeenthFeature <= 0.030973F ? maxVOverLow <= 0.938482F ? 4 : 1 : 4 : 4
        : timeFramesWithVone2ndHighestPeak <= 0.082781F ? tDForVpeaksOutsideAverageGap <= 0.075188F ? 4 : mFCC_2nd_element_mean <= 0.110751F ? 4 : countOfZevents <= 0.214265F ? 4 : 1 : 0
        : mFCC_2nd_element_mean <= 0.978995F ? maxHigh2VWithHighestPeak <= -0.111091F ? maxVLessV2ndHighestPeak <= 0.830781F ? 1 : 0 : 0 : 4
        : maxVoverAverageZEventGap <= 0.598592F
        ? FFT30BFeature <= 54.567554F
        ? varianceOfVelocityEvents <= -0.480062F
        ? MFCC_0th_element_variance <= 0.684543F
        ? mFCC_2nd_element_mean <= 0.548263F
        ? ZMinusMinDividedByZMax <= 0.913066F
        ? MFCC_5th_element_variance <= 0.613987F
        ? VMaxTimes2OverTotalDuration <= -97.85902F ? MFCC_0th_element_variance <= 0.590476F ? directionChangesPer10Seconds <= 0.121944F ? 4 : AverageAminusAverageOfImmediateZeros <= 0.014981F ? 1 : 4 : 1
        : MFCC_0th_element_mean <= 0.045712F ? sumBetweenDandV <= 0.46729F ? 1 : 4
        : mFCC_2nd_element_mean <= -0.049017F
        ? maxVoverAverageZEventGap <= 0.470149F ? 4
        : MFCC_12th_element_mean <= 0.034221F ? 4 : countOfZevents <= 0.335666F ? timeFramesWithVone2ndHighestPeak <= 0.076642F ? 0 : MFCC_16th_element_variance <= 0.02834F ? 0 : 4 : 4
        : averageVInHighDVPeriods <= 0.117026F
        ? maxToAverageVelocity <= 0.036864F ? 2
        : mFCC_2nd_element_mean <= 0.370742F ? MFCC_12th_element_mean <= 0.041152F ? 0 : mFCC_2nd_element_mean <= 0.278316F ? 4 : countOfZevents <= 0.218629F ? 4 : 0 : 4
        : varianceOfVelocityEvents <= -0.990797F ? maxToAverageVelocity <= 0.398766F ? 4 : 0
        : mFCC_2nd_element_mean <= 0.462342F
        ? AverageAminusAverageOfImmediateZeros <= 0.003145F ? maxVOverLow <= 0.791738F ? 0 : 4 : MFCC_5th_element_variance <= 0.201398F ? maxToAverageVelocity <= 0.315608F ? 3 : 4 : 4
        : mFCC_2nd_element_mean <= 0.482467F ? 0 : varianceOfVelocityEvents <= -0.793975F ? MFCC_0th_element_mean <= 0.166777F ? 4 : 0 : 4
        : MFCC_10th_element_mean <= 0.007273F ? 0
        : seventeenthFeature <= 0.044728F
        ? tDForVpeaksOutsideAverageGap <= 0.09375F ? varianceOfVelocityEvents <= -0.990652F ? 0 : timeFramesWithVone2ndHighestPeak <= 0.027027F ? 5 : timeFramesWithVone2ndHighestPeak <= 0.073593F ? 4 : 0
        : maxVOverLow <= 0.873492F ? 4 : 5 : MFCC_7th_element_mean <= 0.059649F ? 0 : maxToAverageVelocity <= 0.094741F ? 4 : 5
        : divAverageDBy6To7V <= 0.446043F ? averageVInHighDVPeriods <= -35.238773F ? 0 : MFCC_0th_element_mean <= 0.613651F ? 0 : countOfHighV <= 0.038035F ? 0 : 4 : 2
        : tDForZeventsOutsideAverageGap <= 0.037975F ? 1
        : tDWithinGapForLowVs <= 0.083056F
        ? MFCC_11th_element_mean <= 0.116825F
        ? MFCC_0th_element_variance <= 0.525F
        ? tDForVpeaksOutsideAverageGap <= 0.110749F
        ? FFT8BFeature <= -0.399378F ? 4
        : MFCC_7th_element_mean <= 0.074434F ? tDForZeventsOutsideAverageGap <= 0.066667F ? 4 : 0
        : MFCC_10th_element_mean <= 0.027624F
        ? MFCC_12th_element_mean <= 0.03663F ? 0
        : varianceOfZPeaks <= 0.031142F
        ? MFCC_16th_element_variance <= 0.037618F ? VMaxTimes2OverTotalDuration <= -54.24075F ? 0 : 4 : maxVoverAverageZEventGap <= 0.4F ? 4 : tDForZeventsOutsideAverageGap <= 0.073171F ? 0 : 4 : 0 : 0
        : countOfZevents <= 0.240971F ? tDForVpeaksOutsideAverageGap <= 0.11194F ? 5 : 0 : 4 : maxVoverAverageZEventGap <= 0.41844F ? 0 : AverageAminusAverageOfImmediateZeros <= 0.027682F ? 4 : 0
        : timeFramesWithVtwoTopPeaks <= 0.159375F ? 2 : maxVOverLow <= 0.951498F ? 4 : 0 : 5
        : MFCC_13th_element_mean <= 1.831827F
        ? ZMinusMinDividedByZMax <= 2.808908F ? MFCC_16th_element_variance <= 0.046154F ? 2 : 4 : timeFramesWithVtwoTopPeaks <= 0.165625F ? thirdFeature <= 0.89079F ? 3 : 4 : 0 : 5
        : VMaxTimes2OverTotalDuration <= -167.69514F ? tDForVpeaksOutsideAverageGap <= 0.116667F ? 4 : averageVInHighDVPeriods <= 7.470919F ? 0 : 4
        : ZMinusMinDividedByZMax <= 0.451573F
        ? tDForZeventsOutsideAverageGap <= 0.050167F
        ? tDForZeventsOutsideAverageGap <= 0.042623F ? MFCC_11th_element_variance <= -0.001396F ? 1 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.051643F
        ? tDWithinGapForLowVs <= 0.041534F ? MFCC_5th_element_variance <= 0.751644F ? 0 : maxToAverageVelocity <= 0.046417F ? 4 : 5
        : VMaxTimes2OverTotalDuration <= -15.670311F ? tDWithinGapForLowVs <= 0.052F ? 1 : 4
        : sumBetweenDandV <= 0.49375F ? 4
        : sumBetweenDandV <= 0.495327F ? 0
        : maxVMinusLowDivImmLow <= 0.003145F ? 0
        : MFCC_12th_element_variance <= 0.009772F ? 4 : timeFramesWithVthreePeaks <= -0.015113F ? maxVMinusLowDivImmLow <= 0.021583F ? 4 : maxToAverageVelocity <= 0.080149F ? 4 : 0 : 0
        : maxToAverageVelocity <= 0.461387F ? 0 : 1
        : maxADivDV <= 0.345659F
        ? mFCC_2nd_element_variance <= 0.034976F ? divAverageDBy6To7V <= 0.462069F ? 0 : MFCC_12th_element_variance <= 0.002168F ? 0 : 4
        : maxAccelerationToAcceleration <= -0.022682F
        ? countOfZevents <= 0.443535F
        ? maxVMinusLowDivImmLow <= 0.003125F ? 0
        : tDWithinGapForLowVs <= 0.045045F
        ? MFCC_7th_element_mean <= 0.092409F
        ? timeFramesWithVthreePeaks <= -0.022412F
        ? maxVOverLow <= 0.660703F ? 2
        : AverageAminusAverageOfImmediateZeros <= 0.006369F ? 0
        : timeFramesWithVtwoTopPeaks <= 0.003125F ? MFCC_16th_element_variance <= 0.026022F ? 4 : 0 : MFCC_16th_element_variance <= 0.016304F ? MFCC_0th_element_mean <= 0.526719F ? 4 : 0 : 4 : 4
        : timeFramesWithVthreePeaks <= -0.015519F ? MFCC_11th_element_variance <= 0.003487F ? timeFramesWithVtwoTopPeaks <= 0.007788F ? 4 : 0 : 4 : 4
        : MFCC_12th_element_mean <= 0.036101F
        ? MFCC_7th_element_mean <= 0.076125F ? MFCC_12th_element_mean <= 0.023904F ? 1 : maxVLessV2ndHighestPeak <= 0.149744F ? 4 : 0
        : countOfZevents <= 0.075971F ? MFCC_16th_element_variance <= 0.030612F ? 4 : 0
        : divAverageDBy6To7V <= 0.503356F
        ? AverageAminusAverageOfImmediateZeros <= 0.003155F ? AverageAminusAverageOfImmediateZeros <= 0.0F ? 4 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.004292F ? 4
        : mFCC_2nd_element_mean <= 0.379153F ? 4
        : MFCC_3rd_element_variance <= 0.16599F
        ? timeFramesWithVtwoTopPeaks <= 0.001567F ? 0
        : MFCC_13th_element_variance <= 0.000348F ? 4
        : MFCC_0th_element_variance <= 0.553125F
        ? maxVMinusLowDivImmLow <= 0.003145F ? 0
        : maxVMinusLowDivImmLow <= 0.013115F
        ? mFCC_2nd_element_mean <= 0.945576F ? VMaxTimes2OverTotalDuration <= -26.846897F ? 0 : 4
        : countOfHighV <= 0.019131F ? 4 : maxVOverLow <= 0.632182F ? tDWithinGapForLowVs <= 0.088339F ? 0 : 4 : 4
        : maxVMinusLowDivImmLow <= 0.01487F ? maxVOverLow <= 0.480456F ? 0 : MFCC_0th_element_variance <= 0.487578F ? 0 : maxVMinusLowDivImmLow <= 0.014599F ? 4 : 0
        : MFCC_13th_element_variance <= 0.00039F ? 0
        : MFCC_3rd_element_variance <= 0.147808F
        ? maxVMinusLowDivImmLow <= 0.01845F ? 4
        : MFCC_16th_element_variance <= 0.037162F ? MFCC_10th_element_mean <= 0.02349F ? 4 : maxVLessV2ndHighestPeak <= 0.05297F ? averageVInHighDVPeriods <= 51.10161F ? 0 : 4 : 4 : 4
        : timeFramesWithVtwoTopPeaks <= 0.047468F ? 0 : 4 : ZMinusMinDividedByZMax <= 0.101281F ? maxHigh2VWithHighestPeak <= -0.021336F ? 0 : 4 : 4
        : divAverageDBy6To7V <= 0.5F
        ? VMaxTimes2OverTotalDuration <= 46.980347F
        ? MFCC_3rd_element_variance <= 0.295342F
        ? ZMinusMinDividedByZMax <= 0.010749F ? 4 : timeFramesWithVBelow80OfMax <= 0.001719F ? 0 : sumBetweenDandV <= 0.454829F ? varianceOfVelocityEvents <= -0.139753F ? 4 : 0 : 4
        : MFCC_7th_element_mean <= 0.098485F ? 4 : 0 : 0 : 0 : MFCC_13th_element_variance <= 0.244725F ? 4 : 0
        : tDForVpeaksOutsideAverageGap <= 0.119205F
        ? mFCC_2nd_element_mean <= 0.57881F
        ? maxVMinusLowDivImmLow <= 0.003145F ? 0
        : MFCC_13th_element_variance <= 0.947219F
        ? maxAccelerationToAcceleration <= -0.237927F ? tDForZeventsOutsideAverageGap <= 0.06734F ? 4 : 0
        : varianceOfVelocityEvents <= -0.432351F ? 4
        : VMaxTimes2OverTotalDuration <= -62.39633F
        ? FFT8BFeature <= -0.818633F
        ? divAverageDBy6To7V <= 0.453333F ? 4
        : maxADivDV <= 0.010649F ? timeFramesWithVtwoTopPeaks <= 0.031646F ? varianceOfZPeaks <= 0.019011F ? 0 : AverageAminusAverageOfImmediateZeros <= 0.011765F ? 0 : 4 : 0 : 4
        : tDWithinGapForLowVs <= 0.073864F ? mFCC_2nd_element_mean <= -0.940859F ? 0 : 4 : 0
        : varianceOfVelocityEvents <= 0.110321F
        ? MFCC_0th_element_mean <= 0.574831F
        ? maxToAverageVelocity <= 0.109769F
        ? diffBetweezFirstAndLastPeaks <= 0.000395F ? 0 : maxVMinusLowDivImmLow <= 0.02521F ? countOfZevents <= 0.061804F ? 0 : 4 : maxVOverLow <= 0.675221F ? 0 : 4 : 4
        : sumBetweenDandV <= 0.539432F
        ? tDForVpeaksOutsideAverageGap <= 0.079872F ? 0 : MFCC_5th_element_variance <= 0.241863F ? 0 : varianceOfZPeaks <= 0.018797F ? maxVMinusLowDivImmLow <= 0.01676F ? 4 : 0 : 4 : 1
        : MFCC_11th_element_variance <= -0.003068F ? 0
        : VMaxTimes2OverTotalDuration <= 27.523403F
        ? MFCC_10th_element_mean <= 0.035461F ? ZMinusMinDividedByZMax <= 0.002721F ? 4 : maxToImmediateLows <= 0.465724F ? 0 : MFCC_5th_element_variance <= 0.406248F ? 4 : 0 : 4
        : MFCC_10th_element_mean <= 0.024561F
        ? MFCC_3rd_element_variance <= 0.028758F ? 0 : sumBetweenDandV <= 0.44375F ? 0 : varianceOfZPeaks <= 0.033457F ? 4 : MFCC_7th_element_mean <= 0.101818F ? 4 : 0 : 4
        : timeFramesWithVone2ndHighestPeak <= 0.056122F ? 4
        : timeFramesWithVtwoTopPeaks <= 0.18254F ? timeFramesWithVtwoTopPeaks <= 0.011111F ? 4 : directionChangesPer10Seconds <= 0.029499F ? 0 : MFCC_7th_element_mean <= 0.075472F ? 0 : 4
        : MFCC_7th_element_mean <= 0.066964F ? 0 : 4
        : AverageAminusAverageOfImmediateZeros <= 0.003155F
        ? AverageAminusAverageOfImmediateZeros <= 0.0F ? maxAccelerationToAcceleration <= -0.048647F ? mFCC_2nd_element_variance <= 0.18889F ? 0 : timeFramesWithVone2ndHighestPeak <= 0.052083F ? 0 : 4 : 4 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.004505F ? 4
        : FFT8BFeature <= 0.412104F
        ? varianceOfVelocityEvents <= -0.373609F
        ? maxVoverAverageZEventGap <= 0.530303F
        ? MFCC_3rd_element_variance <= 0.18667F
        ? ZMinusMinDividedByZMax <= 0.003426F ? maxVOverLow <= 0.491055F ? 0 : 4 : maxToImmediateLows <= 0.379297F ? 0 : MFCC_13th_element_variance <= 0.013714F ? 0 : 4 : 4 : 4
        : mFCC_2nd_element_mean <= 0.991649F
        ? mFCC_2nd_element_mean <= 0.594877F ? FFT8BFeature <= -0.737394F ? tDWithinGapForLowVs <= 0.051587F ? 4 : 0 : 4
        : FFT8BFeature <= -0.773185F ? 4
        : VMaxTimes2OverTotalDuration <= -25.286556F ? 4
        : VMaxTimes2OverTotalDuration <= -23.077435F ? maxVMinusLowDivImmLow <= 0.007042F ? 4 : 0
        : FFT30BFeature <= 46.689083F
        ? directionChangesPer10Seconds <= 0.069951F
        ? tDForZeventsOutsideAverageGap <= 0.055794F
        ? diffBetweezFirstAndLastPeaks <= 0.000214F ? 0
        : timeFramesWithVtwoTopPeaks <= 0.210692F
        ? timeFramesWithVone2ndHighestPeak <= 0.061151F ? 4
        : AverageAminusAverageOfImmediateZeros <= 0.031802F ? timeFramesWithVtwoTopPeaks <= 0.003165F ? 0 : MFCC_7th_element_mean <= 0.106667F ? 4 : AverageAminusAverageOfImmediateZeros <= 0.014493F ? 4 : 0 : 0 : 0
        : maxVoverAverageZEventGap <= 0.535211F
        ? countOfHighV <= 0.016923F
        ? tDWithinGapForLowVs <= 0.047244F ? 0
        : maxVoverAverageZEventGap <= 0.451852F ? averageVInHighDVPeriods <= 21.713503F ? 4 : varianceOfZPeaks <= 0.026042F ? 0 : 4
        : maxVOverLow <= 0.505315F ? 4
        : tDForVpeaksOutsideAverageGap <= 0.112727F
        ? maxToImmediateLows <= 0.317348F ? sumBetweenDandV <= 0.534591F ? 0 : 4
        : tDForVpeaksOutsideAverageGap <= 0.081272F ? 0 : maxADivDV <= 0.000683F ? MFCC_0th_element_variance <= 0.496835F ? 4 : 0 : 4 : 0
        : MFCC_0th_element_mean <= 0.800883F
        ? maxAccelerationToAcceleration <= -0.429848F ? maxVLessV2ndHighestPeak <= 0.11045F ? 4 : countOfZevents <= 0.257865F ? 0 : 4
        : maxVOverLow <= 0.393416F
        ? thirdFeature <= 0.094754F ? MFCC_7th_element_mean <= 0.09699F ? 0 : 4
        : maxVoverAverageZEventGap <= 0.434211F ? mFCC_2nd_element_variance <= 0.402962F ? 4 : 0
        : timeFramesWithVBelow80OfMax <= 0.001963F ? timeFramesWithVBelow80OfMax <= 0.001241F ? MFCC_10th_element_mean <= 0.017422F ? 4 : 0 : timeFramesWithVthreePeaks <= -0.011257F ? 4 : 0
        : FFT8BFeature <= -0.284418F
        ? sumBetweenDandV <= 0.529781F
        ? MFCC_16th_element_variance <= 0.031621F ? 4 : maxVoverAverageZEventGap <= 0.511278F ? varianceOfZPeaks <= 0.01487F ? 4 : thirdFeature <= 0.116916F ? 4 : 0 : 4 : 4
        : seventeenthFeature <= 0.022222F ? 4
        : ZMinusMinDividedByZMax <= 0.00028F ? 4
        : sumBetweenDandV <= 0.495268F
        ? varianceOfZPeaks <= 0.028571F ? timeFramesWithVone2ndHighestPeak <= 0.084071F ? 0 : AverageAminusAverageOfImmediateZeros <= 0.017361F ? 4 : 0 : maxVOverLow <= 0.255123F ? 0 : 4 : 0
        : diffBetweezFirstAndLastPeaks <= 0.023418F
        ? MFCC_13th_element_variance <= 0.000417F ? MFCC_7th_element_mean <= 0.071429F ? 0 : 4
        : maxAccelerationToAcceleration <= -0.037603F
        ? MFCC_10th_element_mean <= 0.042553F
        ? MFCC_7th_element_mean <= 0.071429F
        ? ZMinusMinDividedByZMax <= 0.012957F ? 4
        : maxAccelerationToAcceleration <= -0.154791F ? 4
        : maxVMinusLowDivImmLow <= 0.005714F ? 4 : MFCC_12th_element_mean <= 0.066225F ? MFCC_12th_element_mean <= 0.042194F ? MFCC_3rd_element_variance <= 0.103011F ? 0 : 4 : 0 : 4
        : tDForVpeaksOutsideAverageGap <= 0.117857F
        ? mFCC_2nd_element_mean <= 0.850595F
        ? maxVMinusLowDivImmLow <= 0.003145F ? 0
        : mFCC_2nd_element_variance <= 0.426513F
        ? VMaxTimes2OverTotalDuration <= -13.918667F ? 4
        : maxADivDV <= 0.000549F ? 0
        : mFCC_2nd_element_mean <= 0.63111F ? maxToAverageVelocity <= 0.21963F ? 0 : 4
        : maxToAverageVelocity <= 0.009211F ? 0
        : MFCC_16th_element_variance <= 0.018797F ? tDForZeventsOutsideAverageGap <= 0.072848F ? 0 : 4
        : maxToAverageVelocity <= 0.391715F
        ? ZMinusMinDividedByZMax <= 0.000622F ? 0
        : ZMinusMinDividedByZMax <= 0.050259F
        ? MFCC_12th_element_mean <= 0.065972F
        ? tDWithinGapForLowVs <= 0.051793F ? MFCC_10th_element_mean <= 0.024055F ? 4 : 0
        : VMaxTimes2OverTotalDuration <= -6.731F ? 0 : maxVMinusLowDivImmLow <= 0.007905F ? maxVMinusLowDivImmLow <= 0.006667F ? 4 : 0 : 4 : 0
        : countOfHighV <= 0.029385F ? MFCC_7th_element_mean <= 0.108626F ? timeFramesWithVthreePeaks <= -0.016976F ? 0 : MFCC_7th_element_mean <= 0.087336F ? 0 : 4 : 4
        : MFCC_16th_element_variance <= 0.047619F ? tDForVpeaksOutsideAverageGap <= 0.10596F ? 4 : MFCC_3rd_element_variance <= 0.040905F ? 4 : 0 : 0 : 4 : maxToAverageVelocity <= 0.004816F ? 4 : 0
        : timeFramesWithVtwoTopPeaks <= 0.190625F
        ? MFCC_7th_element_mean <= 0.114478F
        ? FFT8BFeature <= -0.503173F ? 0
        : FFT8BFeature <= -0.472633F ? 4
        : countOfZevents <= 0.095632F ? 0
        : MFCC_5th_element_variance <= 0.254468F ? 4
        : FFT8BFeature <= -0.380084F
        ? divAverageDBy6To7V <= 0.413043F ? 4 : tDWithinGapForLowVs <= 0.064677F ? varianceOfZPeaks <= 0.022727F ? 0 : timeFramesWithVtwoTopPeaks <= 0.022293F ? 0 : 4 : 0
        : MFCC_16th_element_variance <= 0.047945F
        ? tDForVpeaksOutsideAverageGap <= 0.077419F ? 0
        : tDForVpeaksOutsideAverageGap <= 0.096552F
        ? varianceOfZPeaks <= 0.013245F ? 0
        : maxVMinusLowDivImmLow <= 0.003145F ? 0
        : averageVInHighDVPeriods <= 17.788338F
        ? timeFramesWithVthreePeaks <= -0.01621F
        ? diffBetweezFirstAndLastPeaks <= 0.000869F ? 0
        : MFCC_12th_element_mean <= 0.044643F ? 4
        : MFCC_0th_element_variance <= 0.46729F ? 4 : maxHigh2VWithHighestPeak <= -0.035469F ? MFCC_16th_element_variance <= 0.026022F ? 4 : maxVoverAverageZEventGap <= 0.371622F ? 4 : 0 : 4 : 4 : 4
        : maxVMinusLowDivImmLow <= 0.007605F ? 4
        : mFCC_2nd_element_mean <= 0.982614F
        ? MFCC_12th_element_mean <= 0.061135F
        ? maxVOverLow <= 0.407299F ? 4
        : countOfHighV <= 0.027301F
        ? mFCC_2nd_element_mean <= 0.953001F ? AverageAminusAverageOfImmediateZeros <= 0.043825F ? 4 : 0 : sumBetweenDandV <= 0.490625F ? MFCC_16th_element_variance <= 0.02847F ? 0 : 4 : 0
        : directionChangesPer10Seconds <= 0.018549F ? tDWithinGapForLowVs <= 0.075085F ? varianceOfZPeaks <= 0.028369F ? 0 : 4 : 4 : 0 : 4 : 4
        : maxHigh2VWithHighestPeak <= -0.054219F ? 0 : 4 : seventeenthFeature <= 0.034749F ? 4 : 0 : 4 : MFCC_16th_element_variance <= 0.016779F ? 4 : 0
        : varianceOfVelocityEvents <= 0.154626F ? 4 : 0 : timeFramesWithVone2ndHighestPeak <= 0.058219F ? 4 : 0 : 0 : AverageAminusAverageOfImmediateZeros <= 0.009772F ? 4 : 0
        : maxAccelerationToAcceleration <= -0.025595F
        ? AverageAminusAverageOfImmediateZeros <= 0.044944F
        ? ZMinusMinDividedByZMax <= 0.079368F
        ? maxVoverAverageZEventGap <= 0.593103F
        ? timeFramesWithVone2ndHighestPeak <= 0.080386F
        ? MFCC_7th_element_mean <= 0.128028F
        ? sumBetweenDandV <= 0.56051F
        ? maxVoverAverageZEventGap <= 0.550336F
        ? AverageAminusAverageOfImmediateZeros <= 0.012346F ? maxVoverAverageZEventGap <= 0.541096F ? 4 : 0 : maxToAverageVelocity <= 0.415813F ? 4 : maxToAverageVelocity <= 0.470615F ? 0 : 4 : 4
        : timeFramesWithVtwoTopPeaks <= 0.009494F ? 0 : 4 : 0 : maxToAverageVelocity <= 0.238819F ? 4 : 0 : 0
        : sumBetweenDandV <= 0.514196F ? tDForVpeaksOutsideAverageGap <= 0.098246F ? maxToAverageVelocity <= 0.221505F ? 4 : 0 : 0 : 4 : 0 : 0
        : mFCC_2nd_element_variance <= 0.037728F ? 0
        : MFCC_13th_element_variance <= 0.001693F ? maxToImmediateLows <= 0.041532F ? maxVOverLow <= 0.459154F ? 4 : 0 : 4
        : seventeenthFeature <= 0.044521F
        ? divAverageDBy6To7V <= 0.401361F ? 4
        : AverageAminusAverageOfImmediateZeros <= 0.019355F
        ? ZMinusMinDividedByZMax <= 0.001348F ? 0
        : varianceOfZPeaks <= 0.011673F ? 0
        : maxHigh2VWithHighestPeak <= -0.023375F
        ? sumBetweenDandV <= 0.47352F ? 0
        : timeFramesWithVthreePeaks <= -0.010987F
        ? maxToAverageVelocity <= 0.623449F ? MFCC_11th_element_mean <= 0.042569F ? 4 : MFCC_12th_element_mean <= 0.048F ? maxAccelerationToAcceleration <= -0.055644F ? 4 : 0 : 0 : 0 : 0 : 4
        : maxVoverAverageZEventGap <= 0.542254F ? MFCC_10th_element_mean <= 0.027397F ? 4 : maxToAverageVelocity <= 0.293389F ? 4 : 0 : 0 : 4 : 4
        : mFCC_2nd_element_mean <= 0.998656F
        ? varianceOfVelocityEvents <= 0.089846F
        ? divAverageDBy6To7V <= 0.363057F ? 0 : FFT8BFeature <= -0.089472F ? countOfHighV <= 0.028438F ? MFCC_16th_element_variance <= 0.027451F ? 0 : 4 : 0 : 4
        : MFCC_12th_element_variance <= 0.010957F ? 0 : 4 : MFCC_0th_element_mean <= 0.066007F ? 4 : MFCC_7th_element_mean <= 0.092409F ? 4 : sumBetweenDandV <= 0.44586F ? 4 : 0
        : MFCC_13th_element_mean <= 0.037249F ? 4 : averageVInHighDVPeriods <= -38.207027F ? maxVMinusLowDivImmLow <= 0.013514F ? 4 : 0 : MFCC_16th_element_variance <= 0.029703F ? 4 : 0
        : MFCC_0th_element_variance <= 0.542857F
        ? MFCC_11th_element_variance <= -0.004771F ? 0
        : timeFramesWithVone2ndHighestPeak <= 0.108392F
        ? maxVLessV2ndHighestPeak <= 0.01752F ? 0
        : mFCC_2nd_element_mean <= -0.023337F ? tDWithinGapForLowVs <= 0.054455F ? 4 : 0
        : directionChangesPer10Seconds <= 0.025034F ? 4 : MFCC_16th_element_variance <= 0.035503F ? 4 : MFCC_3rd_element_variance <= 0.075376F ? 0 : 4 : varianceOfZPeaks <= 0.018634F ? 0 : 4 : 0
        : maxVMinusLowDivImmLow <= 0.003145F ? 0
        : timeFramesWithVtwoTopPeaks <= 0.345426F
        ? tDForVpeaksOutsideAverageGap <= 0.071918F ? divAverageDBy6To7V <= 0.410959F ? 0 : 4
        : tDForZeventsOutsideAverageGap <= 0.076125F
        ? maxToAverageVelocity <= 0.162553F
        ? sumBetweenDandV <= 0.567398F ? countOfZevents <= 0.446001F ? 0 : MFCC_7th_element_mean <= 0.094276F ? 4 : MFCC_13th_element_variance <= 0.048422F ? 4 : 0 : 0
        : MFCC_3rd_element_variance <= 0.361804F ? 1 : 4 : 0 : tDWithinGapForLowVs <= 0.072727F ? 0 : 4
        : averageVInHighDVPeriods <= 33.9178F ? varianceOfVelocityEvents <= 0.005218F ? 4 : timeFramesWithVone2ndHighestPeak <= 0.066246F ? 0 : 4 : 4
        : MFCC_13th_element_mean <= 0.812638F ? 4 : maxToAverageVelocity <= 0.002486F ? 4 : 2
        : MFCC_12th_element_mean <= 0.003145F ? 0
        : maxAccelerationToAcceleration <= -0.048912F
        ? timeFramesWithVBelow80OfMax <= 3.411352F
        ? tDForVpeaksOutsideAverageGap <= 0.116838F
        ? tDForZeventsOutsideAverageGap <= 0.049834F
        ? tDForZeventsOutsideAverageGap <= 0.049669F
        ? tDForVpeaksOutsideAverageGap <= 0.069264F ? 4 : AverageAminusAverageOfImmediateZeros <= 0.020833F ? maxVLessV2ndHighestPeak <= 0.156295F ? 4 : 0 : maxToAverageVelocity <= 0.006198F ? 0 : 4 : 2
        : MFCC_16th_element_variance <= 0.034364F
        ? MFCC_12th_element_mean <= 0.006849F ? 4
        : timeFramesWithVthreePeaks <= -0.042148F ? maxVOverLow <= 0.793291F ? 4 : MFCC_7th_element_mean <= 0.074219F ? 2 : 0
        : MFCC_0th_element_mean <= 0.907573F
        ? ZMinusMinDividedByZMax <= 0.487879F ? sumBetweenDandV <= 0.534375F ? 4 : 2
        : divAverageDBy6To7V <= 0.477124F
        ? maxHigh2VWithHighestPeak <= -0.029673F
        ? tDWithinGapForLowVs <= 0.037209F
        ? varianceOfVelocityEvents <= 0.563539F
        ? maxVOverLow <= 0.816416F ? 0 : varianceOfVelocityEvents <= -0.320514F ? MFCC_0th_element_mean <= 0.832012F ? 0 : 2 : AverageAminusAverageOfImmediateZeros <= 0.003155F ? 0 : 4 : 2
        : FFT8BFeature <= -0.031542F
        ? MFCC_10th_element_mean <= 0.035088F
        ? maxVMinusLowDivImmLow <= 0.003145F ? 0
        : maxVMinusLowDivImmLow <= 0.003215F ? 4
        : maxVoverAverageZEventGap <= 0.42029F
        ? MFCC_11th_element_variance <= -0.00251F ? 0
        : mFCC_2nd_element_mean <= 0.596547F ? 4
        : maxToAverageVelocity <= 0.001715F ? 0
        : MFCC_11th_element_mean <= 0.062471F ? 0
        : MFCC_11th_element_variance <= 0.024937F ? divAverageDBy6To7V <= 0.344828F ? 0 : tDWithinGapForLowVs <= 0.048544F ? maxToAverageVelocity <= 0.018013F ? 4 : 0 : 4 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.003155F ? MFCC_10th_element_mean <= 0.014085F ? 4 : 0
        : MFCC_3rd_element_variance <= 0.416605F
        ? maxToImmediateLows <= 0.139305F ? 0
        : MFCC_7th_element_mean <= 0.104575F
        ? tDForVpeaksOutsideAverageGap <= 0.088652F
        ? maxHigh2VWithHighestPeak <= -0.151236F ? 0
        : MFCC_7th_element_mean <= 0.062295F ? 0
        : timeFramesWithVtwoTopPeaks <= 0.251572F ? MFCC_10th_element_mean <= 0.034286F ? seventeenthFeature <= 0.049123F ? 4 : 0 : 0 : maxToAverageVelocity <= 0.000611F ? 4 : 0
        : VMaxTimes2OverTotalDuration <= -26.370033F ? MFCC_5th_element_variance <= 0.624F ? 4 : 2
        : mFCC_2nd_element_variance <= 0.595977F
        ? AverageAminusAverageOfImmediateZeros <= 0.025157F ? maxHigh2VWithHighestPeak <= -0.083356F ? 0 : maxToAverageVelocity <= 0.125151F ? 4 : maxToImmediateLows <= 0.748173F ? 0 : 4 : 0 : 4
        : tDForVpeaksOutsideAverageGap <= 0.099678F ? 4 : 0 : 0
        : MFCC_16th_element_variance <= 0.018405F ? 4 : seventeenthFeature <= 0.045455F ? MFCC_7th_element_mean <= 0.075099F ? 4 : 0 : maxAccelerationToAcceleration <= -0.088603F ? 4 : 0
        : MFCC_5th_element_variance <= 0.341797F ? maxVOverLow <= 0.977342F ? 4 : 0
        : averageVInHighDVPeriods <= -51.689716F ? 4
        : maxVMinusLowDivImmLow <= 0.021053F
        ? countOfHighV <= 0.026067F ? 4 : countOfZevents <= 0.171206F ? 4 : MFCC_0th_element_variance <= 0.675F ? 0 : MFCC_10th_element_mean <= 0.016F ? 4 : 0 : 4 : 4
        : averageVInHighDVPeriods <= 8.580583F ? 4 : tDForVpeaksOutsideAverageGap <= 0.106312F ? MFCC_11th_element_mean <= 0.13351F ? maxVMinusLowDivImmLow <= 0.024194F ? 0 : 4 : 4 : 4
        : tDWithinGapForLowVs <= 0.04943F ? 0 : 4
        : divAverageDBy6To7V <= 0.419118F
        ? MFCC_5th_element_variance <= 0.758397F
        ? tDForZeventsOutsideAverageGap <= 0.08156F
        ? MFCC_7th_element_mean <= 0.076677F ? 0
        : MFCC_13th_element_mean <= 0.251846F ? 0
        : maxToAverageVelocity <= 0.003816F ? 0 : maxToAverageVelocity <= 0.019687F ? 4 : seventeenthFeature <= 0.037671F ? 0 : MFCC_16th_element_variance <= 0.038043F ? 0 : 4 : 4 : 4
        : timeFramesWithVtwoTopPeaks <= 0.235016F
        ? FFT30BFeature <= 43.385815F
        ? timeFramesWithVthreePeaks <= -0.040985F ? 0
        : tDForVpeaksOutsideAverageGap <= 0.085809F ? maxVOverLow <= 0.821138F ? 4 : 0
        : maxVMinusLowDivImmLow <= 0.021978F ? divAverageDBy6To7V <= 0.522059F ? MFCC_0th_element_variance <= 0.479751F ? timeFramesWithVtwoTopPeaks <= 0.047468F ? 0 : 4 : 4 : 0
        : maxToAverageVelocity <= 0.089477F ? 0 : 4 : 1 : VMaxTimes2OverTotalDuration <= 33.318806F ? 0 : 4
        : maxToImmediateLows <= 0.901657F ? MFCC_3rd_element_variance <= 0.04426F ? 4 : tDForZeventsOutsideAverageGap <= 0.063758F ? 4 : 0 : 1
        : seventeenthFeature <= 0.02349F ? 4 : maxVMinusLowDivImmLow <= 0.014925F ? 0 : 4 : averageVInHighDVPeriods <= 26.970928F ? varianceOfZPeaks <= 0.022654F ? 0 : 4 : 0
        : varianceOfVelocityEvents <= 0.986254F
        ? tDForZeventsOutsideAverageGap <= 0.04661F
        ? tDForZeventsOutsideAverageGap <= 0.040404F ? maxToAverageVelocity <= 0.277752F ? 1 : 4
        : maxVMinusLowDivImmLow <= 0.025126F
        ? maxVLessV2ndHighestPeak <= 0.048916F ? 1
        : countOfZevents <= 0.671292F ? timeFramesWithVBelow80OfMax <= 0.015635F ? timeFramesWithVBelow80OfMax <= 0.008053F ? 4 : 0 : MFCC_12th_element_variance <= 0.015736F ? 1 : 4 : 0 : 1
        : MFCC_13th_element_variance <= 0.004744F ? MFCC_5th_element_variance <= 0.567063F ? 4 : averageVInHighDVPeriods <= 22.083813F ? 4 : 0
        : MFCC_13th_element_variance <= 89.03568F
        ? AverageAminusAverageOfImmediateZeros <= 0.046512F
        ? tDForZeventsOutsideAverageGap <= 0.088123F
        ? directionChangesPer10Seconds <= 0.192386F
        ? VMaxTimes2OverTotalDuration <= 75.712975F
        ? diffBetweezFirstAndLastPeaks <= 0.019303F
        ? divAverageDBy6To7V <= 0.517241F ? divAverageDBy6To7V <= 0.458333F ? 4 : maxVoverAverageZEventGap <= 0.474026F ? 0 : timeFramesWithVthreePeaks <= -0.025408F ? 0 : 4
        : maxToAverageVelocity <= 0.406506F ? 1 : 4 : varianceOfVelocityEvents <= 0.798168F ? 0 : 4
        : mFCC_2nd_element_mean <= -0.820833F ? 4
        : mFCC_2nd_element_mean <= -0.808069F ? maxVMinusLowDivImmLow <= 0.016026F ? 4 : 0
        : maxADivDV <= 0.079539F
        ? MFCC_13th_element_mean <= 0.035104F ? varianceOfZPeaks <= 0.021739F ? 4 : 1
        : maxVoverAverageZEventGap <= 0.552448F
        ? MFCC_5th_element_variance <= 0.447666F
        ? tDForVpeaksOutsideAverageGap <= 0.080906F ? MFCC_0th_element_mean <= 0.60844F ? 4 : 1
        : sumBetweenDandV <= 0.548589F
        ? VMaxTimes2OverTotalDuration <= 173.97519F
        ? divAverageDBy6To7V <= 0.438356F
        ? tDWithinGapForLowVs <= 0.066176F
        ? timeFramesWithVBelow80OfMax <= 0.070849F ? maxVMinusLowDivImmLow <= 0.02682F ? maxVoverAverageZEventGap <= 0.493056F ? 4 : timeFramesWithVone2ndHighestPeak <= 0.07309F ? 4 : 0 : 0 : 0
        : maxVMinusLowDivImmLow <= 0.014019F ? 4 : MFCC_16th_element_variance <= 0.024155F ? 4 : 0
        : MFCC_16th_element_variance <= 0.0369F ? 4
        : MFCC_0th_element_variance <= 0.546032F ? diffBetweezFirstAndLastPeaks <= 0.006133F ? averageVInHighDVPeriods <= -48.01656F ? countOfZevents <= 0.177566F ? 0 : 4 : 4 : 0 : 0
        : maxADivDV <= 0.001295F ? 0 : 4 : timeFramesWithVtwoTopPeaks <= 0.084127F ? 4 : MFCC_0th_element_mean <= 0.334659F ? 1 : 4
        : maxVoverAverageZEventGap <= 0.540741F
        ? AverageAminusAverageOfImmediateZeros <= 0.003155F ? 0
        : maxToAverageVelocity <= 0.281907F
        ? timeFramesWithVthreePeaks <= -0.022229F
        ? maxVOverLow <= 0.944299F
        ? maxADivDV <= 0.002772F ? 1
        : MFCC_12th_element_variance <= 0.005318F ? 0
        : mFCC_2nd_element_variance <= 0.160397F ? maxHigh2VWithHighestPeak <= -0.063117F ? 4 : 0
        : varianceOfVelocityEvents <= 0.962551F ? timeFramesWithVtwoTopPeaks <= 0.083851F ? 4 : MFCC_12th_element_mean <= 0.05098F ? 4 : 0 : averageVInHighDVPeriods <= 6.824319F ? 4 : 0 : 1
        : MFCC_13th_element_variance <= 0.019035F ? timeFramesWithVone2ndHighestPeak <= 0.053968F ? 4 : 1 : 4
        : tDForZeventsOutsideAverageGap <= 0.057554F ? MFCC_12th_element_mean <= 0.029316F ? 1 : 4
        : MFCC_16th_element_variance <= 0.025271F ? averageVInHighDVPeriods <= 59.728252F ? 4 : MFCC_5th_element_variance <= 0.512638F ? 0 : 4
        : AverageAminusAverageOfImmediateZeros <= 0.005464F ? 4 : timeFramesWithVtwoTopPeaks <= 0.02381F ? ZMinusMinDividedByZMax <= 0.012309F ? 0 : 4 : 0 : 0
        : MFCC_0th_element_variance <= 0.501587F ? MFCC_12th_element_mean <= 0.053512F ? 1 : 4 : 4
        : diffBetweezFirstAndLastPeaks <= 0.297689F ? AverageAminusAverageOfImmediateZeros <= 0.0F ? 1 : sumBetweenDandV <= 0.571429F ? 4 : 1 : 0
        : maxVMinusLowDivImmLow <= 0.016026F
        ? divAverageDBy6To7V <= 0.346939F ? MFCC_12th_element_mean <= 0.033835F ? 1 : 4
        : MFCC_10th_element_mean <= 0.003125F ? 0 : maxToAverageVelocity <= 0.119154F ? countOfZevents <= 0.54599F ? countOfZevents <= 0.486078F ? 4 : 0 : 4 : 0 : 5
        : timeFramesWithVtwoTopPeaks <= 0.037975F ? 4 : divAverageDBy6To7V <= 0.4375F ? 0 : 4
        : maxToImmediateLows <= 0.059552F ? 5 : averageVInHighDVPeriods <= 25.49529F ? 4 : MFCC_11th_element_mean <= 0.076282F ? 4 : 1
        : AverageAminusAverageOfImmediateZeros <= 0.004098F ? 0 : maxVMinusLowDivImmLow <= 0.013986F ? 4 : 0
        : MFCC_5th_element_variance <= 0.592585F ? VMaxTimes2OverTotalDuration <= 90.71438F ? 4 : countOfZevents <= 0.420772F ? 0 : 4 : 5
        : varianceOfVelocityEvents <= 0.578926F
        ? MFCC_0th_element_mean <= 0.695274F
        ? divAverageDBy6To7V <= 0.590909F ? divAverageDBy6To7V <= 0.589041F ? MFCC_5th_element_variance <= 0.257656F ? timeFramesWithVthreePeaks <= -0.038169F ? 1 : 4 : 4 : 1 : 4
        : sumBetweenDandV <= 0.531646F ? 1 : 4 : ZMinusMinDividedByZMax <= 0.010255F ? 4 : 1
        : timeFramesWithVBelow80OfMax <= 10.47481F
        ? divAverageDBy6To7V <= 0.267123F ? maxToAverageVelocity <= 0.034934F ? 5 : 2
        : MFCC_10th_element_mean <= 0.041825F
        ? MFCC_5th_element_variance <= 0.586545F ? maxAccelerationToAcceleration <= -3.211718F ? 2 : 0
        : maxVMinusLowDivImmLow <= 0.003215F
        ? MFCC_12th_element_mean <= 0.072202F
        ? maxVoverAverageZEventGap <= 0.435065F
        ? maxVOverLow <= 0.93234F ? 0
        : countOfHighV <= 0.48696F
        ? varianceOfVelocityEvents <= 0.857541F
        ? MFCC_13th_element_variance <= 6.392893F ? 4
        : countOfHighV <= 0.284279F ? 0
        : MFCC_11th_element_variance <= 0.267785F ? MFCC_0th_element_variance <= 0.69906F ? MFCC_0th_element_mean <= 0.674338F ? 4 : 0 : 4 : mFCC_2nd_element_mean <= -0.030017F ? 4 : 0 : 0 : 0
        : maxAccelerationToAcceleration <= -1.248176F ? 0 : 4 : thirdFeature <= 0.952242F ? 0 : 1 : 0
        : MFCC_7th_element_mean <= 0.062914F ? 2 : tDWithinGapForLowVs <= 0.055085F ? 4 : 0
        : MFCC_11th_element_mean <= 2.742689F
        ? VMaxTimes2OverTotalDuration <= -54.905704F
        ? VMaxTimes2OverTotalDuration <= -57.800415F ? MFCC_11th_element_mean <= 2.584615F ? averageVInHighDVPeriods <= 79.9098F ? MFCC_13th_element_variance <= 10.458822F ? 2 : 0 : 2 : 2 : 5 : 0
        : MFCC_12th_element_mean <= 0.041045F
        ? timeFramesWithVthreePeaks <= -0.107393F ? 5
        : timeFramesWithVone2ndHighestPeak <= 0.030534F
        ? divAverageDBy6To7V <= 0.285714F ? MFCC_7th_element_mean <= 0.050228F ? 5 : 2
        : maxVoverAverageZEventGap <= 0.519481F ? tDForZeventsOutsideAverageGap <= 0.037453F ? averageVInHighDVPeriods <= 30.859184F ? 5 : 0 : 0 : 2 : MFCC_13th_element_variance <= 398.3364F ? 0 : 2 : 3
        : maxVoverAverageZEventGap <= 0.428571F
        ? maxToImmediateLows <= 0.690644F
        ? maxADivDV <= 18.912708F ? maxVoverAverageZEventGap <= 0.302158F ? 3 : tDForVpeaksOutsideAverageGap <= 0.059524F ? 5 : 0
        : maxToAverageVelocity <= 0.1761F
        ? MFCC_7th_element_mean <= 0.070064F
        ? tDForZeventsOutsideAverageGap <= 0.032407F ? 0 : MFCC_13th_element_variance <= 78.18998F ? 5 : tDForVpeaksOutsideAverageGap <= 0.056034F ? 3 : MFCC_5th_element_variance <= 0.779809F ? 0 : 3
        : maxVoverAverageZEventGap <= 0.303448F ? 5 : 0 : 3
        : MFCC_7th_element_mean <= 0.069149F
        ? tDForVpeaksOutsideAverageGap <= 0.070968F
        ? MFCC_5th_element_variance <= 0.905536F
        ? maxHigh2VWithHighestPeak <= -3.803842F ? timeFramesWithVthreePeaks <= -3.589481F ? 3 : tDForVpeaksOutsideAverageGap <= 0.068182F ? 0 : 3 : MFCC_3rd_element_variance <= 0.620937F ? 5 : 0
        : divAverageDBy6To7V <= 0.308824F ? 5 : maxToAverageVelocity <= 0.066426F ? 0 : 3 : MFCC_5th_element_variance <= 0.89649F ? 5 : MFCC_5th_element_variance <= 0.946424F ? 2 : 0
        : AverageAminusAverageOfImmediateZeros <= 0.007519F ? 3 : 0
        : MFCC_11th_element_variance <= -1.303103F ? 3
        : maxAccelerationToAcceleration <= -8.784288F ? maxToAverageVelocity <= 0.233395F ? mFCC_2nd_element_mean <= 0.872012F ? AverageAminusAverageOfImmediateZeros <= 0.012295F ? 2 : 0 : 2 : 0 : 2;
  }
}
