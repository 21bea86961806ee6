package com.android.cts.gms.lockbox;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.lockbox.parcel.LockboxApiImpl;
import com.android.cts.gms.lockbox.parcel.LockboxClient;

/**
 * Entry point of the lockbox API: its client key, its Api and its calls.
 */
public final class Lockbox {
  /**
   * A key of identity only; the lockbox calls name it so they reach the client this Api builds.
   */
  public static final ApiOptions CLIENT_KEY = new ApiOptions();

  public static final Api API = new Api(new ClientBuilder() {
    @Override
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings,
        Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      // settings and options are not passed on to the client.
      return new LockboxClient(context, looper, callbacks, failedListener);
    }

    @Override
    public int getPriority() {
      // The same priority the reporting Api gives.
      return Integer.MAX_VALUE;
    }
  }, CLIENT_KEY);

  /**
   * One shared instance serves every lockbox call.
   */
  public static final BlockTransform OPT_IN_API = new LockboxApiImpl();

  private Lockbox() {}
}
