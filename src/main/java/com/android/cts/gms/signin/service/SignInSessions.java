package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.plus.server.PlusServerMessages;
import com.android.cts.gms.plus.server.ServerRequesters;
import com.android.cts.gms.plus.service.header.ApiHeaders;
import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The process-wide session bookkeeping of the sign-in service: the account chosen per client
 * session, the automatic account pick, and the account kept for a package after sign-in.
 */
final class SignInSessions {
  /**
   * Revokes run on pool threads, never on the caller's thread. The requester waits there for its
   * answer.
   */
  private static final Executor REQUESTS = Executors.newCachedThreadPool();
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
    // The key combines package and session id, so sessions of one package keep separate accounts.
    // A later save for the same key replaces the earlier one.
    store.sessions.put(AccountSessionStore.sessionKey(packageName, sessionId), account);
  }

  /** The only Google account on the device, or null when the user has to choose. */
  static Account pickAccount(Context context, String packageName, int callingUid, Set scopes) {
    List<Account> accounts = AccountUtil.getAccountsByType(context, "com.google");
    // No account or several accounts give null. Package, uid and scopes play no part in the pick.
    return accounts.size() == 1 ? accounts.get(0) : null;
  }

  /** A successful sign-in ties the session's account to its package. */
  static ConnectionResult resultFor(SignInSession session, ConnectionResult result) {
    // Only a successful result with an account stores that account. The result is returned
    // unchanged either way.
    if (result.isSuccess() && session.getAccount() != null) {
      AccountUtil.storeAccount(session.context, session.packageName, session.getAccount());
    }
    return result;
  }

  /**
   * Revokes the package's access to the account's data on the server that keeps the apps each
   * account gave access (the plus server's "apps/revoke", as PlusService.revokeAccess asks it), on
   * a worker: the requester waits for its answer, which comes through the main looper.
   */
  static void revokeRemoteAccess(Context context, String accountName, String packageName) {
    PlusServerMessages.ItemRequest request = new PlusServerMessages.ItemRequest();
    // The request is built on the caller's thread, before it is handed to the worker.
    request.apiHeader = ApiHeaders.create(context, accountName, 1);
    request.id = packageName;
    REQUESTS.execute(() -> {
      try {
        ServerRequesters.post(context, accountName, packageName, "apps/revoke",
            MessageNano.toByteArray(request), new PlusServerMessages.Ack());
      } catch (ac e) {
        Log.w("SignInSessions", "remote access of " + packageName + " was not revoked", e);
      }
    });
  }
}
