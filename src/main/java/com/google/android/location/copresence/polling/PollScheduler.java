package com.google.android.location.copresence.polling;

import com.google.android.location.copresence.ClientRegistry;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Runs polls on the copresence event loop, one waiting poll per key: a poll asked for while one is
 * waiting keeps the sooner of the two. A key's poll runs from its start until finish (the end of
 * its report); a poll asked for meanwhile waits pollIntervalMs at least. NetworkPollManager uses it
 * and keys polls by account.
 */
public final class PollScheduler {
    private final ClientRegistry loop;
    private final long pollIntervalMs;
    private final HashMap<Object, Poll> waiting = new HashMap<Object, Poll>();
    private final HashSet<Object> running = new HashSet<Object>();
    private PollResultListener listener;

    public PollScheduler(ClientRegistry loop, long pollIntervalMs) {
        this.loop = loop;
        this.pollIntervalMs = pollIntervalMs;
    }

    public void setListener(PollResultListener listener) {
        this.listener = listener;
    }

    public synchronized void schedule(Object key, long delayMs) {
        if (this.running.contains(key)) {
            delayMs = Math.max(delayMs, this.pollIntervalMs);
        }
        long runAt = android.os.SystemClock.elapsedRealtime() + Math.max(delayMs, 0L);
        Poll poll = this.waiting.get(key);
        if (poll != null) {
            if (poll.runAt <= runAt) {
                return;
            }
            this.loop.timer.cancel(poll);
        }
        poll = new Poll(key, runAt);
        this.waiting.put(key, poll);
        this.loop.timer.schedule(poll, Math.max(delayMs, 0L));
    }

    /** The key's poll has ended. */
    public synchronized void finish(Object key) {
        this.running.remove(key);
    }

    private final class Poll implements Runnable {
        final Object key;
        final long runAt;

        Poll(Object key, long runAt) {
            this.key = key;
            this.runAt = runAt;
        }

        @Override
        public void run() {
            synchronized (PollScheduler.this) {
                if (waiting.get(this.key) != this) {
                    return;
                }
                waiting.remove(this.key);
                running.add(this.key);
            }
            listener.onPollRequest(this.key);
        }
    }
}
