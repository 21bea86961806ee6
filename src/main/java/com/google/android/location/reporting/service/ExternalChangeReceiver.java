/*
 * Logs each broadcast it receives and forwards it unchanged to WorldUpdater.requestWorldUpdate. If
 * MainThreadAsserter.isSupported reports an unsupported form factor, it logs that and returns
 * without forwarding.
 */
package com.google.android.location.reporting.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.location.reporting.c.MainThreadAsserter;

public class ExternalChangeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (Log.isLoggable("GCoreUlr", Log.DEBUG))
      Log.d("GCoreUlr", "ExternalChangeReceiver received " + intent);
    if (!MainThreadAsserter.isSupported(context)) {
      if (Log.isLoggable("GCoreUlr", Log.INFO))
        Log.i("GCoreUlr", "ULR code skipped on unsupported form factor.");
      return;
    }
    WorldUpdater.requestWorldUpdate(context, intent);
  }
}
