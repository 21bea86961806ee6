/*
 * Decides which account a client session should use and answers the ResolveAccountCallbacks. It
 * tries, in order, the account stored for this package and session id in AccountSessionStore, then
 * the account AccountUtils gives for the requested account and package, then an automatic pick
 * when no specific account was named, and finally a pending intent that opens SignInActivity. On
 * success the response carries an account accessor binder, plus flags saying whether the account
 * was picked and whether permission counts as granted.
 */
package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.AccountAccessor;
import com.android.cts.gms.common.internal.AccountAccessorImpl;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;
import com.android.cts.gms.common.internal.ResolveAccountResponse;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.signin.activity.SignInActivity;

import java.util.Set;

final class ResolveAccountOperation implements ServiceOperation {

private final Context context;
private final String packageName;
private final int callingUid;
private final Set scopes;
private final Account requestedAccount;
private final int sessionId;
private final ResolveAccountCallbacks callback;
private final SignInSessions sessionManager;

  /**
   * The calling uid is read here at construction time, not when execute runs later.
   */
  public ResolveAccountOperation(SignInSession session, ResolveAccountRequest request, ResolveAccountCallbacks callback, SignInSessions sessionManager) {
    context = session.context;
    packageName = Preconditions.checkNotNull(session.packageName);
    callingUid = SignInSession.getCallingUid();
    scopes = session.scopes;
    requestedAccount = request.account;
    sessionId = request.sessionId;
    this.callback = Preconditions.checkNotNull(callback);
    this.sessionManager = sessionManager;
  }

  @Override
  public final void execute(ServiceContext serviceContext) throws RemoteException {
    SignInSessions sessions = sessionManager;
    String packageName2 = packageName;
    int sessionId2 = sessionId;
    AccountSessionStore store = sessions.store;
    store.log(String.format("getAccount with package name: %s, sessionId: %d", packageName2, Integer.valueOf(sessionId2)));
    // Logs the lookup, then reads the store's map directly with the package:sessionId key.
    Account sessionAccount = (Account)store.sessions.get(AccountSessionStore.sessionKey(packageName2, sessionId2));
    boolean pickedAccount;
    if (sessionAccount == null) {
      // pickedAccount stays false for a stored or looked-up account; only an automatic pick sets
      // it to true.
      sessionAccount = AccountUtils.getAccountFor(context, requestedAccount, packageName);
      pickedAccount = false;
      if (sessionAccount == null) {
        // A named account that cannot be found ends with response code 5. A null account or the
        // "<<default account>>" placeholder goes on to an automatic pick.
        if (requestedAccount != null && !"<<default account>>".equals(requestedAccount.name)) {
          callback.onAccountResolved(new ResolveAccountResponse(5));
          return;
        } else {
          sessionAccount = SignInSessions.pickAccount(context, packageName, callingUid, scopes);
          if (sessionAccount != null) {
            pickedAccount = true;
          } else {
            Context context2 = context;
            // The activity gets the session id and package name as extras.
            Intent intent = new Intent(context, SignInActivity.class);
            intent.putExtra("com.android.cts.gms.signin.extraSessionId", sessionId);
            intent.putExtra("com.android.cts.gms.signin.extraPackageName", packageName);
            // FLAG_UPDATE_CURRENT, so the extras replace those on an existing
            // PendingIntent with request code 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(context2, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            callback.onAccountResolved(new ResolveAccountResponse(new ConnectionResult(4, pendingIntent)));
            return;
          }
        }
      }
    } else {
      pickedAccount = false;
    }
    AccountAccessor accessor = new AccountAccessorImpl(context, sessionAccount);
    boolean permissionGranted = true;
    // Permission counts as granted only for a null or placeholder request; a named account gets
    // false even when it was found.
    if (requestedAccount != null && !"<<default account>>".equals(requestedAccount.name)) {
      permissionGranted = false;
    }
    ResolveAccountResponse ral = new ResolveAccountResponse(0);
    ral.accountAccessor = accessor.asBinder();
    ral.permissionGranted = permissionGranted;
    ral.resolved = pickedAccount;
    callback.onAccountResolved(ral);
  }

  @Override
  public final void onStatus(Status status) throws RemoteException {
    // A status for this operation is answered with response code 8.
    callback.onAccountResolved(new ResolveAccountResponse(8));
  }
}
