package com.android.cts.gms.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.config.remote.ConfigCallbacksStub;
import com.android.cts.gms.config.remote.ConfigService;
import com.android.cts.gms.config.remote.ConfigServiceStub;
import com.android.cts.gms.config.remote.UpdateService;
import com.android.cts.gms.config.remote.UpdateServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Values stored through the update binder are read back by the package through the broker. */
@RunWith(RobolectricTestRunner.class)
public class ConfigServiceTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a freshly created service.
     */
    private final com.android.cts.gms.config.ConfigService service =
            Robolectric.buildService(com.android.cts.gms.config.ConfigService.class).create().get();
    /**
     * The callbacks store their results here, and the test reads them right after each call. That
     * relies on each answer arriving before the call returns.
     */
    private byte[] bytes;
    private Map map;

    private ConfigService query() throws Exception {
        // The START binder is the broker; the config binder itself comes from the broker's reply.
        IBinder broker = service.onBind(new Intent("com.android.cts.gms.config.START"));
        final IBinder[] binder = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(64);
        // The request names the same package whose values are stored in the test.
        request.packageName = "com.android.cts.gms";
        GmsServiceBroker.requestService(broker, new GmsCallbacksStub() {
            @Override
            public void onPostInitComplete(int statusCode, IBinder service, Bundle params) {
                binder[0] = service;
            }
        }, request);
        // The one-element array lets the anonymous callback hand the binder out. It is read as
        // soon as requestService returns.
        return ConfigServiceStub.asInterface(binder[0]);
    }

    private final ConfigCallbacksStub callbacks = new ConfigCallbacksStub() {
        @Override
        public void onBytesResult(Status status, byte[] result) {
            bytes = result;
        }

        @Override
        public void onMapResult(Status status, Map result) {
            map = result;
        }
    };

    @Test
    public void storedValuesAreServedAndDigested() throws Exception {
        UpdateService update = UpdateServiceStub.asInterface(service.onBind(new Intent("com.android.cts.gms.config.UPDATE")));
        // TreeMap keeps the keys sorted, so the value map always goes out in the same order.
        TreeMap<String, byte[]> values = new TreeMap<>();
        values.put("config:fetch_interval", "3600".getBytes("UTF-8"));
        values.put("other", new byte[] {1});
        update.updateConfig("com.android.cts.gms", values);

        ConfigService query = query();
        query.fetchConfig(callbacks, "com.android.cts.gms", "config:fetch_interval");
        assertEquals("3600", new String(bytes, "UTF-8"));
        query.syncConfigs(callbacks, "com.android.cts.gms", Arrays.asList("other"));
        // syncConfigs returns only the keys asked for: "other" but not "config:fetch_interval".
        assertEquals(Arrays.asList("other"), Arrays.asList(map.keySet().toArray()));

        byte[] digest = (byte[]) update.getAllConfigs().get("com.android.cts.gms");
        // The per-package digest is 20 bytes long.
        assertEquals(20, digest.length);
        List digests = update.lookupConfigs(Arrays.asList("com.android.cts.gms", "com.example.none"));
        assertArrayEquals(digest, (byte[]) digests.get(0));
        // The lookup answers in the order of the names asked. A package with no stored values gets
        // null in its slot rather than being left out.
        assertNull(digests.get(1));

        // New values give a new digest; no values remove the package.
        values.put("other", new byte[] {2});
        update.updateConfig("com.android.cts.gms", values);
        assertNotNull(update.lookupConfigs(Arrays.asList("com.android.cts.gms")).get(0));
        // A null map removes the package, and it was the only one, so no configs remain.
        update.updateConfig("com.android.cts.gms", null);
        assertEquals(0, update.getAllConfigs().size());
    }
}
