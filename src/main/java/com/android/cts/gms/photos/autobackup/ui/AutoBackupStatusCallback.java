/*
 * Handles each Auto Backup status poll result for the state mixin and drives the next poll. When
 * the mixin is inactive, the result is dropped and nothing is rescheduled, which ends the loop. A
 * successful result compares the new state with the stored one: 1 after 2 fires onFinish, and 2
 * fires onStart or onProgress. The new state is then stored and isFirst is cleared. Failed and
 * successful results both repost the poll runnable 500 ms later while active.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.photos.autobackup.AutoBackupStatusResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

final class AutoBackupStatusCallback implements ResultCallback {
    final AutoBackupStateMixin stateMachine;

    AutoBackupStatusCallback(AutoBackupStateMixin stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public final void onResult(ApiResult result) {
        AutoBackupStatusResult statusResult = (AutoBackupStatusResult) result;
        // Inactive means paused; returning here without reposting is what stops the polling.
        if (this.stateMachine.active) {
            if (statusResult.getStatus().isSuccess()) {
                int newState = statusResult.getAutoBackupStatus().state;
                StateMachineState machineState = this.stateMachine.stateMachine;
                AutoBackupStatus status = statusResult.getAutoBackupStatus();
                if (Log.isLoggable("AutoBackupStateMachine", Log.DEBUG)) {
                    Log.d("AutoBackupStateMachine", "newState: " + newState);
                    Log.d("AutoBackupStateMachine", "status: " + status);
                    Log.d("AutoBackupStateMachine", "mCurrentState: " + machineState.currentState);
                }
                switch (newState) {
                    case 1:
                        // Example: the results 2, 2, 1 give onProgress, onProgress, then onFinish.
                        if (machineState.currentState == 2) {
                            machineState.observer.onFinish();
                        }
                        break;
                    case 2:
                        // The first result after a resume never reports onStart, even if a backup
                        // is already running. For example, results 1 then 2 give no call and then
                        // onStart, while results 2 then 2 give onProgress twice.
                        if (machineState.currentState != 2 && !machineState.isFirst) {
                            machineState.observer.onStart(status);
                            break;
                        }
                        machineState.observer.onProgress(status);
                        break;
                    // Other values trigger no observer call but are still stored below. A later 2
                    // then counts as a start, and a later 1 fires no onFinish.
                    default:
                        break;
                }
                // Stored after dispatch so that the switch always compares against the previous
                // result's state.
                machineState.currentState = newState;
                machineState.isFirst = false;
            }

            // Poll the status again after half a second.
            this.stateMachine.stateHelper.postDelayed(this.stateMachine.pollRunnable, 500L);
        }
    }
}
