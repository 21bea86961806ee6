/*
 * Handles clicks on the sync-disabled dialog. It looks up an optional SyncPromptCallback for the
 * owner's fragment on each click. The positive button resets the AutoBackupPreferences, enables
 * sync for the account and then calls onEnableSync. Any other button calls onCancel. The dialog is
 * dismissed after either branch.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.libraries.social.autobackup.AutoBackupPreferences;
import com.google.android.libraries.social.autobackup.AutoBackupSyncService;

/**
 * A {@link DialogInterface.OnClickListener} to handle clicks on the sync disabled dialog.
 */
final class SyncPromptClickListener implements DialogInterface.OnClickListener {
    final SyncDisableDialogBuilder owner;
    private final Context context;
    private final String accountName;

    SyncPromptClickListener(SyncDisableDialogBuilder owner, Context context, String accountName) {
        this.owner = owner;
        this.context = context;
        this.accountName = accountName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The lookup may return null, so both branches check the callback before calling it.
        SyncPromptCallback callback =
                (SyncPromptCallback) com.google.android.libraries.social.a.a_2.a(context, this.owner.fragment).b(SyncPromptCallback.class);

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                AutoBackupPreferences.resetAll();
                // Sync is enabled for the account name captured when this listener was built, not
                // for one read from the settings at click time.
                AutoBackupSyncService.enableSync(context, accountName);
                if (callback != null) {
                    callback.onEnableSync();
                }
                break;
            // Negative, neutral and any other value all count as cancel.
            default:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
        }
        // Dismissal follows every button, after the callback has run.
        dialog.dismiss();
    }
}
