package com.android.cts.gms.gcm;

/**
 * What the one-off and periodic task builders share: the service that runs the task, its tag, and
 * how it is scheduled.
 */
public abstract class TaskBuilderBase {
    /** Class name of the GcmTaskService that runs the task. */
    protected String serviceName;
    /**
     * Required, like serviceName; validate() rejects a null tag.
     */
    protected String tag;
    /** Whether a task already scheduled under the same tag is replaced. */
    protected boolean updateCurrent;
    protected boolean persisted;
    /** 0 needs a connection, 2 runs on any network state. */
    protected int requiredNetwork;

    /**
     * Only serviceName and tag are checked; the other fields may keep their defaults of false and
     * 0.
     */
    protected void validate() {
        if (this.serviceName == null) {
            throw new IllegalArgumentException("Must provide an endpoint for this task by calling setServiceClass.");
        }
        if (this.tag == null) {
            throw new IllegalArgumentException("Must provide a tag for this task by calling setTag.");
        }
    }
}
