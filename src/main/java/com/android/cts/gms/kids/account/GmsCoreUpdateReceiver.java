/*
 * On a GmsCore update broadcast, queues a GmsCoreUpdateListener on KidsApiService, but only when
 * CommonUtils.isSyncDisabled() returns true.
 */
package com.android.cts.gms.kids.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.service.KidsApiService;

/**
 * Receives GmsCore update broadcasts and submits a follow-up task to the Kids API service.
 */
public class GmsCoreUpdateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        KidsLog.verbose(TAG, "onReceive: action=%s", intent.getAction());
        // In any other case the broadcast is logged as coming from an unsupported framework
        // version, and nothing is queued.
        if (!CommonUtils.isSyncDisabled()) {
            KidsLog.verbose(TAG, "Not supported framework version. No reportDeviceInfo.");
        } else {
            KidsApiService.submit(context, new GmsCoreUpdateListener(this));
        }
    }

    private static final String TAG = "GmsCoreUpdateReceiver";
}
