package com.android.cts.gms.auth.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.client.AuthCallbacksClient;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * Hosts the auth proxy (IAuthService, service id 16, action com.android.cts.gms.auth.service.START):
 * each connection runs AuthCallbacksClient, which hands the caller the proxy of its client
 * (auth.api.BlockTransform, shared by the connections of the same client): it sends a caller's
 * HTTP request for the account the caller connected with, signed with that account's OAuth token
 * for the caller's scopes, and hands back the server's status, headers and body. Without an
 * account it answers status 4 (sign-in required); a failed token or connection answers status 8
 * (internal error).
 */
public class AuthProxyService extends Service {
  static final String START = "com.android.cts.gms.auth.service.START";

  @Override
  public IBinder onBind(Intent intent) {
    // Any other action returns null, so the bind gets no binder.
    if (!START.equals(intent.getAction())) {
      return null;
    }
    // Broker for service id 16. Each getService request runs its own AuthCallbacksClient with this
    // service as context.
    return new GmsServiceBroker(this, 16) {
      @Override
      protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
          throws RemoteException {
        // request.account is passed for both of the client's account parameters.
        new AuthCallbacksClient(callbacks, request.clientVersion, request.packageName,
            request.account, request.account, request.scopes, request.extras)
            .execute(AuthProxyService.this);
      }
    };
  }
}
