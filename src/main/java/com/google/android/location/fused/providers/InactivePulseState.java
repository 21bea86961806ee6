/*
 * Idle state of the GPS pulse machine: entering it cancels the provider's pulse alarm, and it
 * ignores alarms and does nothing on exit.
 */
package com.google.android.location.fused.providers;

final class InactivePulseState implements PulseState {
    final GpsPulseProvider provider;

    InactivePulseState(GpsPulseProvider gpsPulseProvider) {
        this.provider = gpsPulseProvider;
    }

    @Override
    public final void enter() {
        this.provider.alarmScheduler.cancel(this.provider.alarmAction);
    }

    @Override
    public final void exit() {
    }

    @Override
    public final void onAlarm() {
    }

    @Override
    public final String toString() {
        return "inactive";
    }
}
