package com.android.cts.gms.nearby.sharing;

import com.android.cts.gms.host.Servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.location.GestureEvent;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.SubscribedMessage;
import com.android.cts.gms.location.copresence.internal.Operation;
import com.android.cts.gms.nearby.LocationEnd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Nearby sharing's jobs as the program starts them, with the sharing flag on. */
@RunWith(RobolectricTestRunner.class)
public class NearbySharingJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void setSharing(String enabled) {
        // Read by the program as the sharing flag. "true" and "false" are passed as strings.
        Servers.setting("nearbysharing:enabled", enabled);
    }

    @Before
    public void enableSharing() {
        // Set before Host.serve, so the program starts with sharing already on.
        setSharing("true");
        Host.serve();
    }

    @After
    public void disableSharing() {
        // Reset after each test, so later tests see sharing off.
        setSharing("false");
    }

    @Test
    public void bootBroadcastSchedulesTheResubscribeAlarm() {
        Host.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm is null if the boot broadcast scheduled nothing, and this line
        // would then throw.
        Intent scheduled = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("RESUBSCRIBE", scheduled.getAction());
    }

    @Test
    public void aDroppedUrlOpensOnceWithoutItsSuffix() {
        ArrayList<SubscribedMessage> drops = new ArrayList<>(Arrays.asList(
                new SubscribedMessage(new Message("ns", "constellation_drop", "http://example.com/a}42".getBytes()))));
        Intent handle = new Intent(app, NearbySharingIntentService.class).setAction("HANDLE_SUBSCRIPTION")
                .putParcelableArrayListExtra("com.android.cts.gms.location.copresence.SUBSCRIBED_MESSAGES", drops);

        // The same drop is delivered twice, but only one view may start.
        Host.startService(handle);
        Host.startService(handle);

        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.com/a", view.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aGestureFromLocationSubscribesAndAsksForUrls() throws Exception {
        LocationEnd end = new LocationEnd().install();
        // The controller's account must exist in AccountManager.
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        Handler main = new Handler(Looper.getMainLooper());
        new NearbySharingController(app, main, main, new NearbySharingFlags(), "user@example.com");
        Host.runPending();
        // On construction the controller asks location for gesture type 1 only.
        assertEquals(Arrays.asList(1), end.location.gestures.gestureTypes);

        ArrayList<GestureEvent> events = new ArrayList<>(Arrays.asList(new GestureEvent(4, 1L), new GestureEvent(1, 2L)));
        end.location.gestureIntent.send(app, 0, new Intent().putParcelableArrayListExtra(GestureEvent.EXTRA_GESTURE_EVENTS, events));
        Host.runPending();

        // A single connect, made for the controller's account. Its batch holds the sweep
        // subscription first and the request publish second.
        assertEquals(Arrays.asList("user@example.com"), end.accounts);
        List<?> operations = end.batches.get(0).operations;
        assertEquals("constellation_sweep", ((com.android.cts.gms.location.copresence.MessageFilter.FilterPrimitive)
                ((Operation) operations.get(0)).subscribe.filter.filters.get(0)).c);
        assertEquals("constellation_request", ((Operation) operations.get(1)).publish.message.type);
    }
}
