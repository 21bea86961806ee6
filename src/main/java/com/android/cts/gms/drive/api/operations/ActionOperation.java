package com.android.cts.gms.drive.api.operations;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * A named action queued on the Drive worker (an action that is run once there). No caller in the
 * build names one; an unknown action is logged.
 */
public final class ActionOperation implements com.android.cts.gms.common.service.ServiceOperation {
    private final String actionName;

    public ActionOperation(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Every action name reaches this log, since none is handled; the operation never fails or
     * answers anyone.
     */
    @Override
    public void runOnService(ServiceContext context) {
        DriveLog.w("DriveAsyncService", "Unknown action %s", actionName);
    }
}
