package com.android.cts.gms.gcm;

import android.os.Messenger;

import com.google.mcs.proto.TraceRecord;

/**
 * Sends one upstream message over HTTP, off the caller's thread.
 */
final class ReceiveThreadTask implements Runnable {
    private final DataMessageManager manager;
    private final TraceRecord record;
    private final Messenger messenger;

    ReceiveThreadTask(DataMessageManager manager, TraceRecord record, Messenger messenger) {
        this.manager = manager;
        this.record = record;
        this.messenger = messenger;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes the task. The messenger is passed on and the third
        // argument is false.
        this.manager.sendUpstream(this.record, this.messenger, false);
    }
}
