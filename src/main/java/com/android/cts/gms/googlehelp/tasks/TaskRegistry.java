package com.android.cts.gms.googlehelp.tasks;

/**
 * Holds the tasks that run on its behalf, so it can cancel them when it goes away.
 */
public interface TaskRegistry {
    /**
     * Registered tasks are the ones the registry cancels when it goes away.
     */
    void register(CancellableTask task);

    void unregister(CancellableTask task);
}
