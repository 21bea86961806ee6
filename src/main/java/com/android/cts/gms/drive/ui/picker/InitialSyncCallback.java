/*
 * Logs the status delivered when the initial sync finishes, at info level under the fragment's
 * tag, and does nothing else.
 */
package com.android.cts.gms.drive.ui.picker;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * Logs the result of the initial sync.
 */
final class InitialSyncCallback implements ResultCallback {
  final PickEntryDialogFragment fragment;

  InitialSyncCallback(PickEntryDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(ApiResult r) {
    // Casts to Status, so any other ApiResult type throws ClassCastException.
    final Status status = (Status) r;
    DriveLog.info("PickEntryDialogFragment", "Initial sync completed, result = " + status);
  }
}
