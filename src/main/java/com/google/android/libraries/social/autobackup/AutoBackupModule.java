package com.google.android.libraries.social.autobackup;

import android.content.Context;

import com.android.cts.gms.photos.autobackup.AutoBackupAccountsWrapper;
import com.android.cts.gms.photos.autobackup.service.client.AutoBackupSettingsMigrator;
import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;
import com.google.android.libraries.social.mediamonitor.MediaScanner;

/**
 * Binds the auto backup state, its excluded folders, its media scanner and PhotosModule's account
 * wrapper and settings migrator (PhotosModule's bindings, while that module waits on the photos
 * classes it binds).
 */
@UsedByReflection
public class AutoBackupModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder binder) {
        if (cls == AutoBackupState.class) {
            binder.bind(AutoBackupState.class, new AutoBackupState(context));
        } else if (cls == MediaScanner.class) {
            binder.bind(MediaScanner.class, new q(context));
        } else if (cls == ExcludedFolderStore.class) {
            binder.bind(ExcludedFolderStore.class, new ExcludedFolderStore(context));
        } else if (cls == AutoBackupAccountsWrapper.class) {
            binder.bind(AutoBackupAccountsWrapper.class, new AutoBackupAccountsWrapper(context));
        } else if (cls == AutoBackupSettingsMigrator.class) {
            binder.bind(AutoBackupSettingsMigrator.class, new AutoBackupSettingsMigrator(context));
        }
    }
}
