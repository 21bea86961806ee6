package com.android.cts.gms.kids.timeouts;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.receiver.EventHandler;
import com.android.cts.gms.kids.common.service.KidsApiService;

/**
 * Event 1, sent after a timeouts sync: the stored timeouts are processed again on the service.
 */
public final class TimeoutsChangedHandler implements EventHandler {

    @Override
    public final int getEventId() {
        // Must equal the event id on TimeoutPolicy's broadcast intent (1), or the handler never
        // runs after a sync.
        return 1;
    }

    @Override
    public final void handle(Context context, Intent intent) {
        KidsLog.verbose("TimeoutsChangedHandler", "action=%s", intent.getAction());
        // The processing runs on the service, not in this handler.
        KidsApiService.submit(context, new TimeoutsEntryProcessor());
    }
}
