package com.google.android.location.copresence.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.util.Base64Util;
import com.google.ad.proto.AdTimings;
import com.google.android.location.copresence.ConfigFlag;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The copresence configuration: defaults, then the server's stored config, then Gservices'. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationManagerTest {
    private Context context;

    @Before
    public void freshManager() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The manager and the flag store are static singletons. Clearing both, then initializing
        // the flags on this context, makes the next getInstance read this test's preferences and
        // not what an earlier test left.
        reset(ConfigurationManager.class, "instance");
        reset(ConfigFlag.class, "prefs");
        ConfigFlag.initialize(context);
    }

    /**
     * Sets a static field to null by reflection. The field must be declared on the type itself,
     * since getDeclaredField does not look at superclasses.
     */
    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static String encode(AdTimings config) {
        return Base64Util.encode(MessageNano.toByteArray(config));
    }

    @Test
    public void serverConfigOverridesDefaultsAndGservicesOverridesBoth() {
        AdTimings server = ConfigurationManager.newEmptyConfig();
        server.delays.maxDelayMillis = 1234L;
        server.features.minIntervalMillis = 7000L;
        // The server layer is stored as a Base64 proto under "server". commit writes it before the
        // manager is first built by the reads below.
        context.getSharedPreferences("copresence_configuration", 0).edit()
                .putString("server", encode(server)).commit();
        AdTimings gservices = ConfigurationManager.newEmptyConfig();
        gservices.features.minIntervalMillis = 9000L;
        context.getSharedPreferences("copresence_preferences", 0).edit()
                .putString("copresence:config_override_proto", encode(gservices)).commit();

        // Gservices' 9000 wins over the server's 7000, and 1234 is set by the server alone.
        assertEquals(9000L, ConfigValues.getSettingF().longValue());
        assertEquals(1234L, ConfigValues.getSettingG().longValue());
        // Untouched by either layer: the default.
        assertEquals(50, ConfigValues.getSettingK().intValue());
        assertTrue(ConfigValues.isSettingB());

        // An update from the server is merged into its layer and stored, and applies at once.
        ConfigurationManager manager = ConfigurationManager.getInstance();
        // The reads above built the singleton, so serverConfig is the live server layer.
        manager.serverConfig.features.enabled = false;
        manager.storeConfig("server", manager.serverConfig);
        assertFalse(ConfigValues.isSettingB());
    }

    @Test
    public void corruptStoredConfigIsResetAndDefaultsApply() {
        SharedPreferences store = context.getSharedPreferences("copresence_configuration", 0);
        // This value cannot be decoded, so reading falls back to the default and stores an empty
        // config in its place.
        store.edit().putString("server", "not base64 !").commit();

        assertEquals(4000L, ConfigValues.getSettingG().longValue());
        assertEquals(encode(ConfigurationManager.newEmptyConfig()), store.getString("server", null));
    }
}
