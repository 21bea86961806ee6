/*
 * Reacts to the backup switch. Turning it on with no account opens the account picker. Turning it
 * off while backup is enabled shows dialog 2. In every case, the new state is stored and each
 * settings category and item is enabled or disabled to match it.
 */
package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.common.widget.OnSwitchChangeListener;
import com.android.cts.gms.common.widget.SwitchBar;

final class SwitchBarChangeListener implements OnSwitchChangeListener {
    final AutoBackupSettingsActivity activity;

    SwitchBarChangeListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwitchChanged(SwitchBar switchBar, boolean checked) {
        // These checks read the holder before setBackupEnabled below changes it.
        if (this.activity.autoBackupSettings.accountName == null && checked) {
            this.activity.pickAccount();
        }
        // Example: enabled true plus unchecked shows dialog 2, while enabled false plus unchecked
        // shows nothing.
        if (this.activity.autoBackupSettings.backupEnabled && !checked) {
            this.activity.showDialog(2);
        }
        // Runs right after pickAccount returns, so turning the switch on without an account still
        // stores true.
        this.activity.autoBackupSettings.setBackupEnabled(checked);
        this.activity.backupCategory.setEnabled(checked);
        this.activity.foldersCategory.setEnabled(checked);
        this.activity.chargingItem.setEnabled(checked);
        this.activity.fullResolutionToggle.setEnabled(checked);
        this.activity.videoToggle.setEnabled(checked);
        this.activity.roamingItem.setEnabled(checked);
        this.activity.localFoldersItem.setEnabled(checked);
        this.activity.networkItem.setEnabled(checked);
        this.activity.removeAccountItem.setEnabled(checked);
        this.activity.accountItem.setEnabled(checked);
    }
}
