package com.android.cts.gms.location.copresence.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.IBinder;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.AccessPolicyBuilder;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.MessageFilterBuilder;
import com.android.cts.gms.location.copresence.StrategyBuilder;
import com.android.cts.gms.location.copresence.SubscribedMessage;
import com.android.cts.gms.location.copresence.TimedOptInResult;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;
import com.android.cts.gms.location.internal.LocationServiceBinderTest;
import com.android.cts.gms.nearby.LocationEnd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A batch a copresence client sends reaches the service as it was built, and messages reach its callback. */
@RunWith(RobolectricTestRunner.class)
public class CopresenceBatchTest {
  /** The service side: keeps the batch it is sent. */
  static final class ReceivingService extends ICopresenceServiceStub {
    BatchImpl received;
    String account;

    @Override
    public void connect(IBinder binder, String packageName, String clientName, String namespace, BatchImpl batch,
        CopresenceCallbacks callbacks) {
      account = clientName;
      received = batch;
    }

    @Override
    public void debugPoke(String packageName, CopresenceDebugPokeRequest request, CopresenceCallbacks callbacks) {}

    @Override
    public void setOptIn(boolean flag, CopresenceCallbacks callbacks) {}

    @Override
    public void setSettings(String packageName, CopresenceSettings settings, CopresenceCallbacks callbacks) {}

    @Override
    public void subscribe(IInternalStatusListener listener, CopresenceCallbacks callbacks) {}

    @Override
    public void registerCallbacks(CopresenceCallbacks callbacks) {}

    @Override
    public void unregister(String packageName, CopresenceCallbacks callbacks) {}
  }

  @Test
  public void publishAndSubscribeArriveAndMessagesReachTheCallback() throws Exception {
    final List<Object> received = new ArrayList<>();
    MessageCallback callback = received::addAll;
    Message message = new Message("ns", "drop", new byte[] {1, 2, 3});
    AccessPolicy policy = new AccessPolicyBuilder().setTimeToLiveMillis(30000L)
        .setAudience(AccessPolicy.defaultAudience()).setDistanceType(1).build();
    MessageFilter filter = new MessageFilterBuilder().addFilter("drop", 60000L).addFilter("ping", -1L).build();
    BatchImpl batch = new BatchImpl();
    batch.publish("id", new StrategyBuilder().build(), message, policy);
    batch.subscribeWithCallback(new StrategyBuilder().build(), filter, callback);
    ReceivingService service = new ReceivingService();

    new CopresenceServiceProxy(service).connect(null, "pkg", "user@example.com", "ns", batch, null);

    List<?> operations = service.received.operations;
    PublishOperation publish = ((Operation) operations.get(0)).publish;
    assertEquals(message, publish.message);
    assertEquals(30000L, publish.accessPolicy.timeToLiveMillis);
    assertEquals(2 | 8, publish.accessPolicy.policyInfo);
    assertEquals(1, publish.accessPolicy.distanceType);
    SubscribeOperation subscribe = ((Operation) operations.get(1)).subscribe;
    assertEquals(3, ((Operation) operations.get(1)).type);
    assertEquals("ping", ((com.android.cts.gms.location.copresence.MessageFilter.FilterPrimitive) subscribe.filter.filters.get(1)).c);
    assertEquals(Long.MAX_VALUE, subscribe.filter.getMaxTimeToLiveMillis());
    assertEquals("user@example.com", service.account);

    SubscribedMessage delivered = new SubscribedMessage(new Message("ns", "drop", new byte[] {7}));
    subscribe.listener.onMessagesReceived(Collections.singletonList(delivered));
    assertEquals(Collections.singletonList(delivered), received);
  }

  @Test
  public void optInCallsWithoutTheCopresenceServiceEndWithAFailureStatus() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LocationEnd.install(new LocationServiceBinderTest.Service() {
      @Override public IBinder getServiceBinder() { return null; }
    });
    ApiClient2 client = new ApiClientBuilder(app).addApi(CopresenceApi.api).setAccountName("user@example.com").build();
    client.connect();
    Host.runPending();

    TimedOptInResult status = (TimedOptInResult) CopresenceApi.getOptInStatus(client).await(1, TimeUnit.SECONDS);
    assertEquals(13, status.getStatus().statusCode);
    assertEquals(13, ((Status) CopresenceApi.setOptIn(client, true).await(1, TimeUnit.SECONDS)).statusCode);
  }
}
