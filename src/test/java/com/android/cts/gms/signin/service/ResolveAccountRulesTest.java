package com.android.cts.gms.signin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.internal.BinderHelper;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;
import com.android.cts.gms.common.internal.ResolveAccountResponse;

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

/** How a session's account is resolved when no account was saved for it. */
@RunWith(RobolectricTestRunner.class)
public class ResolveAccountRulesTest {
  private static final Account ONE = new Account("one@example.com", "com.google");

  /**
   * requested is null when no account is named. The onDevice accounts are added before the session
   * is made.
   */
  private static ResolveAccountResponse resolve(Account requested, Account... onDevice) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (Account account : onDevice) {
      Shadows.shadowOf(AccountManager.get(app)).addAccount(account);
    }
    SignInSession session = new SignInSession(app, 1, "com.example.app", new HashSet(), 1000,
        new Bundle(), null, SignInAsyncService.INSTANCE);
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<ResolveAccountResponse> result = new AtomicReference<>();
    // The callback counts down the latch only after storing the response, so result.get() below is
    // set once await succeeds.
    session.resolveAccount(new ResolveAccountRequest(requested, 9), new ResolveAccountCallbacks() {
      @Override
      public void onAccountResolved(ResolveAccountResponse response) {
        result.set(response);
        done.countDown();
      }

      @Override
      public IBinder asBinder() {
        return null;
      }
    });
    // The resolve work runs only when the queued SignInAsyncService start is executed here.
    Robolectric.buildService(SignInAsyncService.class,
        Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    assertTrue(done.await(10, TimeUnit.SECONDS));
    return result.get();
  }

  @Test
  public void theOnlyAccountIsPickedAndMarkedResolved() throws Exception {
    ResolveAccountResponse response = resolve(null, ONE);
    assertEquals(ONE, BinderHelper.asInterface(response.accountAccessor).getAccount());
    // When no account is named and exactly one is on the device, that account is returned and the
    // response is marked resolved.
    assertTrue(response.resolved);
  }

  @Test
  public void severalAccountsNeedTheChooser() throws Exception {
    ResolveAccountResponse response =
        resolve(null, ONE, new Account("two@example.com", "com.google"));
    // With two or more accounts and none named, the result is status 4, carrying a pending intent
    // for choosing one.
    assertEquals(4, response.connectionResult.statusCode);
    assertNotNull(response.connectionResult.pendingIntent);
  }

  @Test
  public void anExplicitAccountNotOnTheDeviceIsAnError() throws Exception {
    ResolveAccountResponse response = resolve(new Account("gone@example.com", "com.google"), ONE);
    // A named account that is not on the device gives status 5, even though another account is
    // present.
    assertEquals(5, response.connectionResult.statusCode);
  }
}
