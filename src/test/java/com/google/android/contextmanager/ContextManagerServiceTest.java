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
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.ContextManagerApi;
import com.android.cts.gms.contextmanager.ContextOptions;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.statestream.ScreenStateStream;
import com.android.cts.gms.host.Host;
import com.google.android.contextmanager.producer.sources.ScreenProducer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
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
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Host.runPending();
      Thread.sleep(20);
    }
    Host.runPending();
  }

  @Test
  public void aSubscriberGetsTheStoredScreenStateAndItsChanges() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Host.serve();
    // The ACLs grant only accounts that are on the device.
    shadowOf(AccountManager.get(context)).addAccount(new Account("owner@example.com", "com.google"));
    Host.sendBroadcast(new Intent("com.android.cts.gms.GMS_UPDATED"));
    ApiClient2 client = new ApiClientBuilder(context)
        .addApi(ContextManagerApi.api, new ContextOptions("ContextManagerServiceTest"))
        .setAccountName("owner@example.com")
        .build();
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());

    List<ContextData> received = new CopyOnWriteArrayList<>();
    List<ApiResult> results = new CopyOnWriteArrayList<>();
    ContextManagerApi.subscribe(client,
        new ContextFilterBuilder().addInclusion(ScreenProducer.SCREEN,
            new TimeFilterBuilder().addAlways().build()).build(),
        received::add).setResultCallback(results::add);
    await(() -> !results.isEmpty() && !received.isEmpty());
    assertEquals(0, results.get(0).getStatus().statusCode);
    assertEquals(ScreenProducer.SCREEN, received.get(0).getContextType());
    assertEquals(ScreenProducer.LEVEL_ON, ScreenStateStream.parseScreenState(received.get(0)));

    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    await(() -> received.size() >= 2);
    assertEquals(ScreenProducer.LEVEL_OFF, ScreenStateStream.parseScreenState(received.get(1)));
  }
}
