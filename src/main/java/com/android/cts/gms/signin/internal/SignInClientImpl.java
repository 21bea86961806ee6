/*
 * Takes the two offline-access requests and hands each one to the shared executor as a task, so
 * both methods return at once. The answer reaches the SignInService callback later, on an executor
 * thread.
 */
package com.android.cts.gms.signin.internal;

import com.android.cts.gms.signin.SignInOptions;

import java.util.List;
import java.util.concurrent.ExecutorService;

final class SignInClientImpl extends OfflineAccessCallbacksStub {

  /**
   * Options object whose account link both tasks read as owner.owner.account.
   */
  final SignInOptions owner;
  private final ExecutorService executor;
  
  public SignInClientImpl(SignInOptions client, ExecutorService executor) {
    this.owner = client;
    this.executor = executor;
  }
  
  @Override
  public final void requestOfflineAccessWithScopes(String packageName, List scopes, SignInService callback) {
    executor.submit(new CheckServerAuthTask(this, scopes, packageName, callback));
  }

  @Override
  public final void requestOfflineAccess(String packageName, String authCode, SignInService callback) {
    executor.submit(new UploadServerAuthCodeTask(this, packageName, authCode, callback));
  }
}
