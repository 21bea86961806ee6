package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.util.AccountUtil;

import java.util.List;
import java.util.Set;

/**
 * The process-wide session bookkeeping of the sign-in service: the account chosen per client
 * session, the automatic account pick, and the account kept for a package after sign-in.
 */
final class SignInSessions {
  private static final SignInSessions INSTANCE = new SignInSessions(AccountSessionStore.getInstance());

  final AccountSessionStore store;

  private SignInSessions(AccountSessionStore store) {
    this.store = store;
  }

  static SignInSessions getInstance() {
    return INSTANCE;
  }

  void saveDefaultAccount(String packageName, int sessionId, Account account) {
    store.log(String.format("saveDefaultAccount with package name: %s, sessionId: %d", packageName,
        Integer.valueOf(sessionId)));
    store.sessions.put(AccountSessionStore.sessionKey(packageName, sessionId), account);
  }

  /** The only Google account on the device, or null when the user has to choose. */
  static Account pickAccount(Context context, String packageName, int callingUid, Set scopes) {
    List<Account> accounts = AccountUtil.getAccountsByType(context, "com.google");
    return accounts.size() == 1 ? accounts.get(0) : null;
  }

  /** A successful sign-in ties the session's account to its package. */
  static ConnectionResult resultFor(SignInSession session, ConnectionResult result) {
    if (result.isSuccess() && session.getAccount() != null) {
      AccountUtil.storeAccount(session.context, session.packageName, session.getAccount());
    }
    return result;
  }

  /** Revoking the grant is the sign-in server's work, which is not part of this program. */
  static void revokeRemoteAccess(Context context, String accountName, String packageName) {
    Log.i("SignInSessions", "remote access of " + packageName + " is revoked by the sign-in server");
  }
}
