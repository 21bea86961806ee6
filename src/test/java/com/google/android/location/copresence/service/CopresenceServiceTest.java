package com.google.android.location.copresence.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.location.copresence.AccessPolicyBuilder;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageFilterBuilder;
import com.android.cts.gms.location.copresence.StrategyBuilder;
import com.android.cts.gms.location.copresence.SubscribedMessage;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;
import com.android.cts.gms.location.copresence.internal.BatchImpl;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacksStub;
import com.android.cts.gms.location.copresence.internal.CopresenceService;
import com.android.cts.gms.location.copresence.internal.StrategyImpl;
import com.android.cts.gms.location.internal.LocationClient;
import com.android.cts.gms.nearby.messages.Strategy;
import com.android.cts.gms.nearby.messages.internal.MessageListenerStub;
import com.android.cts.gms.nearby.messages.internal.MessageWrapper;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallbackStub;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesService;
import com.android.cts.gms.nearby.messages.internal.PublishRequest;
import com.android.cts.gms.nearby.messages.internal.SubscribeRequest;
import com.google.ad.proto.AdTimings;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.ConfigFlag;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.accounts.AccountLookup;
import com.google.android.location.copresence.accounts.ObfuscatedGaiaIdStore;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.operations.CopresenceStateManager;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's copresence client binds the location service, gets its copresence binder, and
 * sends a batch through it: the engine reports it to the copresence server's replacement, the
 * client hears its operations are done, and its subscription gets the published message.
 */
@RunWith(RobolectricTestRunner.class)
public class CopresenceServiceTest {
    private Context context;
    private final Account account = new Account("user@example.com", "com.google");
    private final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();

    private final CopresenceCallbacksStub callbacks = new CopresenceCallbacksStub() {
        @Override public void onStatus(Status status) { heard.add(Integer.valueOf(status.statusCode)); }
        @Override public void onSettings(int statusCode, CopresenceSettings settings) {}
        @Override public void onDebugPoke(int statusCode, CopresenceDebugPokeResponse response) {}
        @Override public void onChange(int statusCode, boolean enabled, long time) {}
    };

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        reset(ConfigurationManager.class, "instance");
        reset(ConfigFlag.class, "prefs");
        ConfigFlag.initialize(context);
        // The replacement serves plain HTTP on this machine.
        AdTimings override = ConfigurationManager.newEmptyConfig();
        override.networkConfig.secure = false;
        context.getSharedPreferences("copresence_preferences", 0).edit()
                .putString("copresence:config_override_proto", Base64Util.encode(MessageNano.toByteArray(override)))
                // The test's build is not signed by the program's maker: the allowlist lets it in.
                .putString("copresence:whitelisted_packages", context.getPackageName())
                .commit();
        Servers.start();
        // The device has the Google account, and its obfuscated id is known (no fetch).
        shadowOf(AccountManager.get(context)).addAccount(account);
        Field gaiaIds = ObfuscatedGaiaIdStore.class.getDeclaredField("gaiaIds");
        gaiaIds.setAccessible(true);
        ((Map<String, String>) gaiaIds.get(AccountLookup.getInstance(context).store)).put(account.name, "gaia");
        ClientRegistry.getInstance(context).post(() -> AccountLookup.getInstance(context).getAccountByName(account.name), null);
    }

    @After
    public void tearDown() throws Exception {
        Servers.stop();
        reset(ConfigurationManager.class, "instance");
        reset(ConfigFlag.class, "prefs");
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private Object next() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(ClientRegistry.getInstance(context).handler.getLooper()).idle();
            Object result = heard.poll(50, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("nothing heard from the copresence service");
    }

    /** The program's location client, as CopresenceClientBuilder makes it, bound. */
    private LocationClient bindLocationClient() {
        Host.serve();
        final boolean[] connected = new boolean[1];
        LocationClient client = new LocationClient(context, Looper.getMainLooper(), new ConnectionCallbacks() {
            @Override public void onConnected(Bundle bundle) { connected[0] = true; }
            @Override public void onConnectionSuspended(int cause) {}
        }, new ConnectionFailedListener() {
            @Override public void onConnectionFailed(ConnectionResult result) {}
        }, "copresence", account.name, context.getPackageName());
        client.connect();
        Host.runPending();
        assertTrue(connected[0]);
        return client;
    }

    @Test
    public void aBatchThroughTheBinderIsReportedAndTheMessageComesBack() throws Exception {
        LocationClient client = bindLocationClient();
        CopresenceService service = client.copresenceClient.getService();
        StrategyImpl strategy = (StrategyImpl) new StrategyBuilder().build();
        BatchImpl batch = new BatchImpl();
        batch.publish("greeting", strategy, new Message("test.ns", "greeting", "hi".getBytes()),
                new AccessPolicyBuilder().setTimeToLiveMillis(60000L).build());
        batch.subscribeWithCallback(strategy, new MessageFilterBuilder().addFilter("test.ns", "greeting", 60000L).build(),
                messages -> heard.add(messages));
        service.connect(new Binder(), context.getPackageName(), client.copresenceClient.packageName,
                context.getPackageName(), batch, callbacks);

        Object first = next();
        Object second = next();
        assertEquals(Integer.valueOf(0), first instanceof Integer ? first : second);
        List<?> messages = (List<?>) (first instanceof List ? first : second);
        assertEquals(1, messages.size());
        Message message = ((SubscribedMessage) messages.get(0)).message;
        assertEquals("greeting", message.type);
        assertArrayEquals("hi".getBytes(), message.content);
    }

    @Test
    public void anUnknownAccountIsAnswered2505AndAnotherAppsPackageIsRefused() throws Exception {
        CopresenceService service = bindLocationClient().copresenceClient.getService();
        BatchImpl batch = new BatchImpl();
        batch.publish("greeting", new StrategyBuilder().build(), new Message("test.ns", "greeting", "hi".getBytes()),
                new AccessPolicyBuilder().setTimeToLiveMillis(60000L).build());
        service.connect(new Binder(), context.getPackageName(), "nobody@example.com", context.getPackageName(), batch, callbacks);
        assertEquals(Integer.valueOf(2505), next());
        try {
            service.connect(new Binder(), "com.example.other", account.name, null, batch, callbacks);
            throw new AssertionError("a package of another app was let in");
        } catch (SecurityException expected) {
        }
    }

    @Test
    public void anOverridePackageFromACallerThatMayNotActForOthersIsNotTaken() throws Exception {
        CopresenceService service = bindLocationClient().copresenceClient.getService();
        BatchImpl batch = new BatchImpl();
        batch.subscribeWithCallback(new StrategyBuilder().build(),
                new MessageFilterBuilder().addFilter("test.ns", "greeting", 60000L).build(), messages -> {});
        service.connect(new Binder(), context.getPackageName(), account.name, "com.example.other", batch, callbacks);
        assertEquals(Integer.valueOf(0), next());
        Field stateManager = CopresenceHelper.class.getDeclaredField("stateManager");
        stateManager.setAccessible(true);
        assertEquals(new HashSet<>(Arrays.asList(context.getPackageName())),
                ((CopresenceStateManager) stateManager.get(((CopresenceServiceImpl) service).settingsManager))
                        .stateDatabase.lookupSubscriptionIds(account.name));
    }

    /**
     * A nearby app publishes two messages and subscribes through the nearby messages service; its
     * subscription (which names no namespace or type) finds both.
     */
    @Test
    public void aNearbySubscriptionFindsTheMessagesPublished() throws Exception {
        Host.serve();
        final IBinder[] binders = new IBinder[2];
        context.bindService(new Intent("com.android.cts.gms.nearby.messages.service.NearbyMessagesService.START")
                .setPackage(context.getPackageName()), new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder binder) { binders[0] = binder; }
            @Override public void onServiceDisconnected(ComponentName name) {}
        }, Context.BIND_AUTO_CREATE);
        Host.runPending();
        GetServiceRequest request = new GetServiceRequest(62);
        request.packageName = context.getPackageName();
        request.account = account;
        GmsServiceBroker.requestService(binders[0], new GmsCallbacksStub() {
            @Override public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) { binders[1] = binder; }
        }, request);
        NearbyMessagesService session = (NearbyMessagesService) binders[1].queryLocalInterface(
                "com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");
        Constructor<Strategy> make = Strategy.class.getDeclaredConstructor(int.class, int.class, int.class, int.class);
        make.setAccessible(true);
        Strategy strategy = make.newInstance(1, 0, 300, 1);
        Constructor<PublishRequest> publish = PublishRequest.class.getDeclaredConstructor(
                int.class, MessageWrapper.class, Strategy.class, IBinder.class);
        publish.setAccessible(true);
        final List<Integer> statuses = new ArrayList<>();
        NearbyMessagesCallbackStub callback = new NearbyMessagesCallbackStub() {
            @Override public IBinder asBinder() { return this; }
            @Override public void onResult(Status status) { statuses.add(status.statusCode); }
        };
        for (String text : new String[] {"hi", "ho"}) {
            session.publish(publish.newInstance(1, MessageWrapper.fromMessage(
                    new com.android.cts.gms.nearby.messages.Message(text.getBytes(), "greeting")), strategy, callback));
        }
        Constructor<SubscribeRequest> subscribe = SubscribeRequest.class.getDeclaredConstructor(
                int.class, IBinder.class, Strategy.class, IBinder.class);
        subscribe.setAccessible(true);
        session.subscribe(subscribe.newInstance(1, new MessageListenerStub() {
            @Override public IBinder asBinder() { return this; }
            @Override public void onFound(MessageWrapper found) { heard.add(new String(found.message.content)); }
            @Override public void onLost(MessageWrapper lost) {}
        }, strategy, callback));

        assertEquals(new HashSet<>(Arrays.asList("hi", "ho")), new HashSet<>(Arrays.asList(next(), next())));
        for (int i = 0; i < 200 && statuses.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList(0, 0, 0), statuses);
    }
}
