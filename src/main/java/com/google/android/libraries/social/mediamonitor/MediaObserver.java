/*
 * Content observer that asks the bound MediaScheduler for a non-forced scan whenever observed
 * content changes.
 */
package com.google.android.libraries.social.mediamonitor;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.social.binder.Binder;

public class MediaObserver extends ContentObserver {
    public boolean pending;
    public Context context;

    public MediaObserver(Context context) {
        // With no Handler, change callbacks are delivered on the binder thread rather than posted
        // to a looper.
        super(null);
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // A null uri comes from the one-argument callback. A uri carrying a blocking query
        // parameter, with any value including empty, is skipped.
        if (uri == null || uri.getQueryParameter("blocking") == null) {
            ((MediaScheduler) Binder.get(this.context, MediaScheduler.class)).schedule(false);
        } else if (Log.isLoggable("MediaObserver", Log.DEBUG)) {
            Log.d("MediaObserver", "ignoring uri: " + uri);
        }
    }
}
