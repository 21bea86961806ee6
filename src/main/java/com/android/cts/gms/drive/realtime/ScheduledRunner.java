/*
 * Schedules each runnable to run once, delayMillis milliseconds later, on DocumentLoader's shared
 * single-thread scheduled executor.
 */
package com.android.cts.gms.drive.realtime;

import java.util.concurrent.TimeUnit;

final class ScheduledRunner implements com.google.d.a.a.b.e.n {
    @Override
    public final void a(Runnable runnable, int delayMillis) {
        DocumentLoader.scheduledExecutor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
