package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.AccountAccessor;
import com.android.cts.gms.common.internal.AuthAccountRequest;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;
import com.android.cts.gms.signin.internal.CheckServerAuthResult;
import com.android.cts.gms.signin.internal.OfflineAccessCallbacks;
import com.android.cts.gms.signin.internal.OfflineAccessCallbacksProxy;
import com.android.cts.gms.signin.internal.SignInCallbacks;
import com.android.cts.gms.signin.internal.SignInServiceStub;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The sign-in service of one client: its package, scopes and sign-in options, the account it signs
 * in with, and the state of its token requests; the work runs on SignInAsyncService.
 */
final class SignInSession extends SignInServiceStub {
  static final String EXTRA_ID_TOKEN_REQUESTED = "com.android.cts.gms.signin.internal.idTokenRequested";
  static final String EXTRA_SERVER_CLIENT_ID = "com.android.cts.gms.signin.internal.serverClientId";
  static final String EXTRA_OFFLINE_ACCESS_CALLBACKS = "com.android.cts.gms.signin.internal.offlineAccessCallbacks";

  final Context context;
  final int clientVersion;
  final String packageName;
  final Set scopes;
  final int callingUid;
  final TokenRequestor tokenRequestor;
  final SignInAsyncService asyncService;
  final boolean requestIdToken;
  final boolean offlineAccess;
  final String serverClientId;
  final OfflineAccessCallbacks offlineAccessCallbacks;
  final AtomicReference<SignInCallbacks> signInCallbacks = new AtomicReference<>();
  final AtomicReference<String> idToken = new AtomicReference<>();
  final AtomicReference<String> serverAuthCode = new AtomicReference<>();
  final AtomicReference<Set> pendingScopes = new AtomicReference<Set>(new HashSet());
  private final AtomicReference<Account> account = new AtomicReference<>();
  volatile boolean allowAccountPrompt;

  SignInSession(Context context, int clientVersion, String packageName, Set scopes, int callingUid,
      Bundle options, TokenRequestor tokenRequestor, SignInAsyncService asyncService) {
    this.context = context;
    this.clientVersion = clientVersion;
    this.packageName = packageName;
    // Added to on a binder thread while the session's operation reads them on the service's.
    this.scopes = new java.util.concurrent.CopyOnWriteArraySet(scopes);
    this.callingUid = callingUid;
    this.tokenRequestor = tokenRequestor;
    this.asyncService = asyncService;
    this.requestIdToken = options.getBoolean(EXTRA_ID_TOKEN_REQUESTED);
    this.serverClientId = options.getString(EXTRA_SERVER_CLIENT_ID);
    android.os.IBinder callbacks = options.getBinder(EXTRA_OFFLINE_ACCESS_CALLBACKS);
    this.offlineAccessCallbacks = callbacks == null ? null : new OfflineAccessCallbacksProxy(callbacks);
    // Offline access needs the server's client id and the client's callbacks to hand the code to.
    this.offlineAccess = serverClientId != null && offlineAccessCallbacks != null;
  }

  Account getAccount() {
    return account.get();
  }

  String getAccountName() {
    Account current = account.get();
    return current == null ? null : current.name;
  }

  Set getScopes() {
    return scopes;
  }

  /** The scopes for offline access: the session's and those the client asked for since. */
  Set getOfflineScopes() {
    Set offline = new HashSet(scopes);
    offline.addAll(pendingScopes.get());
    return offline;
  }

  void setServerAuthCode(String code) {
    serverAuthCode.set(code);
  }

  /** Forgets the callbacks of the finished request. */
  void release() {
    signInCallbacks.set(null);
  }

  @Override
  public void requestAuthAccount(AuthAccountRequest request, SignInCallbacks callbacks) {
    account.set(GetServiceRequest.getAccountFromBinder(request.accountBinder));
    if (request.scopes != null) {
      scopes.addAll(Arrays.asList(request.scopes));
    }
    signInCallbacks.set(callbacks);
    SignInAsyncService.requestAuthAccount(this);
  }

  @Override
  public void respondCheckServerAuth(CheckServerAuthResult result) {
    SignInAsyncService.postCheckServerAuth(this, result);
  }

  @Override
  public void setAllowAccountPrompt(boolean allow) {
    allowAccountPrompt = allow;
  }

  @Override
  public void resolveAccount(ResolveAccountRequest request, ResolveAccountCallbacks callbacks) {
    SignInAsyncService.resolveAccount(this, request, callbacks);
  }

  @Override
  public void saveDefaultAccount(int sessionId, Account account, SignInCallbacks callback)
      throws RemoteException {
    SignInAsyncService.saveAccountSession(this, sessionId, account, callback);
  }

  @Override
  public void revokeAccess(int sessionId) {
    SignInAsyncService.clearAccount(this, sessionId);
  }

  @Override
  public void setAccountAccess(AccountAccessor accessor, int sessionId,
      boolean forceSaveDefaultAccount) throws RemoteException {
    Account chosen = accessor.getAccount();
    account.set(chosen);
    SignInAsyncService.authorizeAccount(this, chosen, sessionId, forceSaveDefaultAccount);
  }
}
