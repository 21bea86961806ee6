/*
 * Static entry points that turn a sign-in session's requests into ServiceOperations, put them on
 * one shared queue, and start the service so the queued operations run. Resolve, authorize,
 * auth-account and the two post-client steps all go through the queue. Saving and clearing a
 * session account happen at once, on the caller's thread. The queue is static, so every instance,
 * INSTANCE included, shares it with the static helpers.
 */
package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.signin.internal.CheckServerAuthResult;
import com.android.cts.gms.signin.internal.SignInCallbacks;

public class SignInAsyncService extends ServiceBase {

  /**
   * Must be declared before INSTANCE: static fields initialise in order, and the constructor
   * passes this queue to ServiceBase, which would otherwise get null.
   */
  private static final OperationQueue pendingOperations = new OperationQueue();
  public static final SignInAsyncService INSTANCE = new SignInAsyncService();

  public SignInAsyncService() {
    super("SignInAsyncService", pendingOperations);
  }

  // Queues the operation and starts the service so that it gets executed.
  private static void enqueue(Context context, ServiceOperation operation) {
    GmsApplication.getInstance();
    pendingOperations.add(operation);
    // The operation is added before the start request, so it is already queued when the service
    // handles the EXECUTE action.
    context.startService(CryptoUtil.intentForAction("com.android.cts.gms.signin.service.EXECUTE"));
  }

  public static void resolveAccount(SignInSession session, ResolveAccountRequest request, ResolveAccountCallbacks callback) {
    SignInSessions sessions = SignInSessions.getInstance();
    ServiceOperation operation = new ResolveAccountOperation(session, request, callback, sessions);
    enqueue(session.context, operation);
  }

  /**
   * saveToDefault becomes RevokeAccountOperation's revokeAccess flag, which also triggers remote
   * revocation.
   */
  public static void authorizeAccount(SignInSession session, Account account, int sessionId, boolean saveToDefault) {
    SignInSessions sessions = SignInSessions.getInstance();
    ServiceOperation operation = new RevokeAccountOperation(session, account, sessionId, saveToDefault, sessions);
    enqueue(session.context, operation);
  }

  /**
   * Runs synchronously and reports success to the callback right after saving; a RemoteException
   * from the callback propagates to the caller.
   */
  public static void saveAccountSession(SignInSession session, int sessionId, Account account, SignInCallbacks callback) throws RemoteException {
    SignInSessions sessions = SignInSessions.getInstance();
    sessions.saveDefaultAccount(session.packageName, sessionId, account);
    callback.onStatusResult(Status.SUCCESS);
  }

  /**
   * Also synchronous: it removes the package:sessionId entry and sends no callback.
   */
  public static void clearAccount(SignInSession session, int sessionId) {
    SignInSessions sessions = SignInSessions.getInstance();
    String packageName = session.packageName;
    sessions.store.clearAccount(packageName, sessionId);
  }

  public static void requestAuthAccount(SignInSession session) {
    SignInSessions sessions = SignInSessions.getInstance();
    ServiceOperation operation = new AuthAccountOperation(session, sessions);
    enqueue(session.context, operation);
  }

  public static void postCheckServerAuth(SignInSession session, CheckServerAuthResult checkResult) {
    SignInSessions sessions = SignInSessions.getInstance();
    ServiceOperation operation = new PostCheckServerAuthOperation(session, sessions, checkResult);
    enqueue(session.context, operation);
  }

  public static void postUploadServerAuth(SignInSession session, boolean success) {
    SignInSessions sessions = SignInSessions.getInstance();
    ServiceOperation operation = new PostUploadServerAuthOperation(session, sessions, success);
    enqueue(session.context, operation);
  }
}
