package com.android.cts.gms.kids.restrictions.receiver;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.operation.BaseAsyncOperation;

/**
 * Runs on the slow operation service when a lockdown restriction asks for lockbox to be launched
 * now. Lockbox itself is not part of this build, so the request is only logged.
 */
public final class LockboxRestrictionProcessor extends BaseAsyncOperation {

    @Override
    public final void onServiceReady(ServiceContext context) {
        KidsLog.verbose("LockboxRestrictionProcessor", "Lockbox launch requested.");
    }
}
