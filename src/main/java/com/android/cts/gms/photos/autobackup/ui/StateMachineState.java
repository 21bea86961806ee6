package com.android.cts.gms.photos.autobackup.ui;

/**
 * State of the Auto Backup state machine and the observer that it notifies
 * of state changes.
 */
public final class StateMachineState {
    int currentState;

    AutoBackupStateObserver observer;

    /**
     * The first poll result is treated as a baseline, so onStart is not sent for a backup already
     * running.
     */
    boolean isFirst = true;

    public StateMachineState(AutoBackupStateObserver observer) {
        this.observer = observer;
    }
}
