package com.android.cts.gms.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GcmDiagnosticsTest {

    @Test
    public void receiverOpensDiagnosticsInNewTask() {
        Application app = RuntimeEnvironment.getApplication();
        new GcmDiagnosticsReceiver().onReceive(app, new Intent("com.android.cts.gms.gcm.DIAGNOSTICS"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GcmDiagnostics.class.getName(), started.getComponent().getClassName());
        // The receiver's context is not an activity, so the start needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void pageShowsStatusEventsAndDisconnects() throws Exception {
        GcmService service = Robolectric.setupService(GcmService.class);
        service.connection.connect();
        GcmDiagnostics page = Robolectric.setupActivity(GcmDiagnostics.class);
        // Views are found by position: first child is the button row, last is the status text.
        // Reordering the layout breaks these lookups.
        LinearLayout main = (LinearLayout) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout buttons = (LinearLayout) main.getChildAt(0);
        TextView status = (TextView) main.getChildAt(main.getChildCount() - 1);

        ShadowLooper.idleMainLooper();
        assertTrue(status.getText().toString().contains("connected=true"));

        // The fourth button switches to the event list and relabels itself "Status".
        Button events = (Button) buttons.getChildAt(3);
        events.performClick();
        assertTrue(status.getText().toString().contains("Connected"));
        assertEquals("Status", events.getText().toString());

        buttons.getChildAt(2).performClick();
        // The third button disconnects off the main thread, so the test polls up to 750 × 20 ms =
        // 15 s.
        for (int i = 0; i < 750 && service.connection.isConnected(); i++) {
            Thread.sleep(20);
        }
        assertFalse(service.connection.isConnected());
    }
}
