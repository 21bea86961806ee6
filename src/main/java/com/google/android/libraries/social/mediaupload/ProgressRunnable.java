/*
 * Delivers one progress report from the channel's bytesRead and total to its listener. It sets the
 * channel's running flag for the duration, so the channel skips new reports while this one is in
 * flight.
 */
package com.google.android.libraries.social.mediaupload;

final class ProgressRunnable implements Runnable {
    final UploadProgressChannel channel;

    ProgressRunnable(UploadProgressChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        this.channel.running = true;
        this.channel.listener.onProgress(this.channel.bytesRead, this.channel.total);
        this.channel.running = false;
    }
}
