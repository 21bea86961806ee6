package com.google.android.location.copresence.operations;

/**
 * Process-wide tracker of copresence state that the report manager holds. No file
 * calls a member of it beyond getInstance.
 */
public final class StateTracker {
    private static StateTracker instance;

    public static synchronized StateTracker getInstance() {
        if (instance == null) {
            instance = new StateTracker();
        }
        return instance;
    }
}
