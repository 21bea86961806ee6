/*
 * Logs upload progress for AvatarUploadService, but only for calls that jump ahead by more than
 * five percent of the total.
 */
package com.android.cts.gms.kids.creation.services;

import android.net.Uri;

import com.android.cts.gms.kids.common.KidsLog;
import com.google.android.libraries.social.mediaupload.p;

final class UploadProgressListener implements p {
    private long bytesUploaded;

    UploadProgressListener(AvatarUploadService parent) {
    }

    @Override
    public final void a(Uri uri, long transferred, long total) {
        // Compares with the previous call's count, not the last logged one. With total 1000, a
        // step from 100 to 160 logs, since 60 > 50.
        if (transferred - bytesUploaded > total * 0.05) {
            KidsLog.verbose("AvatarUploadService", "%s: uploaded %d / %d", uri, transferred, total);
        }
        bytesUploaded = transferred;
    }
  }
