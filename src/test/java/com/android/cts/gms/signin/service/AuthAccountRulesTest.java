package com.android.cts.gms.signin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.AccountAccessorImpl;
import com.android.cts.gms.common.internal.AuthAccountRequest;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.signin.internal.AuthAccountResult;
import com.android.cts.gms.signin.internal.SignInCallbacksStub;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Access tokens for a session's scopes: a token signs the package in, none asks for sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthAccountRulesTest {
  private static final Account ACCOUNT = new Account("a@example.com", "com.google");

  /**
   * Adds the account and stores an "oauth2:email" token only when one is given. It then requests
   * access for the single "email" scope and returns the connection result the callback receives.
   */
  private static ConnectionResult authorize(String token) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(AccountManager.get(app)).addAccount(ACCOUNT);
    if (token != null) {
      // The token type matches the one requested scope, "email", with the "oauth2:" prefix.
      AccountManager.get(app).setAuthToken(ACCOUNT, "oauth2:email", token);
    }
    SignInSession session = new SignInSession(app, 1, "com.example.app", new HashSet(), 1000,
        new Bundle(), new TokenRequestor(app, "com.example.app", 1000), SignInAsyncService.INSTANCE);
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<ConnectionResult> result = new AtomicReference<>();
    session.requestAuthAccount(new AuthAccountRequest(new AccountAccessorImpl(app, ACCOUNT),
        Collections.singleton(new Scope("email"))), new SignInCallbacksStub() {
      @Override
      public void onSignInResult(ConnectionResult connectionResult, AuthAccountResult response) {
        result.set(connectionResult);
        done.countDown();
      }

      @Override
      public void onStatusResult(Status status) {
      }
    });
    // requestAuthAccount only queues the work by starting SignInAsyncService. No callback fires
    // until the started intent is run here.
    Robolectric.buildService(SignInAsyncService.class,
        Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    // Waits at most 10 seconds so that a lost callback fails the test instead of hanging it.
    assertTrue(done.await(10, TimeUnit.SECONDS));
    return result.get();
  }

  @Test
  public void aTokenSignsThePackageInWithTheAccount() throws Exception {
    assertTrue(authorize("token-1").isSuccess());
    // Success also records the account as the package's account name.
    assertEquals(ACCOUNT.name,
        AccountUtil.getAccountName(RuntimeEnvironment.getApplication(), "com.example.app"));
  }

  @Test
  public void noTokenAsksForSignIn() throws Exception {
    // Without a stored token the result is status 4.
    assertEquals(4, authorize(null).statusCode);
  }
}
