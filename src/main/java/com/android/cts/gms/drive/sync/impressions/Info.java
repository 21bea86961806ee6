package com.android.cts.gms.drive.sync.impressions;

import com.android.cts.gms.drive.sync.SessionHandle;

/**
 * A usage tracker that writes the impressions its builders collect: a flushed builder is handed to
 * log.
 */
interface Info extends SessionHandle {
    /**
     * Called from ImpressionBuilder.flush, at most once per enable().
     */
    void log(ImpressionBuilder builder);
}
