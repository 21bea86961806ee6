/*
 * Accepts wearable metric events from any thread and passes them to a LogHandler running on its
 * own HandlerThread. Each event is wrapped with its capture time. When logging is disabled at
 * construction, no thread is started and events are discarded.
 */
package com.android.cts.gms.wearable.logging;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.google.metrics.proto.v;

/**
 * Logs wearable events to the play log on a background thread.
 */
public final class AppLogger {

    public static AppLogger instance = null;
    final Context context;
    private final LogHandler logHandler;

    public AppLogger(Context context, boolean shouldLog) {
        this.context = context;

        // With logging off, logHandler stays null, and logEvent tests for that to drop events.
        if (!shouldLog) {
            this.logHandler = null;
            return;
        }

        if (Log.isLoggable("WearableLogger", Log.DEBUG)) {
            Log.d("WearableLogger", "Logging enabled");
        }

        // The thread must be started before getLooper is called, because the looper only exists
        // once the thread is running.
        HandlerThread handlerThread = new HandlerThread("WearableAppLogger");
        handlerThread.start();
        this.logHandler = new LogHandler(this, handlerThread.getLooper());
    }

    /**
     * Returns straight away. The timestamp is taken on the caller's thread, and the event is
     * queued to the handler's looper.
     */
    public final void logEvent(v event) {
        if (this.logHandler != null) {
            Message message = this.logHandler.obtainMessage(LogHandler.LOG_EVENT,
                    new LogEvent2(this, event, System.currentTimeMillis()));
            message.sendToTarget();
        }
    }
}
