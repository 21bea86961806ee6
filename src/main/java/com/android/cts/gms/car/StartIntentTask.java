package com.android.cts.gms.car;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** On the main thread: starts the car activity the intent resolves to. */
final class StartIntentTask implements Runnable {
    private final CarServiceImpl service;
    private final Intent intent;

    StartIntentTask(CarServiceImpl service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void run() {
        CarActivityManagerService manager = service.getActivityManager();
        List<ResolveInfo> resolved = service.resolveIntent(intent);
        if (manager != null && !resolved.isEmpty()) {
            // Only the first resolved match is started; the rest are ignored. An empty list or a
            // null manager starts nothing.
            ResolveInfo info = resolved.get(0);
            manager.startActivity(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        }
    }
}
