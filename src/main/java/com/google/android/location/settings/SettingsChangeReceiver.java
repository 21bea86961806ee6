/*
 * Refreshes a LocationHistorySettingsActivity when reporting settings, reporting initialization or
 * network connectivity change. createFilter builds a filter for those three actions. onReceive
 * optionally logs the intent, stores any new initialization state on the activity and calls
 * refreshUi.
 */
package com.google.android.location.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.google.android.location.reporting.service.SettingsBroadcaster;

final class SettingsChangeReceiver extends BroadcastReceiver {
  final LocationHistorySettingsActivity activity;

  private SettingsChangeReceiver(LocationHistorySettingsActivity activity) {
    this.activity = activity;
  }

  // Accessor used by the owning activity.
  SettingsChangeReceiver(LocationHistorySettingsActivity activity, byte unused) {
    this(activity);
  }

  static IntentFilter createFilter() {
    IntentFilter settingsChangeFilter = new IntentFilter();
    settingsChangeFilter.addAction("com.android.cts.gms.location.reporting.SETTINGS_CHANGED");
    settingsChangeFilter.addAction("com.android.cts.gms.location.reporting.INITIALIZATION_CHANGED");
    settingsChangeFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    return settingsChangeFilter;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String intentAction = intent.getAction();

    // Extras are dumped only when debug logging is on for this tag, one line per extra with its
    // key, value and value class.
    if (Log.isLoggable("GCoreLocationSettings", Log.DEBUG)) {
      Log.d("GCoreLocationSettings", "LocationHistorySettingsActivity.UlrSettingsChangeReceiver received intent" + intentAction);
      Bundle extras = intent.getExtras();
      if (extras != null) {
        for (String key : extras.keySet()) {
          Object value = extras.get(key);
          Log.d("GCoreLocationSettings", String.format("    %s %s (%s)", new Object[] {
            key, value.toString(), value.getClass().getName() }));
        }
      }
    }

    switch (intentAction) {
    case "com.android.cts.gms.location.reporting.INITIALIZATION_CHANGED": {
      // parseInitialization can return null, in which case the stored state and the UI are left
      // unchanged.
      Integer initializationState = SettingsBroadcaster.parseInitialization(intent);
      if (initializationState != null) {
        this.activity.initializationState = initializationState;
        this.activity.refreshUi();
      }
      break;
    }

    // Connectivity and settings changes carry nothing to store, so they only call refreshUi.
    case "android.net.conn.CONNECTIVITY_CHANGE":
      this.activity.refreshUi();
      break;

    case "com.android.cts.gms.location.reporting.SETTINGS_CHANGED":
      this.activity.refreshUi();
      break;

    // Reached only for actions outside createFilter's three, such as an intent sent to this
    // receiver directly.
    default:
      Log.e("GCoreLocationSettings", "Unexpected intent: " + intentAction);
      break;
    }
  }
}
