package com.google.android.libraries.social.mediamonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaMonitorTest {
    private static final String FORCE_RESCAN = "com.google.android.libraries.social.mediamonitor.FORCE_RESCAN";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void broadcastSetsAlarmTenSecondsAheadAndStartsTheScan() {
        // This is taken before the broadcast, so the alarm's offset from it is at least the
        // scheduled delay.
        long before = System.currentTimeMillis();
        new MediaMonitor().onReceive(app, new Intent(FORCE_RESCAN));

        AlarmManager alarms = (AlarmManager) app.getSystemService("alarm");
        long at = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        // The alarm must fire 10 s later, within 1 s either way. A trigger at before + 10 400
        // passes.
        assertEquals(10000, at - before, 1000);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaMonitorIntentService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void whilePendingOnlyForcedRescanOrObservedChangeWithoutBlockingStartsTheScan() {
        new MediaMonitor().onReceive(app, new Intent("android.intent.action.MEDIA_MOUNTED"));
        // getNextStartedService takes the start off the queue, so each check sees only the starts
        // made since the previous one.
        assertNotNull(shadowOf(app).getNextStartedService());

        new MediaMonitor().onReceive(app, new Intent("android.intent.action.MEDIA_MOUNTED"));
        // While a scan is pending, another mount broadcast starts nothing.
        assertNull(shadowOf(app).getNextStartedService());
        // An observed change marked blocking=1 starts nothing either.
        new MediaObserver(app).onChange(false, Uri.parse("content://media/external/images?blocking=1"));
        assertNull(shadowOf(app).getNextStartedService());

        new MediaMonitor().onReceive(app, new Intent(FORCE_RESCAN));
        // A forced rescan starts the service even while a scan is pending.
        assertNotNull(shadowOf(app).getNextStartedService());
    }
}
