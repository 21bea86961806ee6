/*
 * Builds the help service client for the API framework. buildClient makes a HelpServiceClient from
 * the context, looper and connection listeners, ignoring the ClientSettings and options arguments.
 * getPriority reports the largest int.
 */
package com.android.cts.gms.googlehelp;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.googlehelp.internal.common.HelpServiceClient;

final class HelpClientFactory
  implements ClientBuilder
{
  @Override
  public final ApiClient buildClient(Context paramContext, Looper paramLooper, ClientSettings paramClientSettings, Object paramObject, ConnectionCallbacks paramConnectionCallbacks, ConnectionFailedListener paramConnectionFailedListener)
  {
    // Each call returns a new client; neither the settings nor the options object is passed on to
    // it.
    return new HelpServiceClient(paramContext, paramLooper, paramConnectionCallbacks, paramConnectionFailedListener);
  }

  @Override
  public final int getPriority()
  {
    // Integer.MAX_VALUE is the largest value an int priority can hold.
    return Integer.MAX_VALUE;
  }
}
