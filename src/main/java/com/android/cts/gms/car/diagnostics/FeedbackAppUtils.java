/*
 * Sends a user feedback report to a separate feedback package, which reads it back with
 * loadFeedbackBundle. isFeedbackAppInstalled requires the package to exist and to pass
 * PackageVerifier.isGoogleSigned, and it gates both createFeedbackContext and the hand-off in
 * submitFeedback. submitFeedback writes the screenshot as a PNG under the app's files directory,
 * saves a FeedbackBundle, then sends that bundle's file as an ACTION_SEND intent.
 */
package com.android.cts.gms.car.diagnostics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;

import java.io.File;
import java.io.FileOutputStream;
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
      // GET_SIGNATURES is requested so the returned PackageInfo carries the signatures the
      // verifier checks.
      PackageInfo feedbackPkgInfo =
          pm.getPackageInfo(USER_FEEDBACK_PACKAGE_NAME, PackageManager.GET_SIGNATURES);
      return PackageVerifier.isGoogleSigned(pm, feedbackPkgInfo);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static Context createFeedbackContext(Context ctx) {
    // Fails with SecurityException rather than returning a context for a package that did not pass
    // the signature check.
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

  /**
   * Keeps the message and the screenshot as a feedback bundle and hands its file to the feedback
   * app; with no feedback app installed the bundle stays kept. Returns the bundle, null when it
   * could not be written.
   */
  public static FeedbackBundle submitFeedback(Context ctx, String message, Bitmap screenshot) {
    FeedbackBundle bundle = new FeedbackBundle();
    bundle.message = message;
    try {
      if (screenshot != null) {
        File dir = new File(ctx.getFilesDir(), "car_feedback");
        // Makes sure the directory exists before createTempFile, which throws IOException if it is
        // missing.
        dir.mkdirs();
        // A temp file gets a unique name, so repeated submissions do not overwrite earlier
        // screenshots.
        File image = File.createTempFile("screenshot", ".png", dir);
        try (FileOutputStream out = new FileOutputStream(image)) {
          screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bundle.screenshotPath = image.getPath();
      }
      bundle.save(ctx);
    } catch (IOException e) {
      Log.e("CAR.FEEDBACK", "Couldn't save feedback bundle.", e);
      // A failure writing either the screenshot or the bundle yields null, and no intent is sent.
      return null;
    }
    if (isFeedbackAppInstalled(ctx)) {
      Intent intent = new Intent(Intent.ACTION_SEND)
          .setPackage(USER_FEEDBACK_PACKAGE_NAME)
          .setData(Uri.fromFile(bundle.file))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ctx.startActivity(intent);
    } else {
      Log.w("CAR.FEEDBACK", "Feedback app not installed; report kept in " + bundle.file);
    }
    return bundle;
  }

  public static FeedbackBundle loadFeedbackBundle(Intent startingIntent) {
    FeedbackBundle bundle = null;
    try {
      // The data URI's path is the bundle file that submitFeedback put in its intent; a read
      // failure is logged and null is returned.
      bundle = FeedbackBundle.load(new File(startingIntent.getData().getPath()));
    } catch (IOException e) {
      Log.e("CAR.FEEDBACK", "Couldn't load feedback bundle.", e);
    }
    return bundle;
  }
}
