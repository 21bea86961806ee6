/*
 * AsyncTask that runs the channel's shared notifier on a background thread. UploadProgressChannel
 * uses it below Honeycomb, where THREAD_POOL_EXECUTOR is not available.
 */
package com.google.android.libraries.social.mediaupload;

import android.os.AsyncTask;

final class ProgressTask extends AsyncTask<Void, Void, Object> {
    final UploadProgressChannel channel;

    ProgressTask(UploadProgressChannel channel) {
        this.channel = channel;
    }

    @Override
    protected final Object doInBackground(Void... params) {
        this.channel.notifier.run();
        return null;
    }
}
