package com.google.android.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An alarm's pending intent for the callback service reaches the in-process listener of its local action. */
@RunWith(RobolectricTestRunner.class)
public class PendingIntentCallbackServiceTest {
    private static final String ACTION = "com.google.android.location.internal.action.PLACES_REFRESH_USER_DATA_SUBSCRIPTION";

    @Test
    public void aFiredAlarmIsHandedOnLocallyWithItsExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.serve();
        final List<Intent> heard = new ArrayList<>();
        // The listener registers for resolveAction(ACTION), not ACTION itself. The action the
        // service hands on locally may differ from the alarm's.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { heard.add(intent); }
        }, new IntentFilter(PendingIntentCallbackService.resolveAction(ACTION)));

        Intent alarm = new Intent(app, PendingIntentCallbackService.class).setAction(ACTION)
                .setPackage(app.getPackageName()).putExtra("extra_subscription_code", 7);
        // send() starts the service through the pending intent, as a fired alarm would.
        // FLAG_IMMUTABLE keeps the extras as they were set.
        PendingIntent.getService(app, 0, alarm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
        // The service handles the intent only when the host runs pending tasks, so the listener
        // hears nothing before this.
        Host.runPending();

        assertEquals(1, heard.size());
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(7, heard.get(0).getIntExtra("extra_subscription_code", -1));
        // The service stops itself once the intent is handed on.
        assertNull(Host.running(PendingIntentCallbackService.class));
    }
}
