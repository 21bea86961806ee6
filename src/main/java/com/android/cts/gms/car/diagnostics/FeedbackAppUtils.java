package com.android.cts.gms.car.diagnostics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;

import java.io.File;
import java.io.IOException;

/**
 * Utility methods for talking to the feedback app.
 */
public final class FeedbackAppUtils {
  public static final String USER_FEEDBACK_PACKAGE_NAME =
      "com.android.cts.gms.car.userfeedback";

  public static boolean isFeedbackAppInstalled(Context ctx) {
    try {
      PackageManager pm = ctx.getPackageManager();
      PackageInfo feedbackPkgInfo =
          pm.getPackageInfo(USER_FEEDBACK_PACKAGE_NAME, PackageManager.GET_SIGNATURES);
      return PackageVerifier.isGoogleSigned(pm, feedbackPkgInfo);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static Context createFeedbackContext(Context ctx) {
    if(!isFeedbackAppInstalled(ctx)) {
      throw new SecurityException("Feedback App not installed or not Google signed.");
    }
    try {
      return ctx.createPackageContext(USER_FEEDBACK_PACKAGE_NAME, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // This should not be possible since the feedback app is installed.
      throw new RuntimeException(e);
    }
  }

  public static FeedbackBundle loadFeedbackBundle(Intent startingIntent) {
    FeedbackBundle bundle = null;
    try {
      bundle = FeedbackBundle.load(new File(startingIntent.getData().getPath()));
    } catch (IOException e) {
      Log.e("CAR.FEEDBACK", "Couldn't load feedback bundle.", e);
    }
    return bundle;
  }
}
