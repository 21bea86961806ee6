package com.google.android.libraries.social.autobackup;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;

/**
 * Binds the auto backup state and its excluded folders; the media scanner,
 * account wrapper, settings migrator and logger are PhotosModule's (the application registry's).
 */
@UsedByReflection
public class AutoBackupModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder binder) {
        // Only these two classes are bound here; any other class is left unbound by this module.
        if (cls == AutoBackupState.class) {
            // One state per binding, made on the first lookup of the class.
            binder.bind(AutoBackupState.class, new AutoBackupState(context));
        } else if (cls == ExcludedFolderStore.class) {
            binder.bind(ExcludedFolderStore.class, new ExcludedFolderStore(context));
        }
    }
}
