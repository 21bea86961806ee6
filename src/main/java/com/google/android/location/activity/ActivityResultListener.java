/*
 * Declares the callback that receives each activity recognition result passed on to listeners.
 */
package com.google.android.location.activity;

import com.android.cts.gms.location.ActivityRecognitionResult;

public interface ActivityResultListener {
   void onActivityResult(ActivityRecognitionResult result);
}
