package com.google.android.libraries.social.mediamonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class MediaMonitorIntentServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scanStartedByTheMonitorReleasesItsWakeLockEvenWithoutABoundScanner() {
        new MediaMonitor().onReceive(app,
                new Intent("com.google.android.libraries.social.mediamonitor.FORCE_RESCAN"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaMonitorIntentService.class.getName(), started.getComponent().getClassName());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        MediaMonitorIntentService service =
                Robolectric.buildService(MediaMonitorIntentService.class, started).create().get();
        try {
            service.onHandleIntent(started);
            fail("no scanner is bound without the photos module");
        } catch (IllegalStateException expected) {
        }
        assertFalse(lock.isHeld());
    }
}
