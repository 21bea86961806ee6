package com.google.android.location.places.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on a looper after a delay (the personal places fetches' retries).
 */
public final class PostingHandler extends Handler {
    public PostingHandler(Looper looper) {
        super(looper);
    }

    public final void scheduleDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
