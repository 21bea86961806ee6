/*
 * Saves one account as the default for a session. The call carries the session ID and the Account.
 * When executed, it sends them through the connected client's SignInService with a
 * SaveAccountCallback, which reports the resulting Status back to this call.
 */
package com.android.cts.gms.signin.account;

import android.accounts.Account;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.signin.internal.SignInBaseCall;
import com.android.cts.gms.signin.internal.SignInService;
import com.android.cts.gms.signin.internal.SyncException;

public final class SaveAccountCall extends SignInBaseCall {
  final DefaultAccountHolder owner;
  final int sessionId;
  final Account account;

  public SaveAccountCall(DefaultAccountHolder owner, ApiClient2 client, int sessionId, Account account) {
    super(client);
    this.owner = owner;
    this.sessionId = sessionId;
    this.account = account;
  }

  @Override
  protected final ApiResult createFailedResult(Status status) {
    return status;
  }

  @Override
  protected final void doExecute(ApiClient client) throws RemoteException {
    // The client must be the SyncException built by SignInClientFactory; any other ApiClient
    // throws ClassCastException here.
    SyncException systemService = (SyncException) client;
    SignInService signInService = (SignInService) systemService.getService();
    // This call itself is the ResultCallback2 that SaveAccountCallback hands the received Status
    // to.
    signInService.saveDefaultAccount(sessionId, account, new SaveAccountCallback(this));
  }
}
