package com.android.cts.gms.gcm;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Upstream messages that asked for a delay: they wait until the earliest requested time and then
 * all go out together.
 */
final class DelayedMessageQueue {
    interface Clock {
        long now();
    }

    /** Runs the flush task at a clock time. */
    final class Alarm {
        void schedule(long at) {
            handler.postDelayed(flushTask, Math.max(0L, at - clock.now()));
        }
    }

    private final Handler handler;
    private final Runnable flushTask;
    final MessageStore messageStore;
    final Clock clock = new Clock() {
        public long now() {
            return System.currentTimeMillis();
        }
    };
    final Alarm alarm = new Alarm();
    /** Messages without a ttl, held in memory. */
    final List messages = new ArrayList();
    /** Delayed messages with a ttl, which wait in the message store. */
    int storedCount;
    long nextAlarmTime;
    long lastFlushSeconds;

    DelayedMessageQueue(Handler handler, Runnable flushTask, MessageStore messageStore) {
        this.handler = handler;
        this.flushTask = flushTask;
        this.messageStore = messageStore;
    }

    int size() {
        return this.messages.size() + this.storedCount;
    }

    boolean isScheduled() {
        return this.nextAlarmTime != 0L;
    }

    void cancel() {
        this.handler.removeCallbacks(this.flushTask);
        this.nextAlarmTime = 0L;
    }
}
