package com.android.cts.gms.kids;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.PowerManager;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.kids.common.operation.BaseAsyncOperation;
import com.android.cts.gms.kids.common.service.SlowOperationService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** A slow kids operation runs on the slow operation service, which holds the device awake. */
@RunWith(RobolectricTestRunner.class)
public class SlowOperationServiceTest {

    @Test
    public void submittedOperationRunsOnTheServiceAndTheWakeLockIsReleased() throws Exception {
        Host.serve();
        Application app = RuntimeEnvironment.getApplication();
        List<ServiceContext> ran = new ArrayList<>();
        SlowOperationService.submit(app, new BaseAsyncOperation() {
            @Override
            public void onServiceReady(ServiceContext context) {
                ran.add(context);
            }
        });
        // The wake lock is taken when the operation is submitted, before it runs.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        // Up to 750 rounds of 20 ms, about 15 s, for the operation to run on another thread.
        for (int i = 0; i < 750 && ran.isEmpty(); i++) {
            Host.runPending();
            Thread.sleep(20);
        }
        // One more round, so the wake lock is released after the operation has finished.
        Host.runPending();
        // The operation receives the service itself as its context.
        assertTrue(ran.get(0) instanceof SlowOperationService);
        assertFalse(wakeLock.isHeld());
    }
}
