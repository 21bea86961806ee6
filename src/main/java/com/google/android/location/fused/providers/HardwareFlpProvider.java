/*
 * Runs a hardware fused location session for one client through the fused service, optionally
 * batching results. While the service is connected, onStateChanged derives source and flag masks
 * and batch settings from the request, then starts, updates or stops the session and reschedules a
 * batch alarm. With batching the alarm fires one batch window after the last alarm or refresh, and
 * startIfActive then sends the service a status from the batch count and rearms it.
 */
package com.google.android.location.fused.providers;

import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.common.util.Clock;
import com.google.android.location.fused.service.FusedService;
import com.google.android.location.util.AlarmListener;
import com.google.android.location.util.AlarmScheduler;

import java.util.concurrent.TimeUnit;

public final class HardwareFlpProvider extends TimeoutProvider implements AlarmListener {
    private static final long TWO_SECONDS_MS = TimeUnit.SECONDS.toMillis(2);
    private static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);
    final FusedService service;
    private final AlarmScheduler alarmScheduler;
    private int batchCount;
    private long batchWindowMs;
    private final Clock clock;
    private final int clientId;
    private double maxPower = 0.0;
    private final Handler handler;
    private int flagsMask;
    private long lastAlarmTime;
    private boolean sourceGps;
    private boolean sourceNetwork;
    private boolean started;
    private int sourcesMask;

    public HardwareFlpProvider(FusedService fusedService, int clientId, AlarmScheduler alarmScheduler, Clock clock, Looper looper) {
        this.sourceGps = false;
        this.sourceNetwork = false;
        this.batchCount = 0;
        this.batchWindowMs = 0;
        this.sourcesMask = 0;
        this.flagsMask = 0;
        this.lastAlarmTime = -1;
        this.started = false;
        this.service = fusedService;
        this.clientId = clientId;
        this.alarmScheduler = alarmScheduler;
        this.clock = clock;
        this.handler = new Handler(looper);
    }

    @Override
    protected final void onStateChanged() {
        // When disconnected nothing is applied, and since the flush already cleared the dirty flag
        // the change waits until the provider is marked dirty again.
        if (this.service.isConnected()) {
            this.batchCount = 1;
            this.batchWindowMs = 0;
            // An interval of Long.MAX_VALUE, the TimedProvider default, counts as no request.
            if (this.requested && this.enabled && this.intervalMs < Long.MAX_VALUE) {
                this.sourcesMask = 4;
                if (this.sourceGps) {
                    this.sourcesMask |= 1;
                }
                if (this.sourceNetwork) {
                    this.sourcesMask |= 10;
                }
                // Raising the interval to at least one second bounds both the batch count and the
                // nanosecond interval passed on.
                long max = Math.max(this.intervalMs, ONE_SECOND_MS);
                long timeout = this.timeoutMs;
                this.flagsMask = 2;
                // Batch locations when the timeout covers at least two intervals.
                if (max < Long.MAX_VALUE && timeout >= max * 2) {
                    // For example a 5000 ms interval with a 20000 ms timeout passes 20000 >=
                    // 10000, giving batchCount 4 and a 22000 ms window; a 9000 ms timeout would
                    // not batch.
                    this.batchCount = (int) (timeout / max);
                    this.batchWindowMs = timeout + TWO_SECONDS_MS;
                    this.flagsMask = 1;
                }
                long toNanos = TimeUnit.MILLISECONDS.toNanos(max);
                // started picks between opening a session and updating the open one, so interval
                // or source changes reuse it.
                if (!this.started) {
                    this.service.startHardware(this.clientId, toNanos, this.maxPower, this.sourcesMask, this.flagsMask);
                    this.started = true;
                } else {
                    this.service.updateHardware(this.clientId, toNanos, this.maxPower, this.sourcesMask, this.flagsMask);
                }
            } else if (this.started) {
                // Setting batchCount to 0 makes isActive report false after a stop.
                this.service.stopHardware(this.clientId);
                this.sourcesMask = 0;
                this.flagsMask = 0;
                this.batchCount = 0;
                this.started = false;
            }
            // Runs in every connected branch, so leaving batching cancels the alarm because
            // batchCount is then 1 or 0.
            scheduleAlarm();
        }
    }

    public final void resetMaxPower() {
        if (this.maxPower != 9999.0) {
            this.maxPower = 9999.0;
            this.dirty = true;
        }
    }

    public final void setGpsSource(boolean enabled) {
        if (this.sourceGps != enabled) {
            this.sourceGps = enabled;
            this.dirty = true;
        }
    }

    public final void setNetworkSource(boolean enabled) {
        if (this.sourceNetwork != enabled) {
            this.sourceNetwork = enabled;
            this.dirty = true;
        }
    }

    public final void refreshAlarm() {
        // Restarts the batch window from now, moving the next alarm a full window ahead.
        this.lastAlarmTime = this.clock.now();
        scheduleAlarm();
    }

    private void scheduleAlarm() {
        // Only batching, with batchCount above 1, keeps an alarm; otherwise the pending one is
        // cancelled and the stored base time dropped.
        if (this.batchCount <= 1) {
            this.lastAlarmTime = -1;
            this.alarmScheduler.cancel("com.android.cts.gms.flp.HAL_ALARM");
            return;
        }
        long baseTime = this.lastAlarmTime < 0 ? this.clock.now() : this.lastAlarmTime;
        this.alarmScheduler.scheduleExact(2, baseTime + this.batchWindowMs, "com.android.cts.gms.flp.HAL_ALARM", this, this.handler);
    }

    @Override
    public final void onAlarm() {
        startIfActive();
    }

    public final boolean startIfActive() {
        if (!isActive()) {
            return false;
        }
        // For example a batch count of 4 sends status 7.
        this.service.notifyStatus(this.batchCount + 3);
        this.lastAlarmTime = this.clock.now();
        scheduleAlarm();
        return true;
    }

    /** Whether a hardware session is started for this client. */
    public final boolean isRunning() {
        return this.started;
    }

    public final boolean isActive() {
        // batchCount is 0 before any start and after a stop, and 1 for an unbatched session.
        return this.batchCount > 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Hardware FLP [");
        stringBuilder.append("clientId=").append(this.clientId);
        stringBuilder.append(", maxPower[mW]=").append(this.maxPower);
        stringBuilder.append(", connectedToHal=").append(this.service.isConnected());
        stringBuilder.append(", sourcesMask=").append(this.sourcesMask);
        stringBuilder.append(", flagsMask=").append(this.flagsMask);
        stringBuilder.append(", ");
        appendFields(stringBuilder);
        return stringBuilder.append(']').toString();
    }
}
