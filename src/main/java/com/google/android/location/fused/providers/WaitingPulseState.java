/*
 * Pause phase of the GPS pulse machine: entering it arms the alarm one provider interval from now,
 * that alarm moves the provider back to pulsing, and exit does nothing.
 */
package com.google.android.location.fused.providers;

final class WaitingPulseState implements PulseState {
    final GpsPulseProvider provider;

    WaitingPulseState(GpsPulseProvider gpsPulseProvider) {
        this.provider = gpsPulseProvider;
    }

    @Override
    public final void enter() {
        this.provider.alarmScheduler.scheduleExact(2, this.provider.clock.now() + this.provider.intervalMs, this.provider.alarmAction, this.provider, this.provider.handler);
    }

    @Override
    public final void exit() {
    }

    @Override
    public final void onAlarm() {
        this.provider.setState(this.provider.pulsingState);
    }

    @Override
    public final String toString() {
        return "waiting_to_pulse";
    }
}
