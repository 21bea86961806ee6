/*
 * Adds and removes connection callbacks on the API client of the ApiClientHolder looked up for the
 * activity. The constructor passes this observer to the given registry. a() then adds the
 * callbacks and b() removes them.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.app.Activity;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.photos.autobackup.ui.ApiClientHolder;
import com.google.android.libraries.social.a.a_2;
import com.google.android.libraries.social.i.af;
import com.google.android.libraries.social.i.ag;
import com.google.android.libraries.social.i.ak;
import com.google.android.libraries.social.i.w;

public final class AutoBackupLifecycleObserver implements af, ag, ak {

  private final Activity activity;
  private final ConnectionCallbacks callbacks;

  public AutoBackupLifecycleObserver(Activity activity, w registry,
      ConnectionCallbacks callbacks) {
    this.activity = activity;
    this.callbacks = callbacks;
    registry.a(this);
  }

  @Override
  public final void a() {
    // If the holder's apiClient is still null, the call below throws NullPointerException.
    ApiClientHolder apiHolder = (ApiClientHolder) a_2
        .a(activity, ApiClientHolder.class);
    apiHolder.apiClient.registerConnectionCallbacks(callbacks);
  }

  @Override
  public final void b() {
    ApiClientHolder apiHolder = (ApiClientHolder) a_2
        .a(activity, ApiClientHolder.class);
    apiHolder.apiClient.unregisterConnectionCallbacks(callbacks);
  }
}
