package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

/**
 * Interface for listening to state changes for Auto Backup.
 */
public interface AutoBackupStateObserver {
    /**
     * Called when the state of Auto Backup changes to "In progress".
     */
    public void onStart(AutoBackupStatus status);

    /**
     * Called when the state of Auto Backup is currently "In progress".
     */
    public void onProgress(AutoBackupStatus status);

    /**
     * Called when the state of Auto Backup changes from "In progress" to
     * finished.
     */
    public void onFinish();
}
