package com.android.cts.gms.auth.setup.d2d;

import android.os.SystemClock;

/**
 * A {@link ResultCallback} which reports the time it took to transfer the accounts and the
 * number of rejected accounts.
 */
final class ElapsedTimeReporter implements ResultCallback {

    /**
     * Reads the fragment's startTime when the result arrives, not when this object is built.
     */
    final TargetBootstrapFragment fragment;
    final int count;

    ElapsedTimeReporter(TargetBootstrapFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public void onResult(Object obj) {
        TargetActivity target = (TargetActivity) obj;
        // Duration runs from the last request in onMessage to the moment the store delivers the
        // activity; count is the number of rejected accounts.
        target.eventLog.setDuration(SystemClock.elapsedRealtime() - fragment.startTime);
        target.eventLog.setSize(count);
    }
}
