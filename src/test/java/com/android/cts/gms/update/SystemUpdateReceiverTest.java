package com.android.cts.gms.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemUpdateReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheCheckUnderAWakeLock() {
        // Called directly rather than broadcast, so only this receiver's effects are checked.
        new SystemUpdateService$Receiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SystemUpdateService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("boot", false));
        // The lock is still held when onReceive returns, so it spans the gap until the started
        // service runs.
        assertTrue(SystemUpdateService.wakeLock.isHeld());
    }

    @Test
    public void activeReceiverStartsTheCheckOnAConnectivityChange() {
        new SystemUpdateService$ActiveReceiver().onReceive(app,
                new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SystemUpdateService.class.getName(), started.getComponent().getClassName());
        // The default is true, so false proves the extra was put as false.
        assertEquals(false, started.getBooleanExtra("boot", true));
    }

    @Test
    public void failedCheckinDelaysInstallsTwoDaysAndSuccessStartsTheService() {
        new SystemUpdateService$Receiver().onReceive(app,
                new Intent("com.google.android.checkin.CHECKIN_COMPLETE").putExtra("success", false).putExtra("time", 1000L));
        // 1000 + two days (172,800,000 ms) = 172,801,000. The delay counts from the intent's
        // "time" extra.
        assertEquals(172801000L, SystemUpdateService.delayUntilMillis);
        // A failed checkin starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        new SystemUpdateService$Receiver().onReceive(app,
                new Intent("com.google.android.checkin.CHECKIN_COMPLETE").putExtra("success", true));
        // A successful one resets the delay to 0 and starts the service.
        assertEquals(0L, SystemUpdateService.delayUntilMillis);
        assertEquals(SystemUpdateService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
