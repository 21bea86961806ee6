package com.android.cts.gms.gcm.nts;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.gcm.NetworkTaskCallbackStub;

/**
 * A task handed to its service; the service reports its result through this binder, which posts
 * the completion to the scheduler's handler.
 */
final class RunningTask extends NetworkTaskCallbackStub {
    final Context context;
    final Handler handler;
    final String tag;
    final ComponentName component;
    final int uid;
    final long startTime;
    volatile boolean completed;

    RunningTask(Context context, Handler handler, String tag, ComponentName component, int uid) {
        this.context = context;
        this.handler = handler;
        this.tag = tag;
        this.component = component;
        this.uid = uid;
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onResult(int result) {
        // The check and the set happen under one lock, so of two racing results only the first
        // posts TASK_FINISHED.
        synchronized (this) {
            if (this.completed) {
                Log.w(NetworkScheduler.TAG, "Result after completion: " + this);
                return;
            }
            this.completed = true;
        }
        // Posted outside the lock. arg1 is the result, arg2 the uid, obj the task key.
        Message.obtain(this.handler, SchedulerHandler.TASK_FINISHED, result, this.uid,
                TaskInfo.createKey(this.component, this.tag, this.uid)).sendToTarget();
    }

    /**
     * Marks the task done, so a later onResult is logged and dropped instead of posted.
     */
    final synchronized void finish(String reason) {
        this.completed = true;
        if (Log.isLoggable(NetworkScheduler.TAG, Log.DEBUG)) {
            Log.d(NetworkScheduler.TAG, "Finished " + this + ": " + reason);
        }
    }

    @Override
    public final String toString() {
        return TaskInfo.createKey(this.component, this.tag, this.uid);
    }
}
