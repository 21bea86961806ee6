package com.android.cts.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

/**
 * A service that runs scheduled tasks: started with ACTION_TASK_READY and a task's tag, it runs
 * onRunTask on a worker thread and hands the result to the scheduler's callback when one came
 * with the start.
 */
public abstract class GcmTaskService extends Service {
    public static final String ACTION_TASK_READY = "com.android.cts.gms.gcm.ACTION_TASK_READY";

    /** The task ran; 0 done, 1 run it again later, 2 failed. */
    public abstract int onRunTask(TaskParams params);

    /** Called when the tasks of this service have to be scheduled again. */
    public void onInitializeTasks() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tag = intent == null ? null : intent.getStringExtra("tag");
        if (intent == null || !ACTION_TASK_READY.equals(intent.getAction()) || tag == null) {
            Log.w("GcmTaskService", "No task to run in " + intent);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        PendingCallback callback = intent.getParcelableExtra("callback");
        new Thread(new TaskRunner(this, tag, callback, startId), "GcmTaskService " + tag).start();
        return START_NOT_STICKY;
    }

    private static final class TaskRunner implements Runnable {
        private final GcmTaskService service;
        private final String tag;
        private final PendingCallback callback;
        private final int startId;

        TaskRunner(GcmTaskService service, String tag, PendingCallback callback, int startId) {
            this.service = service;
            this.tag = tag;
            this.callback = callback;
            this.startId = startId;
        }

        public final void run() {
            int result = this.service.onRunTask(new TaskParams(this.tag));
            Log.d("GcmTaskService", "Task " + this.tag + " finished: " + result);
            if (this.callback != null) {
                try {
                    NetworkTaskCallbackStub.asInterface(this.callback.binder).onResult(result);
                } catch (RemoteException e) {
                    Log.w("GcmTaskService", "Couldn't report the result of " + this.tag, e);
                }
            }
            this.service.stopSelf(this.startId);
        }
    }
}
