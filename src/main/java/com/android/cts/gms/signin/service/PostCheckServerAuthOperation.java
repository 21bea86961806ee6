/*
 * Continues the flow after the client answers the server-auth check. If the check result's success
 * flag is false, it fetches an access token; otherwise it stores the result's scopes as pending
 * and requests a new server auth code for the offline scopes. Every path ends in deliverResult,
 * except when a code comes back at once: then the client is asked to upload it and the session
 * receives the answer.
 */
package com.android.cts.gms.signin.service;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.signin.internal.CheckServerAuthResult;

import java.util.HashSet;
import java.util.Set;

final class PostCheckServerAuthOperation extends BaseAuthAsyncOperation {

  private final CheckServerAuthResult checkResult;

  public PostCheckServerAuthOperation(SignInSession session, SignInSessions helper, CheckServerAuthResult result) {
    super(session, helper);
    checkResult = result;
  }

  @Override
  public final void execute(ServiceContext context) throws RemoteException {
    TokenResponse2 response;
    if (!checkResult.success) {
      Log.v("PostCheckServerAuthOperation", "client asserted no new code required - requesting access token");
      response = session.tokenRequestor.requestToken(session.getAccount(), session.getScopes());
    } else {
      Log.v("PostCheckServerAuthOperation", "new server auth code required - issuing request");
      SignInSession session2 = session;
      CheckServerAuthResult checkResult2 = checkResult;
      // Copied into a new set before it is stored as the session's pending scopes.
      Set resultScopes = new HashSet(checkResult2.scopes);
      session2.pendingScopes.set(resultScopes);
      if (session.getOfflineScopes().isEmpty()) {
        Log.e("PostCheckServerAuthOperation", "No scopes to request offline access, please check your code.");
        // With no offline scopes nothing can be requested, so result code 10 ends the flow.
        deliverResult(new ConnectionResult(10, null));
        return;
      } else {
        response = session.tokenRequestor.requestServerAuthCode(session.getAccount(), session.serverClientId, session.getOfflineScopes());
        if (response.success) {
          Log.d("PostCheckServerAuthOperation", "unexpectedly retrieved server auth code without consent");
          session.setServerAuthCode(response.token);
          session.offlineAccessCallbacks.requestOfflineAccess(session.getAccountName(), response.token, session);
          return;
        } else if (response.resolution != null) {
          Log.v("PostCheckServerAuthOperation", "server auth code requires consent");
        } else {
          Log.d("PostCheckServerAuthOperation", "server auth code request failed without resolution");
        }
      }
    }
    // Reached with the access token response from the no-new-code branch, or with the code
    // response when it did not succeed.
    deliverResult(response.toConnectionResult());
  }
}
