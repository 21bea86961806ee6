package com.google.android.contextmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextFilter;
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.ContextManagerApi;
import com.android.cts.gms.contextmanager.ContextOptions;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.statestream.ScreenStateStream;
import com.android.cts.gms.host.Host;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.producer.sources.ScreenProducer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The context manager as the program runs it: GMS_UPDATED reaches the system state receiver,
 * which starts the service; a client subscribed through the context manager API gets the SCREEN
 * context that the screen producer stores, and each change the system broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextManagerServiceTest {
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Host.runPending();
      Thread.sleep(20);
    }
    Host.runPending();
  }

  @Before
  public void setUp() throws Exception {
    // The module graph is a process-wide singleton on the application that first built it; each
    // test has its own application, so the graph is built again on it.
    Field instance = Modules.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  private static ApiClient2 connect(Context context, String accountName) {
    ApiClient2 client = new ApiClientBuilder(context)
        .addApi(ContextManagerApi.api, new ContextOptions("ContextManagerServiceTest"))
        .setAccountName(accountName)
        .build();
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());
    return client;
  }

  private static ContextFilter screen() {
    return new ContextFilterBuilder().addInclusion(ScreenProducer.SCREEN,
        new TimeFilterBuilder().addAlways().build()).build();
  }

  @Test
  public void aSubscriberGetsTheStoredScreenStateAndItsChanges() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Host.serve();
    // The ACLs grant only accounts that are on the device.
    shadowOf(AccountManager.get(context)).addAccount(new Account("owner@example.com", "com.google"));
    Host.sendBroadcast(new Intent("com.android.cts.gms.GMS_UPDATED"));
    ApiClient2 client = connect(context, "owner@example.com");

    List<ContextData> received = new CopyOnWriteArrayList<>();
    List<ApiResult> results = new CopyOnWriteArrayList<>();
    ContextManagerApi.subscribe(client, screen(), received::add).setResultCallback(results::add);
    await(() -> !results.isEmpty() && !received.isEmpty());
    assertEquals(0, results.get(0).getStatus().statusCode);
    assertEquals(ScreenProducer.SCREEN, received.get(0).getContextType());
    assertEquals(ScreenProducer.LEVEL_ON, ScreenStateStream.parseScreenState(received.get(0)));

    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    await(() -> received.size() >= 2);
    assertEquals(ScreenProducer.LEVEL_OFF, ScreenStateStream.parseScreenState(received.get(1)));
  }

  @Test
  public void anAccountNotOnTheDeviceIsRefusedAndGetsNothing() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Host.serve();
    Host.sendBroadcast(new Intent("com.android.cts.gms.GMS_UPDATED"));
    ApiClient2 client = connect(context, "gone@example.com");

    List<ContextData> received = new CopyOnWriteArrayList<>();
    List<ApiResult> results = new CopyOnWriteArrayList<>();
    ContextManagerApi.subscribe(client, screen(), received::add).setResultCallback(results::add);
    await(() -> !results.isEmpty());
    assertEquals(7503, results.get(0).getStatus().statusCode);
    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    await(() -> false);
    assertTrue(received.isEmpty());
  }
}
