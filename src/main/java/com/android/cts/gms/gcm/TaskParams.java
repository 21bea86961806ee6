package com.android.cts.gms.gcm;

/**
 * What a GcmTaskService is told about the task it runs.
 */
public final class TaskParams {
    public final String tag;

    /**
     * The tag is stored as given, null included.
     */
    public TaskParams(String tag) {
        this.tag = tag;
    }
}
