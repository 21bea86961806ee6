package com.android.cts.gms.car;

/** One car activity (projection client) run by the car activity manager. */
abstract class CarActivity {
    /** Moves the activity to a lifecycle state (2 stops it). */
    abstract void setState(int state);

    /**
     * Frees what this activity holds.
     */
    abstract void release();
}
