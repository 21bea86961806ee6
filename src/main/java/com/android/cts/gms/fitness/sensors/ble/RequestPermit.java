/*
 * One-at-a-time lock for BLE requests, labelled with its holder's formatted description. acquire
 * waits on a one-permit semaphore and then posts a PermitTimeoutTask that releases the permit
 * after BLE_REQUEST_TIMEOUT seconds. release cancels that task.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.os.Handler;

import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.logging.FitnessLog;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestPermit {
    String holder;
    final Semaphore permit = new Semaphore(1);
    /**
     * Only the release that flips this flag from true to false returns the semaphore permit, which
     * keeps the count at most 1.
     */
    private final AtomicBoolean held = new AtomicBoolean();
    private final Handler handler;
    private final Runnable timeoutTask = new PermitTimeoutTask(this);

    public RequestPermit(Handler handler) {
        this.handler = handler;
    }

    public final void acquire(String str, Object... args) throws InterruptedException {
        String format = String.format(str, args);
        // Waits without bound and logs the current holder after each timed wait that fails, for
        // example every 30 seconds when the flag is 30; an interrupt ends the wait by throwing.
        while (!this.permit.tryAcquire(((Integer) FitnessFlags.BLE_REQUEST_TIMEOUT.get()).intValue(),
                TimeUnit.SECONDS)) {
            FitnessLog
                    .logWarn("Couldn't acquire request permit: holder=%s, timeout=%s, requester: %s",
                            this.holder, FitnessFlags.BLE_REQUEST_TIMEOUT.get(), format);
        }
        this.held.set(true);
        this.handler.postDelayed(this.timeoutTask,
                TimeUnit.SECONDS.toMillis((long) ((Integer) FitnessFlags.BLE_REQUEST_TIMEOUT.get())
                        .intValue()));
        FitnessLog.logVerbose("Request permit acquired by %s", new Object[]{format});
        this.holder = format;
    }

    /**
     * Also called by the timeout task; a late manual release after a timeout does nothing while
     * the permit is free.
     */
    public final void release() {
        if (!this.held.compareAndSet(true, false)) {
            return;
        }
        FitnessLog.logVerbose("Request permit released by %s", new Object[]{this.holder});
        this.holder = null;
        // Cancels the pending timeout so it cannot release a permit later taken by another holder.
        this.handler.removeCallbacks(this.timeoutTask);
        this.permit.release();
    }
}
