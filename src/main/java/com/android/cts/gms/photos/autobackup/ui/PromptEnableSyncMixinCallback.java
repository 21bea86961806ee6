package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.photos.autobackup.SettingsController;

/**
 * Shows the sync disabled dialog when the auto backup settings change.
 */
final class PromptEnableSyncMixinCallback implements SettingsController {
    final PromptEnableSyncMixin mixin;

    PromptEnableSyncMixinCallback(PromptEnableSyncMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void onChanged() {
        // Rechecks sync state after every settings change; the mixin's shown flag keeps this from
        // prompting twice.
        this.mixin.showSyncDisabledDialog();
    }
}
