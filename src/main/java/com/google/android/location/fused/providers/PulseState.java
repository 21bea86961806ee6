package com.google.android.location.fused.providers;

/** One state of the GPS pulse state machine. */
interface PulseState {
    /**
     * Called once on each switch into this state.
     */
    void enter();

    void exit();

    void onAlarm();
}
