package com.android.cts.gms.update;

import android.content.Context;

/**
 * Hands the battery state to the update service and checks again when it changed.
 */
final class UpdateCallbacks {
    private final SystemUpdateService service;
    private final Context context;

    UpdateCallbacks(SystemUpdateService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * Stores the battery state on the service before starting the check, so the check reads the
     * new values.
     */
    void onChanged(int updateWindow, boolean updateFlag) {
        service.updateWindow = updateWindow;
        service.updateFlag = updateFlag;
        SystemUpdateService.startUpdateCheck(context, null);
    }
}
