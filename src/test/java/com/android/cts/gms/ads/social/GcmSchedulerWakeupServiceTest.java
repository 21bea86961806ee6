package com.android.cts.gms.ads.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.gcm.GcmTaskService;
import com.android.cts.gms.gcm.NetworkTaskCallbackStub;
import com.android.cts.gms.gcm.PendingCallback;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GcmSchedulerWakeupServiceTest {

    /** Starts the service as the scheduler does and returns the result its callback gets. */
    private static int run(String tag) throws Exception {
        // The service answers through the callback, possibly on another thread, so the result is
        // handed over through a blocking queue.
        BlockingQueue<Integer> results = new LinkedBlockingQueue<>();
        NetworkTaskCallbackStub callback = new NetworkTaskCallbackStub() {
            @Override
            public void onResult(int result) {
                results.add(result);
            }
        };
        Intent intent = new Intent(GcmTaskService.ACTION_TASK_READY)
                .setClass(RuntimeEnvironment.getApplication(), GcmSchedulerWakeupService.class)
                .putExtra("tag", tag)
                .putExtra("callback", new PendingCallback(callback));
        // The service is created, then started directly with start id 1, the way the scheduler's
        // start would reach it.
        Robolectric.buildService(GcmSchedulerWakeupService.class, intent).create().get()
                .onStartCommand(intent, 0, 1);
        // On timeout poll returns null and unboxing it throws, so a service that never answers
        // fails here instead of hanging.
        return results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void refreshWithoutAccountsSucceeds() throws Exception {
        assertEquals(0, run("ads.social.doritos-0"));
    }

    @Test
    public void failedRefreshIsRetriedOnlyByThePeriodicTask() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An account without a token: no DRT can be fetched for it.
        shadowOf(AccountManager.get(context)).addAccount(new Account("a@example.com", "com.google"));
        // The same failed refresh gives 1 only for the periodic tag; the one-off tag and an
        // unknown tag both give 2.
        assertEquals(1, run("ads.social.doritos-0"));
        assertEquals(2, run("ads.social.doritos-oneoff-0"));
        assertEquals(2, run("other-task"));
    }
}
