package com.android.cts.gms.lockbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lockbox API through its client and the service that hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockboxServiceTest {
  @Test
  public void settingsWrittenForAnAccountAreReadBackAndThePolicyClears() {
    Application app = RuntimeEnvironment.getApplication();
    Intent start = new Intent(LockboxService.START).setPackage(app.getPackageName());
    // The service is built and bound directly. The next line hands that binder to any bindService
    // for this intent, so the client reaches this instance.
    IBinder binder = Robolectric.buildService(LockboxService.class, start).create().get().onBind(start);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
        new ComponentName(app, LockboxService.class), binder);
    ApiClient2 client = new ApiClientBuilder(app).addApi(Lockbox.API).build();
    client.connect();
    // The connection callback runs on the main looper. Without idling it, isConnected() is still
    // false.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(client.isConnected());

    Account me = new Account("me@example.com", "com.google");
    // getState with an Info writes the settings and answers a Status. Without an Info it reads
    // them as a StateResult.
    Status set = (Status) Lockbox.OPT_IN_API.getState(client, me, new Info(true, false)).await();
    assertTrue(set.isSuccess());
    StateResult state = (StateResult) Lockbox.OPT_IN_API.getState(client, me).await();
    assertTrue(state.isLoggingEnabled());
    assertFalse(state.isUsageEnabled());
    // Settings are kept per account. An account never written reads logging as off.
    StateResult other = (StateResult) Lockbox.OPT_IN_API
        .getState(client, new Account("you@example.com", "com.google")).await();
    assertFalse(other.isLoggingEnabled());
    assertTrue(((Status) Lockbox.OPT_IN_API.clearPolicy(client).await()).isSuccess());
    client.disconnect();
  }

  @Test
  public void aChangeReachesListenersAndBecomesTheStatus() throws Exception {
    LockboxService service = Robolectric.buildService(LockboxService.class).create().get();
    // Impl is an inner class, so it needs a service instance to hang from.
    LockboxService.Impl impl = service.new Impl();
    final java.util.List<Boolean> told = new java.util.ArrayList<Boolean>();
    impl.registerListener(new com.android.cts.gms.lockbox.parcel.LockboxStatusListenerStub() {
      public void onStatusChanged(com.android.cts.gms.lockbox.parcel.LockboxState state) {
        told.add(state.isUsageEnabled());
      }
    });
    impl.setSettings("me", new Info(false, true));
    impl.setPolicy("me", "CH");
    assertEquals("CH", impl.getState("me").countryCode);
    // setSettings and setPolicy each notify the listener once, and both report usage as on.
    assertEquals(java.util.Arrays.asList(true, true), told);
    assertEquals("policy", impl.getStatus().tag);
    assertEquals("me", impl.getStatus().value);
    impl.reset();
    impl.setPolicy(null, null);
    // After reset(), the later setPolicy tells no listener, so the count stays at 2.
    assertEquals(2, told.size());
    // An account with no policy stored has a null country code.
    assertEquals(null, impl.getState("you").countryCode);
  }
}
