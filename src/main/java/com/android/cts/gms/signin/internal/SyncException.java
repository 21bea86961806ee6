package com.android.cts.gms.signin.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.AccountAccessor;
import com.android.cts.gms.common.internal.AuthAccountRequest;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;
import com.android.cts.gms.common.internal.ResolveAccountResponse;
import com.android.cts.gms.signin.SignInClient;
import com.android.cts.gms.signin.SignInOptions;

import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The sign-in client: binds the sign-in service (service id 70, SignInBinder) and sends it the
 * calls of the client's session, the session id of its ClientSettings.
 */
public final class SyncException extends GmsClient implements SignInClient {
  private final ClientSettings settings;
  final SignInClientImpl offlineAccessCallbacks;

  public SyncException(Context context, Looper looper, ClientSettings settings,
      SignInOptions options, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener, ExecutorService executor) {
    // 70 must equal SignInBinder.SERVICE_ID, or the broker does not serve this client.
    super(context, looper, 70, connectionCallbacks, connectionFailedListener, settings);
    this.settings = settings;
    this.offlineAccessCallbacks = new SignInClientImpl(options, executor);
  }

  private int sessionId() {
    // Missing settings or a missing session id both mean session 0.
    return settings == null || settings.clientSessionId == null ? 0 : settings.clientSessionId;
  }

  @Override
  protected IInterface createServiceInterface(IBinder binder) {
    return SignInServiceStub.asInterface(binder);
  }

  @Override
  protected String getStartServiceAction() {
    return "com.android.cts.gms.signin.service.START";
  }

  @Override
  protected String getServiceDescriptor() {
    // Must match the interface token that SignInServiceProxy writes.
    return "com.android.cts.gms.signin.internal.ISignInService";
  }

  @Override
  public void authorizeScopes(AccountAccessor accountAccessor, Set fullScopes,
      SignInCallbacks callbacks) {
    try {
      ((SignInService) getService()).requestAuthAccount(
          new AuthAccountRequest(accountAccessor, fullScopes), callbacks);
    } catch (RemoteException e) {
      // The callbacks still get an answer when the service is gone: a ConnectionResult with code 8
      // and a default AuthAccountResult.
      Log.w("SignInClient", "The sign-in service is gone", e);
      try {
        callbacks.onSignInResult(new ConnectionResult(8, null), new AuthAccountResult());
      } catch (RemoteException unused) {
        Log.w("SignInClient", "Could not report the failure to the callbacks");
      }
    }
  }

  @Override
  public void setAccountAccess(AccountAccessor accountAccessor, boolean forceSaveDefaultAccount) {
    try {
      ((SignInService) getService()).setAccountAccess(accountAccessor, sessionId(),
          forceSaveDefaultAccount);
    } catch (RemoteException e) {
      // There is no callback to tell, so the failure is only logged.
      Log.w("SignInClient", "The sign-in service is gone", e);
    }
  }

  @Override
  public void setResolveCallbacks(ResolveAccountCallbacks callbacks) {
    try {
      ((SignInService) getService()).resolveAccount(new ResolveAccountRequest(
          settings == null ? null : settings.getAccount(), sessionId()), callbacks);
    } catch (RemoteException e) {
      Log.w("SignInClient", "The sign-in service is gone", e);
      try {
        // The callbacks still get an answer when the service is gone: a response with code 8.
        callbacks.onAccountResolved(new ResolveAccountResponse(8));
      } catch (RemoteException unused) {
        Log.w("SignInClient", "Could not report the failure to the callbacks");
      }
    }
  }
}
