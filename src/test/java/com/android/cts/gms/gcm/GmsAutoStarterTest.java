package com.android.cts.gms.gcm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.android.cts.gms.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The broadcast that asks for the GCM connection starts the GCM service. */
@RunWith(RobolectricTestRunner.class)
public class GmsAutoStarterTest {

    @Test
    public void broadcastStartsTheGcmService() {
        Host.serve();
        // Checked first, so the later assertion shows the broadcast did the starting.
        assertNull(Host.running(GcmService.class));
        // An explicit intent to the receiver class.
        Host.sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), GmsAutoStarter.class));
        assertNotNull(Host.running(GcmService.class));
    }
}
