package com.google.android.libraries.social.autobackup;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;
import com.google.android.libraries.social.mediamonitor.MediaScanner;

/**
 * Binds the auto backup state and its media scanner (PhotosModule's scanner binding, while that
 * module waits on the photos classes it binds).
 */
@UsedByReflection
public class AutoBackupModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder binder) {
        if (cls == AutoBackupState.class) {
            binder.bind(AutoBackupState.class, new AutoBackupState(context));
        } else if (cls == MediaScanner.class) {
            binder.bind(MediaScanner.class, new q(context));
        }
    }
}
