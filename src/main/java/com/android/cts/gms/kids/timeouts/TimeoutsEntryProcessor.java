package com.android.cts.gms.kids.timeouts;

import android.content.Intent;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.kids.common.operation.BaseAsyncOperation;

/**
 * Processes the stored timeouts (at boot, after a sync, after a clock change) by starting the
 * alert service, which shows or clears the timeout alert.
 */
public final class TimeoutsEntryProcessor extends BaseAsyncOperation {

    @Override
    public final void onServiceReady(ServiceContext context) {
        // Each start queues one intent, and each handled intent reads the stored policy again, so
        // the latest start decides.
        context.startService(new Intent(context, TimeoutsSystemAlertService.class));
    }
}
