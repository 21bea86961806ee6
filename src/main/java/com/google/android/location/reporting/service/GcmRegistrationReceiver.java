/*
 * When the useGcm flag is on and a GCM REGISTERED broadcast arrives, resets every account in the
 * reporting config store. Other actions are ignored, and so is every broadcast while the flag is
 * off.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.location.reporting.c.ContextChecks;
import com.google.android.location.reporting.c.ReportingLog;
import com.google.android.location.reporting.config.ReportingConfigStore;

public class GcmRegistrationReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    ContextChecks.checkContext(context);
    if (!isEnabled())
      return;
    if ("com.android.cts.gms.gcm.REGISTERED".equals(intent.getAction())) {
      if (ReportingLog.isLoggable("GCoreUlr", Log.INFO))
        ReportingLog.info("GCoreUlr", "GCM registration ID changed");
      ReportingConfigStore configStore = ReportingConfigStore.getInstance(context);
      // The account list is read and each account is reset while holding the shared config lock,
      // so code that synchronizes on the same lock cannot interleave with the loop.
      synchronized (ReportingConfigStore.LOCK) {
        Account[] accounts = configStore.accounts.getAccounts();
        int i = accounts.length;
        for (int j = 0; j < i; j++)
          configStore.resetAccount(accounts[j]);
      }
    }
  }

  /**
   * Reads the flag on every call, so a change to it applies to the next broadcast.
   */
  public static boolean isEnabled() {
    return (ReportingFlags.useGcm.get()).booleanValue();
  }
}
