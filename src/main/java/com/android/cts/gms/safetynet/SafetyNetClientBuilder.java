/*
 * Builds the SafetyNet connection client for the shared API framework. Only the context, looper
 * and the two connection listeners are passed on to SafetyNetClient; the ClientSettings and the
 * extra object argument are ignored, and the reported priority is the largest int value.
 */
package com.android.cts.gms.safetynet;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.safetynet.internal.SafetyNetClient;

final class SafetyNetClientBuilder implements ClientBuilder {
  @Override
  public final ApiClient buildClient(Context context, Looper handler, ClientSettings settings, Object unused, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    return new SafetyNetClient(context, handler, connectionCallbacks, connectionFailedListener);
  }

  @Override
  public final int getPriority() {
    return Integer.MAX_VALUE;
  }
}
