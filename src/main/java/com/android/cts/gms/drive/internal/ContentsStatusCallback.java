/*
 * Turns drive service callbacks into ResultCallback results. onContents and onStatus each deliver
 * one ContentsResultImpl to the stored callback, and download progress goes to the optional
 * ProgressListener.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.ProgressListener;

final class ContentsStatusCallback extends NoOpDriveCallback {
    private final ResultCallback callback;
    private final ProgressListener progressListener;

    ContentsStatusCallback(ResultCallback resultcallback,
            ProgressListener progresslistener) {
        callback = resultcallback;
        progressListener = progresslistener;
    }

    @Override
    public final void onContents(OnContentsResponse oncontentsresponse) {
        // A true enabled flag gives Status(-1) instead of Status.SUCCESS, and the contents are
        // wrapped and delivered in both cases.
        Status status = oncontentsresponse.enabled ? new Status(-1) : Status.SUCCESS;
        callback.onResult(new ContentsResultImpl(status, new AdTrackingInfo(oncontentsresponse.contents)));
    }

    @Override
    public final void onDownloadProgress(OnDownloadProgressResponse ondownloadprogressresponse) {
        // A null listener is allowed, and progress reports are then dropped.
        if (progressListener != null) {
            progressListener.onProgress(ondownloadprogressresponse.bytesDownloaded,
                    ondownloadprogressresponse.bytesTotal);
        }
    }

    @Override
    public final void onStatus(Status status) {
        // Status-only replies carry no contents, so the result's second argument is null.
        callback.onResult(new ContentsResultImpl(status, null));
    }
}
