/*
 * Runs PhotosClearcutLogger.flush on an AsyncTask background thread, so flushAsync callers do not
 * block on its connect and flush wait.
 */
package com.android.cts.gms.photos;

import android.os.AsyncTask;

final class FlushTask extends AsyncTask {
    final PhotosClearcutLogger logger;

    FlushTask(PhotosClearcutLogger photosClearcutLogger) {
        this.logger = photosClearcutLogger;
    }

    @Override
    protected final Object doInBackground(Object... objs) {
        this.logger.flush();
        return null;
    }
}
