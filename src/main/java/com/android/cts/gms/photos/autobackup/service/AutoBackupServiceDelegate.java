package com.android.cts.gms.photos.autobackup.service;

import android.content.Context;

/**
 * The photos program's delegate of the auto backup service (PhotosModule binds it as one of the
 * service's h_2 delegates); nothing calls a member of it.
 */
public final class AutoBackupServiceDelegate implements com.google.android.libraries.social.autobackup.h_2 {
    /**
     * Kept from the constructor; no member shown reads it.
     */
    private final Context context;

    public AutoBackupServiceDelegate(Context context) {
        this.context = context;
    }
}
