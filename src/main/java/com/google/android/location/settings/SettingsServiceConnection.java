/*
 * Binds the location reporting preference service while the activity is started and unbinds it
 * when the activity stops. On connection it wraps the binder and, if the Google location settings
 * item does not exist yet, starts a ReportingConfigTask that may create the item and add it to
 * settingsHost. widgetSettings is shared with the task and shows the item was added, so later
 * connections skip the fetch.
 */
package com.google.android.location.settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.cts.gms.common.widget.settings.SettingsCategory;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.android.cts.gms.common.widget.settings.pluggable.PluggableSettingsListener;
import com.google.android.location.reporting.service.InternalPreferenceServiceDoNotUse;
import com.google.android.location.reporting.service.PreferenceService;
import com.google.android.location.reporting.service.PreferenceServiceStub;

final class SettingsServiceConnection implements ServiceConnection, PluggableSettingsListener {
  final Activity activity;
  final SettingsCategory settingsHost;
  private PreferenceService service;
  SimpleSettingItem widgetSettings;

  public SettingsServiceConnection(Activity paramActivity, SettingsCategory settingsCategory) {
    this.activity = paramActivity;
    this.settingsHost = settingsCategory;
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    InternalPreferenceServiceDoNotUse.bind(activity, this);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // service is non-null only between onServiceConnected and a stop or disconnect, so unbinding
    // happens only after a connection was delivered.
    if (this.service != null) {
      activity.unbindService(this);
      this.service = null;
    }
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    if (Log.isLoggable("LocationSettings", Log.DEBUG))
      Log.d("LocationSettings", "LifecycleCallbacks.onServiceConnected()");
    this.service = PreferenceServiceStub.asInterface(binder);
    PreferenceService preferenceService = this.service;
    if (this.widgetSettings == null) {
      // The task receives the service reference directly, so clearing this.service later does not
      // affect a fetch already running.
      ReportingConfigTask reportingConfigTask = new ReportingConfigTask(this, preferenceService);
      reportingConfigTask.execute(new Void[0]);
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    if (Log.isLoggable("LocationSettings", Log.INFO))
      Log.i("LocationSettings", "LifecycleCallbacks.onServiceDisconnected()");
    this.service = null;
  }
}
