/*
 * Relays an intent from the manager's thread to the helper's own queue, where a GcmMessageTask
 * processes it with the service context.
 */
package com.google.android.location.copresence.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.GcmMessageTask;

final class HandleIntentRunnable implements Runnable {
    final Intent intent;
    final CopresenceServiceImpl owner;

    HandleIntentRunnable(CopresenceServiceImpl copresenceServiceImpl, Intent intent) {
        this.owner = copresenceServiceImpl;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper helper = this.owner.settingsManager;
        Intent intent = this.intent;
        Context context = this.owner.context;
        // Posting again onto accountsManager runs the message on the helper's thread, the same one
        // that dump and SettingsUpdateTask post to.
        helper.accountsManager.post(new GcmMessageTask(helper, intent, context), null);
    }
}
