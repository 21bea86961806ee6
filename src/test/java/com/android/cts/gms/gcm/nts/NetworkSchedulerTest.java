package com.android.cts.gms.gcm.nts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;

import com.android.cts.gms.gcm.GcmTaskService;
import com.android.cts.gms.gcm.NetworkTaskCallbackStub;
import com.android.cts.gms.gcm.PendingCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NetworkSchedulerTest {

    @Test
    public void dueTaskStartsItsServiceAndRetryBacksOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // initialize must run before getInstance.
        NetworkScheduler.initialize(app);
        NetworkScheduler scheduler = NetworkScheduler.getInstance();
        ComponentName service = new ComponentName(app, "com.example.TaskService");

        // The window must end after the flex.
        scheduler.schedule(service, 0, 10, 10, "bad", true, false, 2);
        // This schedule is accepted. The rejected one above never enters the queue.
        scheduler.schedule(service, 0, 0, 60, "sync", true, false, 2);
        ShadowLooper.idleMainLooper();
        // Before its deadline, a task runs only on a wake-up (alarm, network activity).
        assertEquals(null, shadowOf(app).peekNextStartedService());
        NetworkScheduler.onTriggered();
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmTaskService.ACTION_TASK_READY, started.getAction());
        assertEquals("sync", started.getStringExtra("tag"));
        // Empty here means the rejected task was never queued and the started task has left the
        // queue.
        assertTrue(scheduler.tasks.isEmpty());

        PendingCallback callback = started.getParcelableExtra("callback");
        // The callback is written to a parcel and its binder read back, so the result arrives
        // through the binder interface as a task service would send it.
        Parcel parcel = Parcel.obtain();
        callback.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        NetworkTaskCallbackStub.asInterface(parcel.readStrongBinder()).onResult(1);
        ShadowLooper.idleMainLooper();

        // Retried after the initial backoff of 30 s.
        assertEquals(1, scheduler.tasks.size());
        TaskInfo retry = (TaskInfo) scheduler.tasks.get(0);
        assertEquals(1, retry.retryCount);
        // The bound allows up to 5 s of clock advance after the retry was scheduled, below the 30
        // s backoff.
        long wait = retry.earliestTime - SystemClock.elapsedRealtime();
        assertTrue("wait " + wait, wait > 25000 && wait <= 30000);
    }
}
