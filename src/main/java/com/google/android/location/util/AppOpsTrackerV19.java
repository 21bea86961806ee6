/*
 * Forwards each op call to AppOpsManager. Start and note use the NoThrow variants, so a denied op
 * comes back as a mode value instead of an exception.
 */
package com.google.android.location.util;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class AppOpsTrackerV19 extends AppOpsTracker {

  private final AppOpsManager appOps;

  AppOpsTrackerV19(Context context) {
    appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
  }

  @Override
  public int startOp(String op, int uid, String packageName) {
    return appOps.startOpNoThrow(op, uid, packageName);
  }

  @Override
  public void finishOp(String op, int uid, String packageName) {
    // AppOpsManager throws IllegalStateException when an op is finished without having been
    // started. That exception is logged here and not rethrown, so an unmatched finish does not
    // fail the caller.
    try {
      appOps.finishOp(op, uid, packageName);
    } catch (IllegalStateException e) {
      Log.e("AppOpsCompat",
          String.format("Op %s finished but never started, %d:%s", op, uid, packageName),
          e);
    }
  }

  @Override
  public int noteOp(String op, int uid, String packageName) {
    return appOps.noteOpNoThrow(op, uid, packageName);
  }
}
