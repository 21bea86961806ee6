package com.android.cts.gms.analytics.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.cts.gms.analytics.ba;
import com.android.cts.gms.analytics.bi;
import com.android.cts.gms.analytics.internal.AnalyticsFlags;
import com.android.cts.gms.analytics.internal.AnalyticsServiceStub;
import com.android.cts.gms.analytics.internal.IAnalyticsService;
import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.host.Servers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {
    /**
     * Read when the test instance is built, before a test replaces the static flag, so restore()
     * can put the original back.
     */
    private final ConfigFlag enabled = AnalyticsFlags.serviceEnabled;

    @After
    public void restore() {
        AnalyticsFlags.serviceEnabled = enabled;
        // Runs after every test, including one that never started the servers.
        Servers.stop();
    }

    /**
     * Each call builds a new service instance, yet the client id must stay the same across them.
     */
    private static IAnalyticsService bind() {
        Intent intent = new Intent("com.android.cts.gms.analytics.service.START")
                .setPackage("com.android.cts.gms");
        return AnalyticsServiceStub.asInterface(Robolectric
                .buildService(AnalyticsService.class, intent).create().get().onBind(intent));
    }

    @Test
    public void trackerHitsReachTheHostedServiceAndLeaveOnDispatch() throws Exception {
        AnalyticsFlags.serviceEnabled = ConfigFlag.create("analytics.service_enabled", true);
        Servers.start();
        // Counted first so only the hit sent by this test is checked; it lands at index received.
        int received = Servers.ANALYTICS.hits.size();
        IAnalyticsService service = bind();
        String clientId = service.getClientId();
        assertEquals(clientId, bind().getClientId());

        ba.a(RuntimeEnvironment.getApplication()).a("UA-1")
                .a(((bi) new bi().a("cat").b("act").a(1, "dim")).a());
        List<String> pending = AnalyticsServiceImpl.getInstance(RuntimeEnvironment.getApplication())
                .pendingHits();
        assertEquals(1, pending.size());
        String hit = pending.get(0);
        // The client id must follow the protocol version at the very start of the payload.
        assertTrue(hit, hit.startsWith("v=1&cid=" + clientId));
        assertTrue(hit, hit.contains("tid=UA-1") && hit.contains("t=event")
                && hit.contains("ec=cat") && hit.contains("ea=act") && hit.contains("cd1=dim"));

        // Dispatch must empty the pending hits and deliver each one to the hosted server.
        service.dispatch();
        assertEquals(0, AnalyticsServiceImpl.getInstance(RuntimeEnvironment.getApplication())
                .pendingHits().size());
        assertEquals(received + 1, Servers.ANALYTICS.hits.size());
        assertEquals("act", Servers.ANALYTICS.hits.get(received).get("ea"));
        assertEquals(clientId, Servers.ANALYTICS.hits.get(received).get("cid"));
    }

    @Test
    public void disabledServiceAndSampledOutClientsKeepNoHit() throws Exception {
        // Sent while the flag still holds its value from before the test, so this hit must not be
        // kept.
        ba.a(RuntimeEnvironment.getApplication()).a("UA-1").a(new bi().a("cat").a());
        AnalyticsFlags.serviceEnabled = ConfigFlag.create("analytics.service_enabled", true);
        com.android.cts.gms.analytics.bz tracker = ba.a(RuntimeEnvironment.getApplication()).a("UA-2");
        tracker.a(0f);
        tracker.a(new bi().a("cat").a());
        // Neither the hit sent before enabling nor the one from the UA-2 tracker is kept.
        assertEquals(0, AnalyticsServiceImpl.getInstance(RuntimeEnvironment.getApplication())
                .pendingHits().size());
    }
}
