/*
 * Queued first step of authorising an account. It may first fetch an ID token, then either fetches
 * an access token and finishes, or starts the offline-access round trip with the client. In the
 * offline branch this operation delivers no result; the session, passed in as the callback,
 * receives the client's answer.
 */
package com.android.cts.gms.signin.service;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.service.ServiceContext;

import java.util.ArrayList;

final class AuthAccountOperation extends BaseAuthAsyncOperation {

  @Override
  public final void execute(ServiceContext context) throws RemoteException {
    if (session.requestIdToken) {
      Log.v("AuthAccountOperation", "id token required, issuing request");
      // The ID token is requested with a scope string of "audience:server:client_id:" followed by
      // the server client id.
      TokenResponse2 response = session.tokenRequestor.requestToken(session.getAccount(), new StringBuilder().append("audience:server:client_id:").append(session.serverClientId).toString());
      if (!response.success) {
        Log.d("AuthAccountOperation", "id token request failed");
        // A failed ID token request ends the flow here and delivers the response's connection
        // result.
        deliverResult(response.toConnectionResult());
        return;
      } else {
        Log.v("AuthAccountOperation", "id token request successful");
        SignInSession session2 = session;
        String tokenRequestorToken = response.token;
        // Stored in the session's idToken holder before any access token is fetched.
        session2.idToken.set(tokenRequestorToken);
      }
    }
    if (!session.offlineAccess) {
      // With no scopes there is nothing to request, so success is delivered straight away.
      if (session.getScopes().isEmpty()) {      
        Log.w("AuthAccountOperation", "No scopes specified, skipping fetching access token.");
        deliverResult(ConnectionResult.SUCCESS);
      } else {
        Log.v("AuthAccountOperation", "offline access is not requested; requesting access token");
        TokenResponse2 response = session.tokenRequestor.requestToken(session.getAccount(), session.getScopes());
        Log.v("AuthAccountOperation", new StringBuilder().append("access token request ").append(response.success ? "successful" : "failed").toString());
        deliverResult(SignInSessions.resultFor(session, response.toConnectionResult()));
      }
    } else {
      Log.v("AuthAccountOperation", "offline access is requested, checking for retained code");
      // A successful server-auth-code request here means a code was already available, so the
      // client is asked to upload it.
      TokenResponse2 codeChallenge = session.tokenRequestor.requestServerAuthCode(session.getAccount(), session.serverClientId, session.getOfflineScopes());
      if (codeChallenge.success) {
        Log.v("AuthAccountOperation", "retained code found - requesting upload");
        session.setServerAuthCode(codeChallenge.token);
        // The session itself is the callback, so the upload answer returns to it.
        session.offlineAccessCallbacks.requestOfflineAccess(session.getAccountName(), codeChallenge.token, session);
      } else {
        Log.v("AuthAccountOperation", "no retained code, asking client if new code required");
        // Without a code, the client gets a copy of the scopes and decides whether a new code is
        // needed.
        session.offlineAccessCallbacks.requestOfflineAccessWithScopes(session.getAccountName(), new ArrayList(session.getScopes()), session);
      }
    }
  }

  public AuthAccountOperation(SignInSession session, SignInSessions helper) {
    super(session, helper);
  }
}
