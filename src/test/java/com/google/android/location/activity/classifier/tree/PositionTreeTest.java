package com.google.android.location.activity.classifier.tree;

import static org.junit.Assert.assertEquals;

import com.google.android.location.activity.classifier.ActivityConfidence;
import com.google.android.location.activity.classifier.ActivityType;
import com.google.android.location.activity.classifier2.PositionFeatures;
import org.junit.Test;

/** A phone-position tree over one window's features, through the trees' shared decoding. */
public class PositionTreeTest {
  @Test
  public void treeCodeUnpacksIntoThePositionAndItsConfidence() {
    PositionFeatures window = new PositionFeatures();
    window.sampleVariance = 11.0f;
    window.blockVarianceRngZ = 0.1f;
    window.rCorrVar = 0.4f;
    window.sampleVarianceMax = 0.1f;
    // Only rCorr changes between the two cases: 9.0 and 9.7 reach different leaves.
    window.rCorr = 9.0f;
    // The tree answers -66 (0x...BE): position index 11 in the upper bits, confidence 14 below.
    ActivityConfidence result = new Payload().classify(window);
    assertEquals(ActivityType.PHONE_POSITION, result.activity);
    assertEquals(14, result.confidence);

    // A larger correlation takes the other leaf, -70: confidence 10.
    window.rCorr = 9.7f;
    assertEquals(10, new Payload().classify(window).confidence);
  }
}
