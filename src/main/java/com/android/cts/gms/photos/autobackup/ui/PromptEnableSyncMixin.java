/*
 * Decides when to show the sync-disabled dialog. The check runs on each resume, and also whenever
 * the onChanged of the PromptEnableSyncMixinCallback given to AutoBackupSettingsLifecycle fires.
 * It is skipped when syncDisabledDialogShown is set, the account name is empty or backup is
 * disabled. Otherwise, two sync values are read, and dialog 1 is shown when either is false. The
 * flag is saved and restored through the instance state.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsLifecycle;
import com.google.android.libraries.social.a.a_2;
import com.google.android.libraries.social.a.a.b_2;
import com.google.android.libraries.social.autobackup.s;
import com.google.android.libraries.social.i.ak;
import com.google.android.libraries.social.i.w;
import com.google.android.libraries.social.lifecycle.OnCreate;
import com.google.android.libraries.social.lifecycle.OnResume;
import com.google.android.libraries.social.lifecycle.OnSaveInstanceState;

/**
 * A mixin to manage the sync disabled dialog.
 */
public final class PromptEnableSyncMixin implements b_2, OnCreate,
        ak, OnSaveInstanceState,
        OnResume {

    final Activity activity;

    /**
     * Injected from the registry in a(...); showSyncDisabledDialog dereferences it, so it must be
     * set before the first resume or settings change.
     */
    private AutoBackupSettingsHolder syncSettings;

    /**
     * Read and written under the same bundle key in onCreate and onSaveInstanceState, so it
     * survives activity recreation.
     */
    boolean syncDisabledDialogShown;
    /**
     * Fixed at 1 and used as the id for Activity.showDialog.
     */
    final int dialogId;

    public PromptEnableSyncMixin(Activity activity, w dialogContainer) {
        this.activity = activity;
        this.dialogId = 1;
        dialogContainer.a(this);
        // The lifecycle object is not stored here; it is given a callback whose onChanged re-runs
        // showSyncDisabledDialog.
        new AutoBackupSettingsLifecycle(dialogContainer, new PromptEnableSyncMixinCallback(this));
    }

    @Override
    public final void a(a_2 registry, Bundle savedInstanceState) {
        this.syncSettings = (AutoBackupSettingsHolder) registry.a(AutoBackupSettingsHolder.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A first launch has no saved state, so the flag keeps its default of false.
        if (savedInstanceState != null) {
            this.syncDisabledDialogShown = savedInstanceState.getBoolean("PromptEnableSyncMixin.sync_disabled_dialog_shown");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("PromptEnableSyncMixin.sync_disabled_dialog_shown", this.syncDisabledDialogShown);
    }

    @Override
    public final void onResume() {
        showSyncDisabledDialog();
    }

    public final void showSyncDisabledDialog() {
        // The field checks run before the two sync reads. For example, a null or empty account
        // name, or backup turned off, returns without reading either value.
        if (!this.syncDisabledDialogShown && !TextUtils.isEmpty(syncSettings.accountName) && syncSettings.backupEnabled) {
            String accountName = syncSettings.accountName;
            boolean masterSyncEnabled = s.a();
            boolean accountSyncEnabled = s.a(this.activity, syncSettings.accountName);
            // The dialog shows if either value is false. For example, true and false shows it,
            // while true and true shows nothing.
            if (!masterSyncEnabled || !accountSyncEnabled) {
                Bundle args = new Bundle();
                args.putString("PromptEnableSyncMixin.account_name", accountName);
                args.putBoolean("PromptEnableSyncMixin.master_sync_enabled", masterSyncEnabled);
                args.putBoolean("PromptEnableSyncMixin.account_sync_enabled", accountSyncEnabled);
                // Activity.showDialog passes this bundle to the activity's onCreateDialog(int,
                // Bundle) for id 1.
                this.activity.showDialog(this.dialogId, args);
            }
        }
    }
}
