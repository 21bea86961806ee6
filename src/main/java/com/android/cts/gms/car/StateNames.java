package com.android.cts.gms.car;

import android.util.SparseArray;

/**
 * The names of a projected client's lifecycle states (CarActivityManager.state), for logs.
 */
final class StateNames {
    static final SparseArray<String> names = new SparseArray<>();

    static {
        // Keys are the state values. 1 has no name here, so names.get(1) answers null.
        names.put(0, "INITIALIZED");
        names.put(2, "STOPPED");
        names.put(3, "STARTED");
        names.put(4, "PAUSED");
        names.put(5, "RESUMED");
        names.put(6, "FINISHING");
    }

    private StateNames() {}
}
