package com.google.android.location.copresence.operations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.Base64Util;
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
import com.android.cts.gms.location.copresence.internal.StrategyImpl;
import com.google.ad.proto.AdTimings;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.ConfigFlag;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.accounts.AccountLookup;
import com.google.android.location.copresence.accounts.ObfuscatedGaiaIdStore;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.server.NetworkPollManager;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Field;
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
 * A client's batch stored by the state manager and reported by the poll manager to the copresence
 * server's replacement: the client hears its operations are done, and its subscription gets the
 * message that its publication put on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CopresenceStateManagerTest {
    private Context context;
    private ClientRegistry registry;
    private final AccountInfo account = new AccountInfo(new Account("user@example.com", "com.google"), "gaia");
    private final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();

    private final CopresenceCallbacksStub callbacks = new CopresenceCallbacksStub() {
        @Override
        public void onStatus(Status status) {
            heard.add(Integer.valueOf(status.statusCode));
        }

        @Override
        public void onSettings(int statusCode, CopresenceSettings settings) {
        }

        @Override
        public void onDebugPoke(int statusCode, CopresenceDebugPokeResponse response) {
        }

        @Override
        public void onChange(int statusCode, boolean enabled, long time) {
        }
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
                .commit();
        Servers.start();
        registry = ClientRegistry.getInstance(context);
        // The device has the Google account, and its obfuscated id is known (no fetch).
        shadowOf(AccountManager.get(context)).addAccount(account.account);
        Field gaiaIds = ObfuscatedGaiaIdStore.class.getDeclaredField("gaiaIds");
        gaiaIds.setAccessible(true);
        ((Map<String, String>) gaiaIds.get(AccountLookup.getInstance(context).store)).put(account.account.name, "gaia");
        registry.post(() -> AccountLookup.getInstance(context).getAccountByName(account.account.name), null);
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
            shadowOf(registry.handler.getLooper()).idle();
            Object result = heard.poll(50, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("nothing heard from the copresence engine");
    }

    @Test
    public void publishAndSubscribeAreReportedAndTheMessageIsDelivered() throws Exception {
        StrategyImpl strategy = (StrategyImpl) new StrategyBuilder().build();
        BatchImpl batch = new BatchImpl();
        batch.publish("greeting", strategy, new Message("test.ns", "greeting", "hi".getBytes()),
                new AccessPolicyBuilder().setTimeToLiveMillis(60000L).build());
        batch.subscribeWithCallback(strategy, new MessageFilterBuilder().addFilter("test.ns", "greeting", 60000L).build(),
                messages -> heard.add(messages));
        String packageName = context.getPackageName();
        registry.post(() -> CopresenceStateManager.getInstance(context).addOperations(packageName, account, batch.operations, callbacks), null);
        registry.post(() -> NetworkPollManager.getInstance(context).pollNow(), null);

        // The client hears that its operations are done, and its subscription gets the message.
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
    public void withoutNetworkTheReportFailsAndTheClientHears13() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BatchImpl batch = new BatchImpl();
        batch.publish("offline", (StrategyImpl) new StrategyBuilder().build(), new Message("test.ns", "greeting", "hi".getBytes()),
                new AccessPolicyBuilder().setTimeToLiveMillis(60000L).build());
        String packageName = context.getPackageName();
        registry.post(() -> CopresenceStateManager.getInstance(context).addOperations(packageName, account, batch.operations, callbacks), null);
        registry.post(() -> NetworkPollManager.getInstance(context).pollNow(), null);
        assertEquals(Integer.valueOf(13), next());
    }

    @Test
    public void aReplacedPublicationJustMarkedDeletableOutlivesTheCleanup() throws Exception {
        CopresenceStateManager manager = CopresenceStateManager.getInstance(context);
        String packageName = context.getPackageName();
        for (String text : new String[] {"hi", "ho"}) {
            BatchImpl batch = new BatchImpl();
            batch.publish("twice", (StrategyImpl) new StrategyBuilder().build(), new Message("test.ns", "note", text.getBytes()),
                    new AccessPolicyBuilder().setTimeToLiveMillis(60000L).build());
            registry.post(() -> manager.addOperations(packageName, account, batch.operations, null), null);
        }
        // Reading the publications marks the replaced row deletable; the cleanup keeps it for the delay.
        registry.post(() -> manager.getPublications(packageName, account), null);
        registry.post(new ExpiryTask(manager), null);
        shadowOf(registry.handler.getLooper()).idle();
        assertEquals(2, DatabaseUtils.queryNumEntries(manager.stateDatabase.dbHelper.getReadableDatabase(),
                "operations", "client_id = ?", new String[] {"p#twice"}));
    }
}
