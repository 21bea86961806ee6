package com.android.cts.gms.photos.autobackup.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.libraries.social.autobackup.SyncUtils;
import com.google.android.libraries.social.registry.ModuleRegistry;

/**
 * A {@link DialogInterface.OnClickListener} to handle clicks on the sync disabled dialog.
 */
final class SyncPromptClickListener implements DialogInterface.OnClickListener {
    final EnableSyncDialog owner;
    private final Context context;
    private final String accountName;

    SyncPromptClickListener(EnableSyncDialog owner, Context context, String accountName) {
        this.owner = owner;
        this.context = context;
        this.accountName = accountName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback is optional in the registry, so both branches below guard against null
        // before notifying it.
        SyncPromptCallback callback =
                (SyncPromptCallback) ModuleRegistry.of(context, this.owner.parent).getOptional(SyncPromptCallback.class);

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Master sync is turned on before account sync, so the account setting takes
                // effect once both are enabled.
                SyncUtils.enableMasterSync();
                SyncUtils.enableAccountSync(context, accountName);
                if (callback != null) {
                    callback.onEnableSync();
                }
                break;
            // Any button other than positive, including neutral or negative, counts as a cancel.
            default:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
        }
        // The dialog is dismissed on every path, whether or not a callback is registered.
        dialog.dismiss();
    }
}
