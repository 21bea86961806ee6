/*
 * Bundles a DriveRuntime and a SyncSupport into one immutable holder whose constructor rejects
 * null for either argument through Preconditions.checkNotNull.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncSupport;
import com.android.cts.gms.drive.util.DriveRuntime;

public final class AlgorithmContext {
    public final DriveRuntime driveContext;
    public final SyncSupport support;

    public AlgorithmContext(DriveRuntime algorithmContext, SyncSupport syncSupport) {
        this.driveContext = Preconditions.checkNotNull(algorithmContext);
        this.support = Preconditions.checkNotNull(syncSupport);
    }
}
