package com.android.cts.gms.signin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.AccountAccessorImpl;
import com.android.cts.gms.common.internal.BinderHelper;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;
import com.android.cts.gms.common.internal.ResolveAccountResponse;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.signin.internal.AuthAccountResult;
import com.android.cts.gms.signin.internal.SignInCallbacksStub;
import com.android.cts.gms.signin.internal.SignInService;
import com.android.cts.gms.signin.internal.SignInServiceStub;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SignInBrokerServiceTest {

  /**
   * Returns the sign-in service the broker hands out. The binder is read right after
   * requestService returns, so this relies on onPostInitComplete running during that call.
   */
  private static SignInService bind(Application app) throws Exception {
    Intent bind = new Intent("com.android.cts.gms.signin.service.START");
    IBinder broker = Robolectric.buildService(SignInBrokerService.class, bind).create().get().onBind(bind);
    AtomicReference<IBinder> service = new AtomicReference<>();
    GetServiceRequest request = new GetServiceRequest(70);
    request.packageName = app.getPackageName();
    GmsServiceBroker.requestService(broker, new GmsCallbacksStub() {
      @Override
      public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
        service.set(binder);
      }
    }, request);
    return SignInServiceStub.asInterface(service.get());
  }

  /** An account access set with revocation revokes the package's grant on the server that keeps it. */
  @Test
  public void accountAccessWithRevocationRevokesTheGrantOnTheServer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Account account = new Account("a@example.com", "com.google");
    Servers.start();
    try {
      // Two packages hold grants, so the assert shows that only this package's grant is revoked.
      Servers.PLUS.authorize(account.name, app.getPackageName());
      Servers.PLUS.authorize(account.name, "com.example.other");
      bind(app).setAccountAccess(new AccountAccessorImpl(app, account), 3, true);
      // setAccountAccess only queues the work as a started service, which is run here.
      Intent execute = Shadows.shadowOf(app).getNextStartedService();
      Robolectric.buildService(SignInAsyncService.class, execute).create().startCommand(0, 1);
      // At most 500 passes of 10 ms, about 5 seconds. The loop ends as soon as a single grant
      // remains.
      for (int i = 0; i < 500 && Servers.PLUS.authorizedApps(account.name).size() > 1; i++) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      assertEquals(Set.of("com.example.other"), Servers.PLUS.authorizedApps(account.name));
    } finally {
      Servers.stop();
    }
  }

  @Test
  public void savedSessionAccountIsWhatResolveGives() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Account account = new Account("a@example.com", "com.google");
    Shadows.shadowOf(AccountManager.get(app)).addAccount(account);
    SignInService signIn = bind(app);

    AtomicReference<Status> saved = new AtomicReference<>();
    signIn.saveDefaultAccount(3, account, new SignInCallbacksStub() {
      @Override
      public void onStatusResult(Status status) {
        saved.set(status);
      }

      @Override
      public void onSignInResult(ConnectionResult result, AuthAccountResult response) {
      }
    });
    // Read without waiting, so saveDefaultAccount reports its status before returning.
    assertTrue(saved.get().isSuccess());

    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<ResolveAccountResponse> resolved = new AtomicReference<>();
    signIn.resolveAccount(new ResolveAccountRequest(null, 3), new ResolveAccountCallbacks() {
      @Override
      public void onAccountResolved(ResolveAccountResponse response) {
        resolved.set(response);
        done.countDown();
      }

      @Override
      public IBinder asBinder() {
        return null;
      }
    });
    Intent execute = Shadows.shadowOf(app).getNextStartedService();
    // resolveAccount is queued as an EXECUTE start of SignInAsyncService.
    assertEquals("com.android.cts.gms.signin.service.EXECUTE", execute.getAction());
    Robolectric.buildService(SignInAsyncService.class, execute).create().startCommand(0, 1);
    assertTrue(done.await(10, TimeUnit.SECONDS));
    assertEquals(account, BinderHelper.asInterface(resolved.get().accountAccessor).getAccount());
    assertTrue(resolved.get().permissionGranted);
    // An account saved for the session comes back with permission granted but is not marked
    // resolved, unlike an account picked because it was the only one.
    assertFalse(resolved.get().resolved);
  }
}
