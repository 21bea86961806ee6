package com.android.cts.gms.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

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
        assertNull(shadowOf(app).getNextStartedService());

        new ConfigFetchService$PackageReceiver().onReceive(app,
                new Intent("com.android.cts.gms.config.CHANGED", Uri.parse("package:a.b")));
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
        assertTrue(app.getSharedPreferences("config_removals", 0).contains("a.b"));

        service.onStartCommand(
                new Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:a.b")), 0, 2);
        assertFalse(app.getSharedPreferences("config_removals", 0).contains("a.b"));
    }
}
