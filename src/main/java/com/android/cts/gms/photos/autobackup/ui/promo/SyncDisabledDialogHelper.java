/*
 * Holds what the enable path needs in order to save settings. The activity comes from a(Activity);
 * the settings, API client holder and SyncDisabledListener come from a(a_2, Bundle); the fragment
 * and dialog tag come from the constructor. enableSyncIfNeeded saves the built settings and starts
 * the callback chain that ends in the listener. Callers read the package fields directly, so both
 * a methods must have run before a tap reaches EnableClickListener.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.android.cts.gms.photos.autobackup.ui.ApiClientHolder;
import com.google.android.libraries.social.a.a_2;
import com.google.android.libraries.social.i.ak;
import com.google.android.libraries.social.i.o;
import com.google.android.libraries.social.i.w;

/**
 * A helper class for initializing a dialog that says master sync is disabled.
 */
public final class SyncDisabledDialogHelper
    implements com.google.android.libraries.social.a.a.b_2, ak, o {

  public SyncDisabledDialogHelper(w unregisterOnPause,
      Fragment fragment, String tag) {

    // Verify arguments.
    Preconditions.checkNotNull(fragment);
    Preconditions.checkNotNull(tag);

    // Initialize variables.
    this.fragment = fragment;
    this.tag = tag;

    // Register lifecycle listeners.
    unregisterOnPause.a(this);
  }

  @Override
  public void a(Activity host) {
    this.activity = host;
  }

  @Override
  public void a(a_2 registry, Bundle savedState) {
    settings = (AutoBackupSettingsHolder) registry.a(
        AutoBackupSettingsHolder.class);
    apiHolder = (ApiClientHolder) registry.a(ApiClientHolder.class);
    callback = (SyncDisabledListener) registry.a(SyncDisabledListener.class);
  }

  final void enableSyncIfNeeded() {
    // Always sends the save, using the client stored in the shared holder, and continues in
    // EnableSyncResultCallback.
    ApiClient2 client = apiHolder.apiClient;
    AutoBackupApi.autoBackupRequests
        .saveSettings(client, settings.buildSettings())
        .setResultCallback(new EnableSyncResultCallback(this));
  }

  Activity activity;
  AutoBackupSettingsHolder settings;
  ApiClientHolder apiHolder;
  SyncDisabledListener callback;
  /**
   * The fragment owning this helper.
   */
  Fragment fragment;
  String tag;
}
