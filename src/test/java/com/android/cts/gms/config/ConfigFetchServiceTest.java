package com.android.cts.gms.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.android.cts.gms.config.remote.UpdateService;
import com.android.cts.gms.config.remote.UpdateServiceStub;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetchServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packageReceiverForwardsOnlyConfigChangesToTheService() {
        new ConfigFetchService$PackageReceiver().onReceive(app,
                new Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:a.b")));
        // getNextStartedService takes from a queue, so null here means the PACKAGE_ADDED broadcast
        // started no service at all.
        assertNull(shadowOf(app).getNextStartedService());

        new ConfigFetchService$PackageReceiver().onReceive(app,
                new Intent("com.android.cts.gms.config.CHANGED", Uri.parse("package:a.b")));
        // Only the config CHANGED action is forwarded. The started intent names ConfigFetchService
        // explicitly and keeps the action and the package URI, so the service acts on the same
        // package.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ConfigFetchService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.android.cts.gms.config.CHANGED", started.getAction());
        assertEquals("package:a.b", started.getDataString());
    }

    @Test
    public void removedPackageIsRecordedAndAddedAgainIsForgotten() {
        ConfigFetchService service = Robolectric.buildService(ConfigFetchService.class).create().get();
        service.onStartCommand(
                new Intent("android.intent.action.PACKAGE_REMOVED", Uri.parse("package:a.b")), 0, 1);
        // The removals file is keyed by the bare package name, the "a.b" of "package:a.b", not by
        // the whole URI.
        assertTrue(app.getSharedPreferences("config_removals", 0).contains("a.b"));

        // Adding the same package again clears its removal mark. The distinct start ids 1 and 2
        // stand for two separate starts.
        service.onStartCommand(
                new Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:a.b")), 0, 2);
        assertFalse(app.getSharedPreferences("config_removals", 0).contains("a.b"));
    }

    @Test
    public void addedPackageGetsItsConfigFromTheConfigServer() throws Exception {
        Host.serve();
        Servers.start();
        try {
            // What the device's checkin left: its id and security token.
            Servers.setting("android_id", "1234");
            // commit() writes synchronously, unlike apply(), so the token is stored before the
            // service starts.
            app.getSharedPreferences("checkin", 0).edit().putLong("security_token", 99L).commit();
            PackageInfo added = new PackageInfo();
            added.packageName = "com.example.app";
            shadowOf(app.getPackageManager()).installPackage(added);
            Servers.CONFIG.putConfig("com.example.app",
                    Collections.singletonMap("greeting", "hello".getBytes(StandardCharsets.UTF_8)));

            Host.startService(new Intent("android.intent.action.PACKAGE_ADDED",
                    Uri.parse("package:com.example.app")).setClass(app, ConfigFetchService.class));
            // Polls at most 600 times at 25 ms, about 15 seconds, running queued host work each
            // round. If the service never stops, the loop just ends and the assertion below fails.
            for (int i = 0; i < 600 && Host.running(ConfigFetchService.class) != null; i++) {
                Thread.sleep(25);
                Host.runPending();
            }
            // The fetch stored the server's values, and the service stopped when done.
            assertNull(Host.running(ConfigFetchService.class));
            // A separate ConfigService instance reads the stored configs back through its UPDATE
            // binder.
            UpdateService update = UpdateServiceStub.asInterface(
                    Robolectric.buildService(ConfigService.class).create().get()
                            .onBind(new Intent("com.android.cts.gms.config.UPDATE")));
            assertTrue(update.getAllConfigs().containsKey("com.example.app"));
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the servers running.
            Servers.stop();
        }
    }
}
