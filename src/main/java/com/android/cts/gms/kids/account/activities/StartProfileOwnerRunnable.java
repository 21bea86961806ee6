/*
 * Delayed task that launches the profile-owner intent for RegisterProfileOwnerActivity with
 * request code 1, so the outcome arrives in that activity's onActivityResult.
 */
package com.android.cts.gms.kids.account.activities;

import android.app.Activity;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsLog;

/**
 * StartProfileOwnerRunnable is a Runnable to launch the set profile owner activity.
 */
final class StartProfileOwnerRunnable implements Runnable {
  final RegisterProfileOwnerActivity activity;
  final Intent intent;

  StartProfileOwnerRunnable(RegisterProfileOwnerActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void run() {
    try {
      activity.startActivityForResult(intent, 1);
    } catch (Exception e) {
      KidsLog.info("RegisterProfileOwnerActivity", e,
          "Error starting activity for ACTION_SET_PROFILE_OWNER");
      // A failed launch, such as no activity handling the action, still ends the screen and
      // reports RESULT_CANCELED to its caller.
      activity.setResult(Activity.RESULT_CANCELED);
      activity.finish();
    }
  }
}
