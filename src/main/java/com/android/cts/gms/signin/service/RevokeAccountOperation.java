/*
 * Queued operation that stores the given account for the package through AccountUtils and drops
 * the session's entry from AccountSessionStore. When the revoke flag is set, it also revokes
 * remote access for that account name. It sends no reply, and onStatus does nothing.
 */
package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.content.Context;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;

final class RevokeAccountOperation implements ServiceOperation {

private final boolean revokeAccess;
private final Account account;
private final String packageName;
private final int sessionId;
private final SignInSessions sessionManager;
private final Context context;

  /**
   * revokeAccess comes from the saveToDefault argument of SignInAsyncService.authorizeAccount.
   */
  public RevokeAccountOperation(SignInSession session, Account account, int sessionId, boolean revokeAccess, SignInSessions sessionManager) {
    context = session.context;
    this.account = account;
    this.sessionId = sessionId;
    this.revokeAccess = revokeAccess;
    packageName = Preconditions.checkNotNull(session.packageName);
    this.sessionManager = sessionManager;
  }

  @Override
  public final void execute(ServiceContext context) {
    SignInSessions sessions = sessionManager;
    Context context1 = this.context;
    Account inputAccount = account;
    String packageName2 = packageName;
    int sessionId2 = sessionId;
    AccountUtils.storeAccount(context1, inputAccount, packageName2);
    // With the entry gone, a later ResolveAccountOperation for this session skips the store and
    // goes to the AccountUtils lookup.
    sessions.store.clearAccount(packageName2, sessionId2);
    if (revokeAccess) {
      SignInSessions.revokeRemoteAccess(this.context, account.name, packageName);
    }
  }

  @Override
  public final void onStatus(Status status) {
  }
}
