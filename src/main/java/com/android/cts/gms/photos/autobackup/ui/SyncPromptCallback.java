package com.android.cts.gms.photos.autobackup.ui;

/**
 * A callback to be notified of state change of the sync disabled dialog.
 */
public interface SyncPromptCallback {
    /**
     * Called after the user accepts and sync has been enabled.
     */
    public void onEnableSync();

    public void onCancel();
}
