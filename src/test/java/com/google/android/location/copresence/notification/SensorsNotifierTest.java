package com.google.android.location.copresence.notification;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The sensors-on indication changes only when sensors start or all stop, unless forced. */
@RunWith(RobolectricTestRunner.class)
public class SensorsNotifierTest {
    /**
     * Counts every HIGH_POWER_REQUEST_CHANGE broadcast the application has sent so far. The test
     * only compares counts against a baseline taken after the notifier exists.
     */
    private int highPowerBroadcasts(Application app) {
        int count = 0;
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("android.location.HIGH_POWER_REQUEST_CHANGE".equals(intent.getAction())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void startingAndStoppingSensorsEachBroadcastOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh notifier on this test's application.
        Field instance = SensorsNotifier.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance makes getInstance build the notifier on this test's
        // application.
        instance.set(null, null);
        SensorsNotifier notifier = SensorsNotifier.getInstance(app);
        int before = highPowerBroadcasts(app);
        // Every flag change and update runs under notifier.lock, so each update sees both flags as
        // one state.
        synchronized (notifier.lock) {
            // The indication starts as shown: the first update with no sensors hides it, and
            // with no high-power request made yet nothing is broadcast.
            notifier.updateNotification(false);
        }
        assertEquals(before, highPowerBroadcasts(app));
        synchronized (notifier.lock) {
            notifier.isAdvertising = true;
            notifier.updateNotification(false);
            // Listening too changes nothing shown.
            notifier.isListening = true;
            notifier.updateNotification(false);
        }
        // Starting to advertise made the one broadcast, and adding listening made none.
        assertEquals(before + 1, highPowerBroadcasts(app));
        synchronized (notifier.lock) {
            notifier.isAdvertising = false;
            notifier.isListening = false;
            notifier.updateNotification(false);
        }
        // Only when both stop does the indication change again.
        assertEquals(before + 2, highPowerBroadcasts(app));
    }
}
