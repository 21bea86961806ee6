/*
 * Wraps a readable channel, counts the bytes passing through it and reports progress to a listener
 * on a background thread. One shared notifier is reused for every report, and it reads bytesRead
 * when it runs, so a report may show a later count than the read that dispatched it.
 */
package com.google.android.libraries.social.mediaupload;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

final class UploadProgressChannel implements ReadableByteChannel {
    private final ReadableByteChannel channel;
    long bytesRead;
    final ProgressListener listener;
    final ProgressRunnable notifier = new ProgressRunnable(this);
    /**
     * Volatile because the notifier writes it on a pool thread while read checks it on the reading
     * thread.
     */
    volatile boolean running = false;
    final long total;

    UploadProgressChannel(ReadableByteChannel channel, ProgressListener listener, long total, byte b) {
        this(channel, listener, total);
    }

    private UploadProgressChannel(ReadableByteChannel channel, ProgressListener listener, long total) {
        this.channel = channel;
        this.listener = listener;
        this.total = total;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final int read(ByteBuffer dst) throws IOException {
        int numBytes = this.channel.read(dst);
        this.bytesRead += (long) numBytes;
        // Report when finished or when no report is currently running.
        if (this.bytesRead == this.total || !this.running) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                AsyncTask.THREAD_POOL_EXECUTOR.execute(this.notifier);
            } else {
                new ProgressTask(this).execute(new Void[]{null});
            }
        }
        return numBytes;
    }

    @Override
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    @Override
    public final void close() throws IOException {
        this.channel.close();
    }
}
