/*
 * Handles a click on one folder row. Each instance is bound to a single LocalFolder and its row
 * toggle. The click flips the toggle, writes the new checked state into the folder's enabled flag,
 * and sends an addFolder request with the account name from the settings holder. The result goes
 * to the screen's shared FolderStateChangeCallback, which only writes a debug log.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;

import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.android.cts.gms.common.widget.settings.ToggleSettingItem;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

/**
 * On click listener for the folder row.
 */
final class FolderToggleListener implements OnItemClickListener {
    final LocalFoldersBackupSettings settings;

    private final LocalFolder folder;

    private final ToggleSettingItem toggleView;

    FolderToggleListener(LocalFoldersBackupSettings settings, LocalFolder folder, ToggleSettingItem toggleView) {
        this.settings = settings;
        this.folder = folder;
        this.toggleView = toggleView;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        // Flipped before reading, so enabled receives the state after the click.
        this.toggleView.toggle();
        this.folder.enabled = this.toggleView.isChecked();
        ResultCallback callback = this.settings.folderStateChangeCallback;
        // The same addFolder request is sent whether enabled is now true or false, so it carries
        // both turning on and turning off.
        AutoBackupApi.autoBackupRequests.addFolder(this.settings.apiClient,
                this.settings.settingsHolder.accountName, this.folder).setResultCallback(callback);
    }
}
