package com.google.android.libraries.social.autobackup;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;

/**
 * Binds the auto backup state.
 */
@UsedByReflection
public class AutoBackupModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder binder) {
        if (cls == AutoBackupState.class) {
            binder.bind(AutoBackupState.class, new AutoBackupState(context));
        }
    }
}
