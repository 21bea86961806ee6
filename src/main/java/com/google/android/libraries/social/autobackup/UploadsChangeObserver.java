/*
 * Content observer that forwards every change notification to the uploads manager whether or not
 * the change was its own, with callbacks delivered on the given handler.
 */
package com.google.android.libraries.social.autobackup;

import android.database.ContentObserver;
import android.os.Handler;

final class UploadsChangeObserver extends ContentObserver {
    private final UploadsManager uploadsManager;

    UploadsChangeObserver(UploadsManager uploadsManager, Handler handler) {
        super(handler);
        this.uploadsManager = uploadsManager;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.uploadsManager.onUploadsChanged();
    }
}
