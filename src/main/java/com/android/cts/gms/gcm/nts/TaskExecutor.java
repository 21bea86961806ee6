package com.android.cts.gms.gcm.nts;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.gcm.GcmTaskService;
import com.android.cts.gms.gcm.PendingCallback;

/**
 * Starts the service of a due task with its tag and the callback it reports back through.
 * Returns 0 when started, 1 when it may be started later, 2 when it cannot be started.
 */
class TaskExecutor {

    int execute(Context context, RunningTask task) {
        Intent intent = new Intent(GcmTaskService.ACTION_TASK_READY)
                .setComponent(task.component)
                .putExtra("tag", task.tag)
                .putExtra("callback", new PendingCallback(task));
        try {
            // startService returns null when no matching service exists, and a retry would not
            // change that, so 2.
            if (context.startService(intent) == null) {
                Log.e(NetworkScheduler.TAG, "No service for task " + task);
                return 2;
            }
            return 0;
        } catch (SecurityException e) {
            Log.e(NetworkScheduler.TAG, "Not allowed to start " + task, e);
            return 2;
        } catch (IllegalStateException e) {
            Log.w(NetworkScheduler.TAG, "Cannot start " + task + " now", e);
            return 1;
        }
    }
}
