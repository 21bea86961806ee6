package com.google.android.contextmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextFilter;
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.ContextManagerApi;
import com.android.cts.gms.contextmanager.ContextOptions;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.debug.DebugListenerStub;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResultStub;
import com.android.cts.gms.contextmanager.internal.ContextManagerService2;
import com.android.cts.gms.contextmanager.internal.ContextManagerServiceStub;
import com.android.cts.gms.contextmanager.internal.WriteBatchImpl;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl$Inclusion;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl$StateFilter;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionListenerStub;
import com.android.cts.gms.contextmanager.statestream.ScreenStateStream;
import com.android.cts.gms.host.Host;
import com.google.android.contextmanager.interest.InterestImpl;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.producer.sources.ScreenProducer;
import com.google.android.contextmanager.service.ContextManagerService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The context manager as the program runs it: GMS_UPDATED reaches the system state receiver,
 * which starts the service; a client subscribed through the context manager API gets the SCREEN
 * context that the screen producer stores, and each change the system broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextManagerServiceTest {
  /**
   * Up to 100 rounds of running pending work and sleeping 20 ms, about two seconds, then one last
   * run. It never fails on timeout; the assertions that follow do.
   */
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
    // The field is static, so the receiver is null.
    instance.set(null, null);
  }

  private static ApiClient2 connect(Context context, String accountName) {
    ApiClient2 client = new ApiClientBuilder(context)
        .addApi(ContextManagerApi.api, new ContextOptions("ContextManagerServiceTest"))
        .setAccountName(accountName)
        .build();
    client.connect();
    // Runs the pending connection work, so isConnected is already true.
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
    // Waits for both the subscribe result and the first delivered context.
    await(() -> !results.isEmpty() && !received.isEmpty());
    // Status 0 accepts the subscription.
    assertEquals(0, results.get(0).getStatus().statusCode);
    assertEquals(ScreenProducer.SCREEN, received.get(0).getContextType());
    // The first context is the one already stored, with the screen on.
    assertEquals(ScreenProducer.LEVEL_ON, ScreenStateStream.parseScreenState(received.get(0)));

    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    await(() -> received.size() >= 2);
    // The second is the change the screen-off broadcast produced.
    assertEquals(ScreenProducer.LEVEL_OFF, ScreenStateStream.parseScreenState(received.get(1)));
  }

  /** The service's binder, as another app gets it through the broker. */
  private static ContextManagerService2 bind() throws Exception {
    Intent start = new Intent(ContextManagerService.START);
    // onBind with the START intent gives the broker, not the service itself.
    IBinder broker = Robolectric.buildService(ContextManagerService.class, start).create().get().onBind(start);
    AtomicReference<IBinder> service = new AtomicReference<>();
    GmsServiceBroker.requestService(broker, new GmsCallbacksStub() {
      @Override
      public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
        service.set(binder);
      }
    }, new GetServiceRequest(47));
    // Read straight after the request, so the broker has to answer before requestService returns;
    // otherwise this wraps null.
    return ContextManagerServiceStub.asInterface(service.get());
  }

  private static ContextManagerPendingResult results(List<Integer> codes) {
    // Only onResult records a code; the other results are ignored.
    return new ContextManagerPendingResultStub() {
      @Override public void onResult(Status status) { codes.add(status.statusCode); }
      @Override public void onStateResult(Status status, int count, long timestamp) { }
      @Override public void onDataResult(Status status, DataHolder contextData, DataHolder relationData) { }
      @Override public void onBatchResult(Status status, WriteBatchImpl batch) { }
    };
  }

  /**
   * Same setup as the subscriber test: served, one account on the device, service started.
   */
  private static void owner(Context context) {
    Host.serve();
    shadowOf(AccountManager.get(context)).addAccount(new Account("owner@example.com", "com.google"));
    Host.sendBroadcast(new Intent("com.android.cts.gms.GMS_UPDATED"));
  }

  /** An added interest runs the producers of its type; a debug listener is told what is stored. */
  @Test
  public void anInterestRunsItsProducerAndDebugListenersSeeTheContextsStored() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    owner(context);
    ContextManagerService2 service = bind();
    List<Integer> codes = new CopyOnWriteArrayList<>();
    List<String> messages = new CopyOnWriteArrayList<>();
    DebugListenerStub debug = new DebugListenerStub() {
      @Override public void onMessage(String json) { messages.add(json); }
      @Override public IBinder asBinder() { return this; }
    };
    List<String> toGone = new CopyOnWriteArrayList<>();
    // This listener takes one message and then reports its process as dead.
    DebugListenerStub gone = new DebugListenerStub() {
      @Override public void onMessage(String json) throws RemoteException { toGone.add(json); throw new DeadObjectException(); }
      @Override public IBinder asBinder() { return this; }
    };
    service.registerCallback(results(codes), "com.example.gone", gone);
    service.registerCallback(results(codes), "com.example.debug", debug);
    service.addInterest(results(codes), context.getPackageName(), "owner@example.com", "client",
        new InterestImpl(1, ScreenProducer.SCREEN));
    // Three codes: two registrations and the interest.
    await(() -> codes.size() == 3 && !messages.isEmpty());
    assertEquals(List.of(0, 0, 0), codes);
    JSONObject stored = new JSONObject(messages.get(0));
    assertEquals("owner@example.com", stored.getString("account"));
    // The message is JSON naming the account and context type of the stored context.
    assertEquals(ScreenProducer.SCREEN, stored.getInt("contextType"));

    service.unregisterCallback(results(codes), "com.example.debug", debug);
    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    // Waits the whole two seconds, so a late message would still be counted.
    await(() -> false);
    // The unregistered debug listener got nothing more.
    assertEquals(1, messages.size());
    // The dead listener was not called again after it threw.
    assertEquals(1, toGone.size());
  }

  /** A transition subscriber is told each change of the screen state until it unsubscribes. */
  @Test
  public void transitionsOfTheScreenStateReachTheSubscriberUntilItUnsubscribes() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    owner(context);
    ContextManagerService2 service = bind();
    List<Integer> codes = new CopyOnWriteArrayList<>();
    List<String> transitions = new CopyOnWriteArrayList<>();
    TransitionListenerStub listener = new TransitionListenerStub() {
      @Override public void onTransition(TransitionFilterImpl filter, int from, int to, long time) {
        transitions.add(from + ">" + to);
      }
      @Override public IBinder asBinder() { return this; }
    };
    service.subscribeTransitions(results(codes), context.getPackageName(), "owner@example.com",
        "client", anyScreenTransition(), listener);
    // The first transition arrives without a broadcast, from 0 to the stored on state.
    await(() -> !transitions.isEmpty());
    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    await(() -> transitions.size() >= 2);
    assertEquals(List.of("0>" + ScreenProducer.LEVEL_ON, ScreenProducer.LEVEL_ON + ">" + ScreenProducer.LEVEL_OFF), transitions);

    service.unsubscribeTransitions(results(codes), context.getPackageName(), "owner@example.com",
        "client", listener);
    // Two codes: the subscribe and the unsubscribe.
    await(() -> codes.size() == 2);
    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    await(() -> false);
    assertEquals(List.of(0, 0), codes);
    // The screen-on after unsubscribing added no transition.
    assertEquals(2, transitions.size());
  }

  /** A filter of the screen's context type that takes any change (its classes are made by their creators). */
  private static TransitionFilterImpl anyScreenTransition() throws Exception {
    // The constructors are reached by reflection and made accessible before use.
    Constructor<TransitionFilterImpl$StateFilter> any =
        TransitionFilterImpl$StateFilter.class.getDeclaredConstructor();
    any.setAccessible(true);
    Constructor<TransitionFilterImpl$Inclusion> inclusion = TransitionFilterImpl$Inclusion.class
        .getDeclaredConstructor(int.class, TransitionFilterImpl$StateFilter.class, TransitionFilterImpl$StateFilter.class);
    inclusion.setAccessible(true);
    Constructor<TransitionFilterImpl> filter =
        TransitionFilterImpl.class.getDeclaredConstructor(int.class, int.class, ArrayList.class);
    filter.setAccessible(true);
    return filter.newInstance(1, ScreenProducer.SCREEN,
        new ArrayList<>(List.of(inclusion.newInstance(1, any.newInstance(), any.newInstance()))));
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
    // The subscription is refused with 7503, and the later screen change delivers nothing.
    assertEquals(7503, results.get(0).getStatus().statusCode);
    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    await(() -> false);
    assertTrue(received.isEmpty());
  }
}
