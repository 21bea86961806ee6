/*
 * Hosts the auto-backup promo. a(Bundle) fetches the logger, passes the settings and API client
 * holders to a.a, fills in the promo defaults and checks for the required account name. onCreate
 * then builds a client for that account, calls connect() and stores the client in the holder.
 * PromoConnectionCallbacks adds the promo fragment once the client connects. onStop flushes the
 * logger.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.photos.PhotosClearcutLogger;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.android.cts.gms.photos.autobackup.ui.ApiClientHolder;

/**
 * Shows the auto-backup promo for the account named in the
 * ".photos.autobackup.ui.Extras.Account.NAME" intent extra.
 */
public class AutoBackupPromoActivity extends com.google.android.libraries.social.a.a.d.e_2 {

  private final AutoBackupSettingsHolder settings = new AutoBackupSettingsHolder();
  private final ApiClientHolder apiHolder = new ApiClientHolder();
  private PhotosClearcutLogger tracker;

  /**
   * The lifecycle observer built here holds its own PromoConnectionCallbacks, separate from the
   * instance that onCreate gives the client builder.
   */
  public AutoBackupPromoActivity() {
    new AutoBackupLifecycleObserver(this, b,
        new PromoConnectionCallbacks(this));
  }

  @Override
  protected final void a(Bundle savedState) {
    super.a(savedState);
    tracker = (PhotosClearcutLogger) a.a(PhotosClearcutLogger.class);
    a.a(ApiClientHolder.class, apiHolder);
    a.a(AutoBackupSettingsHolder.class, settings);

    // Default settings offered by the promo.
    settings.wifiOnly = true;
    settings.roamingUpload = true;
    settings.chargingOnly = true;
    settings.wifiOnlyVideo = false;
    settings.uploadFullResolution = false;

    // Extract mandatory extras
    Intent intent = getIntent();
    String accountName = intent.getStringExtra(".photos.autobackup.ui.Extras.Account.NAME");
    // Both null and empty names fail here, so a missing account throws before any settings are
    // stored.
    if (TextUtils.isEmpty(accountName)) {
      throw new IllegalArgumentException("No account name specified");
    }
    settings.setAccountName(accountName);
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    // Build client for the auto-backup API
    ApiClientBuilder builder = new ApiClientBuilder(this);
    builder.addConnectionCallbacks(new PromoConnectionCallbacks(this));
    builder.addApi(AutoBackupApi.autoBackupApiHandle);
    builder.setAccountName(settings.accountName);
    ApiClient2 autoBackupApiClient = builder.build();
    autoBackupApiClient.connect();
    // The holder gets the client only after connect() is called; code that reads the holder before
    // this line finds apiClient unset.
    apiHolder.apiClient = autoBackupApiClient;
  }

  @Override
  protected void onStop() {
    super.onStop();
    tracker.flushAsync();
  }
}
