package com.android.cts.gms.signin.service;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.signin.internal.SignInService;
import com.android.cts.gms.signin.internal.SignInServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInInternalBrokerServiceTest {

  @Test
  public void sessionFromTheIntentKeepsAndRevokesTheAccountOfItsPackage() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The client's package is "com.example.app", not the test app's, and the session keys below
    // use it.
    ClientContext client = new ClientContext(1000, "a@example.com", "a@example.com", "com.example.app");
    Intent intent = SignInInternalBrokerService.createIntent(app, client, new Bundle());
    SignInService session = SignInServiceStub.asInterface(
        Robolectric.buildService(SignInInternalBrokerService.class, intent).create().get().onBind(intent));
    Account account = new Account("a@example.com", "com.google");
    session.saveDefaultAccount(5, account, new NoCallbacks());
    AccountSessionStore store = AccountSessionStore.getInstance();
    // The account is stored under "<client package>:<session id>".
    assertEquals(account, store.sessions.get("com.example.app:5"));
    session.revokeAccess(5);
    // Revoking removes the session's entry, so the lookup returns null.
    assertEquals(null, store.sessions.get("com.example.app:5"));
  }

  /**
   * Ignores every callback. The test checks the store directly instead.
   */
  private static final class NoCallbacks extends com.android.cts.gms.signin.internal.SignInCallbacksStub {
    @Override
    public void onStatusResult(com.android.cts.gms.common.api.Status status) {
    }

    @Override
    public void onSignInResult(com.android.cts.gms.common.ConnectionResult result,
        com.android.cts.gms.signin.internal.AuthAccountResult response) {
    }
  }
}
