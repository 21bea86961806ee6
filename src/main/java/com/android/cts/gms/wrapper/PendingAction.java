/*
 * Deferred fragment call that FragmentQueue either runs now or queues; removeAtOrAbove uses its
 * priority to decide what to drop.
 */
package com.android.cts.gms.wrapper;

public interface PendingAction {
    int getPriority();
    void run();
}
