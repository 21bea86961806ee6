package com.android.cts.gms.games.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Batches counts by key on a looper: what is added within the delay (ms) goes out together, one
 * onIncrement per key with the sum; flush() sends what is waiting at once.
 */
public abstract class ResultListener extends Handler {
    /**
     * Guarded by its own lock rather than the handler's, so increment can be called from any
     * thread.
     */
    private final Map<String, Integer> pending = new HashMap<String, Integer>();
    private final int delayMillis;

    protected ResultListener(Looper looper, int delayMillis) {
        super(looper);
        this.delayMillis = delayMillis;
    }

    /** Sends one key's summed count; the files name it onIncrement or onResult (it hands on). */
    protected void onIncrement(String key, int amount) {
        onResult(key, amount);
    }

    protected void onResult(String key, int amount) {
    }

    /** Adds amount to key's waiting count; the first count waiting sets off the send after the delay. */
    public final void increment(String key, int amount) {
        synchronized (pending) {
            Integer count = pending.get(key);
            pending.put(key, count == null ? amount : count + amount);
            // Message 0 is the only one sent. One pending message covers every key added before it
            // fires. With a 500 ms delay, adds at 0 ms and 200 ms both go out at 500 ms.
            if (!hasMessages(0)) {
                sendEmptyMessageDelayed(0, delayMillis);
            }
        }
    }

    /** Sends every waiting count now. */
    public final void flush() {
        Map<String, Integer> counts;
        synchronized (pending) {
            // Cancels the timed send, because the counts it was waiting for are taken right here.
            removeMessages(0);
            // The counts are copied and cleared under the lock, and the listener is called outside
            // it, so onIncrement may call increment without deadlocking.
            counts = new HashMap<String, Integer>(pending);
            pending.clear();
        }
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            onIncrement(count.getKey(), count.getValue());
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Runs on the looper when the delay ends.
        flush();
    }
}
