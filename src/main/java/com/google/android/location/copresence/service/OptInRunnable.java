/*
 * Tries to opt the user in on the manager's thread and announces success with an OPT_IN broadcast.
 */
package com.google.android.location.copresence.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.location.copresence.CopresenceHelper;

final class OptInRunnable implements Runnable {
    final CopresenceServiceImpl owner;

    OptInRunnable(CopresenceServiceImpl copresenceServiceImpl) {
        this.owner = copresenceServiceImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper copresenceHelper = this.owner.settingsManager;
        Context context = this.owner.context;
        copresenceHelper.accountsManager.verifyThread();
        // The broadcast goes out only when tryOptIn returns true. Unlike SyncSettingsBroadcaster,
        // it sets no target package.
        if (copresenceHelper.controller.tryOptIn()) {
            Intent intent = new Intent();
            intent.setAction("com.android.cts.gms.location.copresence.OPT_IN");
            context.sendBroadcast(intent);
        }
    }
}
