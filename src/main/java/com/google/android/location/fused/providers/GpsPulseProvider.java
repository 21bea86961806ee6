/*
 * Runs GPS in short pulses through a three-state machine: inactive, pulsing and waiting.
 * onStateChanged picks pulsing when requested and enabled with trigger set, waiting when requested
 * and enabled without it, and inactive otherwise. setState runs the old state's exit and the new
 * state's enter only when the state really changes. Scheduler alarms go to the current state,
 * which chooses the next transition.
 */
package com.google.android.location.fused.providers;

import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.common.util.Clock;
import com.google.android.location.fused.LocationManagerWrapper;
import com.google.android.location.util.AlarmListener;
import com.google.android.location.util.AlarmScheduler;

public final class GpsPulseProvider extends TimedProvider implements AlarmListener {
    final String alarmAction;
    final AlarmScheduler alarmScheduler;
    final Clock clock;
    private final PulseState inactiveState = new InactivePulseState(this);
    final PulseState pulsingState = new PulsingState(this);
    final int pulseCount;
    final Handler handler;
    public long initialDelayMs = 0;
    final LocationManagerWrapper locationManager;
    final PulseState waitingState = new WaitingPulseState(this);
    private PulseState state = this.inactiveState;

    public GpsPulseProvider(LocationManagerWrapper locationManagerWrapper, AlarmScheduler alarmScheduler, Looper looper, Clock clock, int pulseCount, String actionSuffix) {
        this.locationManager = locationManagerWrapper;
        this.alarmScheduler = alarmScheduler;
        this.handler = new Handler(looper);
        this.clock = clock;
        this.pulseCount = pulseCount;
        // The suffix lets separate instances use distinct alarm actions.
        this.alarmAction = "com.android.cts.gms.location.fused.GPS_ALARM" + actionSuffix;
    }

    @Override
    protected final void onStateChanged() {
        if (this.requested && this.enabled) {
            if (this.trigger) {
                setState(this.pulsingState);
            } else {
                setState(this.waitingState);
            }
        } else {
            setState(this.inactiveState);
        }
    }

    /**
     * Forcing inactive first makes the following onStateChanged enter pulsing or waiting again,
     * rearming its alarm and updates even if that state was already current.
     */
    public final void reset() {
        setState(this.inactiveState);
        onStateChanged();
    }

    @Override
    public final void onAlarm() {
        this.state.onAlarm();
    }

    /**
     * The same-state check keeps a repeated setState from rescheduling alarms or requesting
     * updates again.
     */
    final void setState(PulseState pulseState) {
        if (this.state != pulseState) {
            this.state.exit();
            pulseState.enter();
            this.state = pulseState;
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Gps pulse location [");
        appendFields(stringBuilder);
        stringBuilder.append(", state=").append(this.state);
        return stringBuilder.append(']').toString();
    }
}
