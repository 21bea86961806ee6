/*
 * Callback run once the dialog suppression service is available; it calls updateSuppressionFlag
 * with true for the package given at construction.
 */
package com.google.android.location.settings;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.location.util.DialogSuppressionService;
import com.google.android.location.util.SuppressionServiceCallback;

final class SuppressionFlagCallback implements SuppressionServiceCallback {
  final String packageName;

  SuppressionFlagCallback(String packageName) {
    this.packageName = packageName;
  }

  @Override
  public final void onServiceReady(DialogSuppressionService dialogSuppressionService) {
    try {
      dialogSuppressionService.updateSuppressionFlag(true, this.packageName);
    } catch (RemoteException e) {
      // A broken binder is logged as a warning when that level is enabled, and otherwise ignored.
      if (Log.isLoggable("LocationSettingsChecker", Log.WARN))
        Log.w("LocationSettingsChecker", "Service connection broken: " + e);
    }
  }
}
