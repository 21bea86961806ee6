/*
 * One poll step: requests the folder status for the model's account using the mixin's client and
 * routes the result to the mixin's status callback, which schedules the next step.
 */
package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.photos.autobackup.AutoBackupApi;

final class StatusPollRunnable implements Runnable {
    final AutoBackupStateMixin stateMachine;

    StatusPollRunnable(AutoBackupStateMixin stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public final void run() {
        // apiClient and model are read when the step runs, so both must be set by then.
        AutoBackupApi.autoBackupRequests.getFolderStatus(this.stateMachine.apiClient, this.stateMachine.model.accountName)
                .setResultCallback(this.stateMachine.statusCallback);
    }
}
