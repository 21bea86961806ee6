/*
 * Display names for task state codes, indexed by TaskInfo.state.
 */
package com.android.cts.gms.gcm.nts;

public interface TaskStateNames {
    public static final String[] stateNames = new String[]{"UNKNOWN", "ACTIVE", "PENDING", "READY_NO_DATA", "READY_NO_SPACE", "READY_USER_STOPPED", "READY_ALREADY_RUNNING", "READY_NO_UNMETERED_DATA"};
}
