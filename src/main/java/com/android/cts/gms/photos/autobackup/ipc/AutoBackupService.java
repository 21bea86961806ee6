package com.android.cts.gms.photos.autobackup.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;

/**
 * AutoBackup service that communicates through callbacks.
 */
public interface AutoBackupService extends IInterface {
    /**
     * Register a callback of the client.
     */
    public void registerCallback(AutoBackupCallbacks callbacks)
            throws RemoteException;

    /**
     * Unregister a callback of the client.
     */
    public void unregisterCallback(AutoBackupCallbacks callbacks)
            throws RemoteException;

    /**
     * Request the current status of auto backup.
     */
    public void requestStatus(AutoBackupCallbacks callbacks, String accountName)
            throws RemoteException;

    /**
     * Start auto backup.
     */
    public void startAutoBackup(AutoBackupCallbacks callbacks)
            throws RemoteException;

    /**
     * Request the list of folders.
     */
    public void requestFolders(AutoBackupCallbacks callbacks, String accountName)
            throws RemoteException;

    /**
     * Add a folder.
     */
    public void addFolder(AutoBackupCallbacks callbacks, String accountName, LocalFolder folder)
            throws RemoteException;

    /**
     * Remove a folder.
     */
    public void removeFolder(AutoBackupCallbacks callbacks, String accountName)
            throws RemoteException;

    /**
     * Stop auto backup.
     */
    public void stopAutoBackup(AutoBackupCallbacks callbacks)
            throws RemoteException;

    /**
     * Update the current settings.
     */
    public void updateSettings(AutoBackupCallbacks callbacks, AutoBackupSettings settings)
            throws RemoteException;

    /**
     * Reset the given account.
     */
    public void resetAccount(AutoBackupCallbacks callbacks, String accountName)
            throws RemoteException;

    /**
     * Disable auto backup for the given account.
     */
    public void disableAccount(AutoBackupCallbacks callbacks, String accountName)
            throws RemoteException;

    /**
     * Update sync settings for the specified account.
     */
    public void updateSyncSettings(AutoBackupCallbacks callbacks, String accountName,
            SyncSettings syncSettings) throws RemoteException;

    /**
     * Stop the auto backup service.
     */
    public void stopService(AutoBackupCallbacks callbacks)
            throws RemoteException;
}
