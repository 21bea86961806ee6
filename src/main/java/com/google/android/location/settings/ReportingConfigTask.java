/*
 * Fetches the location reporting config from the bound preference service off the main thread.
 * Back on the main thread, it adds a Google location settings item to the owning connection's
 * settings category when the config calls for one. A failed remote call yields null, and no item
 * is added.
 */
package com.google.android.location.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.service.PreferenceService;

final class ReportingConfigTask extends AsyncTask<Void, Void, ReportingConfig> {
  final SettingsServiceConnection owner;
  final PreferenceService service;

  ReportingConfigTask(SettingsServiceConnection settingsServiceConnection, PreferenceService service) {
    this.owner = settingsServiceConnection;
    this.service = service;
  }

  @Override
  protected final ReportingConfig doInBackground(Void... params) {
    return fetchConfig();
  }

  private ReportingConfig fetchConfig() {
    try {
      return this.service.getReportingConfig();
    } catch (RemoteException e) {
      Log.e("LocationSettings", "Exception while fetching reporting config", e);
      return null;
    }
  }

  @Override
  protected final void onPostExecute(ReportingConfig config) {
    // The widgetSettings null check keeps a second item from being added when a task started by an
    // earlier service connection has already created one. onPostExecute runs on the main thread,
    // so the check and the assignment do not interleave with another task's.
    if (config != null && GoogleLocationSettingsActivity.shouldShowSettings(this.owner.activity, config) && this.owner.widgetSettings == null) {
      this.owner.widgetSettings = new SimpleSettingItem(this.owner.activity);
      this.owner.widgetSettings.setTitleRes(StringResources.googleLocationSettingsTitle);
      this.owner.widgetSettings.setItemId(ViewIds.googleLocationSettingsItem);
      // Tapping the item launches this intent action.
      this.owner.widgetSettings.setIntent(new Intent("com.android.cts.gms.location.settings.GOOGLE_LOCATION_SETTINGS"));
      this.owner.settingsHost.addItem(this.owner.widgetSettings);
    }
  }
}
