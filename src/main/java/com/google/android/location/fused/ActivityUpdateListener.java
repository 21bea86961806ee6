package com.google.android.location.fused;

import com.android.cts.gms.location.ActivityRecognitionResult;

/**
 * Told of each activity that activity recognition detects.
 */
public interface ActivityUpdateListener {
    void onActivityDetected(ActivityRecognitionResult result);
}
