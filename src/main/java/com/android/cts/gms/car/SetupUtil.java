package com.android.cts.gms.car;

import android.content.Context;

/** The setup state of the connected car: allowed, waiting for approval, or setup skipped. */
final class SetupUtil {
    final Context context;
    final CarInfoInternal carInfo;
    /**
     * Volatile, so a write on one thread is seen by other threads without a lock.
     */
    volatile boolean carAllowed;
    volatile boolean pendingApproval;
    volatile boolean skipSetup;
    volatile boolean setupActivityStarted;

    SetupUtil(Context context, CarInfoInternal carInfo) {
        this.context = context;
        this.carInfo = carInfo;
    }

    /**
     * Either answer also ends the wait for approval.
     */
    final void setAllowed(boolean allowed) {
        carAllowed = allowed;
        pendingApproval = false;
    }
}
