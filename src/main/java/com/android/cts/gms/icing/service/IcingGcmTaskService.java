package com.android.cts.gms.icing.service;

import com.android.cts.gms.gcm.GcmTaskService;
import com.android.cts.gms.gcm.TaskParams;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.queries.AppParamsUpdateTask;

/**
 * Runs the index's scheduled tasks: the retry of the apps' parameters update ("update-app-params")
 * on the running index service. Without one the task is rescheduled.
 */
public final class IcingGcmTaskService extends GcmTaskService {
    @Override
    public int onRunTask(TaskParams params) {
        if (!"update-app-params".equals(params.tag)) {
            // Tasks with any other tag return 2 and are not run.
            return 2;
        }
        IcingService icing = IcingService.running;
        if (icing == null) {
            // With no running index service, 1 asks for the task to be tried again later.
            return 1;
        }
        // Only queued here; 0 reports the task done once the update is handed to the service.
        icing.schedule(new AppParamsUpdateTask(icing));
        return 0;
    }
}
