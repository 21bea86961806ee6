package com.google.android.location.copresence.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.internal.CopresenceFeatureOptIn;
import com.google.ad.proto.AdTimings;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.ConfigFlag;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A copresence server call (UpdateSettingsTask through ServerTask) against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ServerTaskTest {
    private Context context;
    private ClientRegistry registry;
    private final AccountInfo account = new AccountInfo(new Account("user@example.com", "com.google"), "gaia");
    /**
     * Holds success results and failure statuses (as Integer). run() returns whichever arrives
     * first.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final ServerTaskListener listener = new ServerTaskListener() {
        @Override
        public void onTaskSucceeded(ServerTaskOwner task, Object result) {
            results.add(result);
        }

        @Override
        public void onTaskFailed(ServerTaskOwner task, int status) {
            // Boxed so that a failure is told apart from a result by its type.
            results.add(Integer.valueOf(status));
        }
    };

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Reset before initialize so that the override below is read when the manager is first
        // built.
        reset(ConfigurationManager.class, "instance");
        reset(ConfigFlag.class, "prefs");
        ConfigFlag.initialize(context);
        // The replacement serves plain HTTP on this machine.
        AdTimings override = ConfigurationManager.newEmptyConfig();
        override.networkConfig.secure = false;
        context.getSharedPreferences("copresence_preferences", 0).edit()
                .putString("copresence:config_override_proto", Base64Util.encode(MessageNano.toByteArray(override)))
                .commit();
        // Started after the override is stored, so the first call already uses plain HTTP.
        Servers.start();
        registry = ClientRegistry.getInstance(context);
    }

    @After
    public void tearDown() throws Exception {
        Servers.stop();
        // Later tests build the configuration again, without this test's override.
        reset(ConfigurationManager.class, "instance");
        reset(ConfigFlag.class, "prefs");
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the task on the copresence event loop and waits for what its listener is told. */
    private Object run(ServerTask task) throws InterruptedException {
        // The task executes on the registry's loop, and its listener may be called from either
        // loop. Both are idled each round, and 200 rounds of at most 50 ms gives up after about 10
        // s.
        registry.post(task::execute, null);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(registry.handler.getLooper()).idle();
            Object result = results.poll(50, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("no answer from the server task");
    }

    @Test
    public void updateSettingsIsKeptByTheServerAndAnsweredBack() throws Exception {
        CopresenceFeatureOptIn nearby = new CopresenceFeatureOptIn("nearby", true);
        // Enabled, with the single "nearby" opt-in.
        CopresenceSettings sent = CopresenceSettings.a(true, null, new CopresenceFeatureOptIn[] {nearby});
        CopresenceSettings answer = (CopresenceSettings) run(new UpdateSettingsTask(context, registry, account, sent, listener));
        assertTrue(answer.enabled);
        // The answer carries back the opt-in the server kept.
        assertArrayEquals(new CopresenceFeatureOptIn[] {nearby}, answer.getFeatureOptIns());

        // Turning copresence off sends no opt-ins: the server still holds the earlier one.
        answer = (CopresenceSettings) run(new UpdateSettingsTask(context, registry, account, CopresenceSettings.withEnabled(false), listener));
        assertFalse(answer.enabled);
        // The answer still holds the opt-in from the first call, though none was sent this time.
        assertArrayEquals(new CopresenceFeatureOptIn[] {nearby}, answer.getFeatureOptIns());
    }

    @Test
    public void withoutNetworkTheTaskFailsWithStatus13() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the listener gets status 13 in place of a result.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(Integer.valueOf(13), run(new UpdateDeviceSettingsTask(context, registry, account, true, listener)));
    }
}
