/*
 * Finishes the flow after the client reports whether the server auth code upload worked. A failure
 * ends with result code 7. A success clears the stored code from the token cache and from the
 * session and resets the pending scopes, then fetches an access token if the session has scopes.
 */
package com.android.cts.gms.signin.service;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.auth.PlayServicesUnavailableException;
import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.service.ServiceContext;

import java.io.IOException;
import java.util.HashSet;

final class PostUploadServerAuthOperation extends BaseAuthAsyncOperation {

  private final boolean uploadSucceeded;

  public PostUploadServerAuthOperation(SignInSession session, SignInSessions helper, boolean uploadSucceeded) {
    super(session, helper);
    this.uploadSucceeded = uploadSucceeded;
  }

  @Override
  public final void execute(ServiceContext context) throws RemoteException {
    if (!uploadSucceeded) {
      Log.d("PostUploadServerAuthOperation", "client reported server auth code exchange failed");
      deliverResult(new ConnectionResult(7, null));
    } else {
      Log.v("PostUploadServerAuthOperation", "server auth code exchange succeeded");
      TokenRequestor requestor = session.tokenRequestor;
      String serverAuthCode = session.serverAuthCode.get();
      try {
        // Errors while clearing the cache are only logged, so the flow still goes on to the access
        // token step.
        AuthTokenProvider.clearServerAuthCode(requestor.context, serverAuthCode);
      } catch (PlayServicesUnavailableException exception) {
        Log.w("TokenRequestor", "google play services not available during auth operation", exception);
      } catch (AuthException | IOException exception) {
        Log.w("TokenRequestor", "failed to clear server auth code from token cache", exception);
      }
      // The session's copy is cleared even when clearing the cache failed.
      session.serverAuthCode.set(null);
      session.pendingScopes.set(new HashSet());
      // As in AuthAccountOperation, no scopes means success without a token request.
      if (session.getScopes().isEmpty()) {
        Log.v("PostUploadServerAuthOperation", "No scopes specified for the client, skipping fetching access token.");
        deliverResult(ConnectionResult.SUCCESS);
      } else {
        Log.v("PostUploadServerAuthOperation", "requesting access token");
        TokenResponse2 response = session.tokenRequestor.requestToken(session.getAccount(), session.getScopes());
        deliverResult(SignInSessions.resultFor(session, response.toConnectionResult()));
      }
    }
  }
}
