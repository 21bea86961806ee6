package com.android.cts.gms.kids.creation.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.kids.common.KidsLog;

/**
 * Receives the result of the child profile upload.
 */
final class FamilyCreationReceiver extends BroadcastReceiver {
  /**
   * Holds the activity so the broadcast can be checked against its startTime and flowStarted
   * state.
   */
  final FamilyCreationActivity activity;

  /* package */ FamilyCreationReceiver(FamilyCreationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Handle receiving a broadcast intent only if the receiver is
    // the same instance as the one that dispatched the intent.
    if (intent.getLongExtra("receiverId", 0L) == activity.startTime) {
      // Handle receiving a broadcast intent that was sent after
      // the receiving activity was finished.
      if (!activity.flowStarted) {
        KidsLog.error("FamilyCreationActivity", "Broadcast made to inactive "
            + "FamilyCreationActivity receiver");
      } else {
        activity.setProgressVisible(false);

        // A missing success extra counts as failure, yet onFinished still runs and the flow ends
        // either way.
        boolean success = intent.getBooleanExtra("success", false);
        if (!success) {
          KidsLog.error("FamilyCreationActivity", "Upload unsuccessful");
          Toast.makeText(activity.getApplicationContext(),
              StringResources.uploadFailed,
              Toast.LENGTH_LONG)
              .show();
        }

        String obfGaiaId = intent.getStringExtra("obfuscatedGaiaId");
        String consistencyToken = intent.getStringExtra("consistencyToken");
        activity.onFinished(obfGaiaId, consistencyToken);
      }
    }
  }
}
