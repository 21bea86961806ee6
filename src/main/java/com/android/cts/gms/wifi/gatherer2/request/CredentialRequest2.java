package com.android.cts.gms.wifi.gatherer2.request;

import android.accounts.Account;
import android.net.Uri;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.wifi.gatherer2.config.GatherFlags;
import com.android.volley.w;
import com.android.volley.x;
import com.google.protobuf.nano.k;

/**
 * Request whose URL, retry count, logging and OAuth scope come from GatherFlags.
 */
public final class CredentialRequest2 extends com.google.android.c.a.a_2
{
  // The path is resolved against the configured server endpoint.
  public CredentialRequest2(String paramString, x paramResponse, w paramErrorListener, Class paramClass, k paramMessageNano, Account paramAccount)
  {
    super(GmsApplication.getInstance(), Uri.withAppendedPath(Uri.parse((String)GatherFlags.SERVER_ENDPOINT.get()), paramString).toString(), paramResponse, paramErrorListener, paramClass, paramMessageNano, (Integer)GatherFlags.RPC_MAX_RETRIES.get(), false, false, (Boolean)GatherFlags.LOG_TEXT_PROTOS.get(), (String)GatherFlags.OAUTH_SCOPE.get(), paramAccount);
  }
}
