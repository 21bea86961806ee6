package com.android.cts.gms.gcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

/**
 * Schedules tasks with the AlarmManager: when a task is due, its GcmTaskService is started with
 * GcmTaskService.ACTION_TASK_READY and the task's tag.
 */
public final class GcmNetworkManager {
    private static GcmNetworkManager instance;

    private final Context context;
    private final AlarmManager alarmManager;

    private GcmNetworkManager(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        // A new application object (a new process, or a test's) gets its own manager.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GcmNetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Schedules the task; a task already scheduled under the same tag and service is kept unless
     * the new one was built with setUpdateCurrent(true).
     */
    public final void schedule(Task task) {
        Intent intent = taskIntent(task.serviceName, task.tag);
        int requestCode = task.tag.hashCode();
        if (!task.updateCurrent && PendingIntent.getService(this.context, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            Log.d("GcmNetworkManager", "Task already scheduled: " + task.tag);
            return;
        }
        PendingIntent operation = PendingIntent.getService(this.context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long now = SystemClock.elapsedRealtime();
        if (task instanceof PeriodicTask) {
            PeriodicTask periodic = (PeriodicTask) task;
            // First run in the flex window at the end of the first period, then once a period.
            this.alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    now + (periodic.period - periodic.flex) * 1000L, periodic.period * 1000L,
                    operation);
        } else {
            OneoffTask oneoff = (OneoffTask) task;
            this.alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    now + oneoff.windowStart * 1000L,
                    (oneoff.windowEnd - oneoff.windowStart) * 1000L, operation);
        }
    }

    /** Cancels the task scheduled under the tag for the service. */
    public final void cancelTask(String tag, Class serviceClass) {
        PendingIntent operation = PendingIntent.getService(this.context, tag.hashCode(),
                taskIntent(serviceClass.getName(), tag),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (operation != null) {
            this.alarmManager.cancel(operation);
            operation.cancel();
        }
    }

    private Intent taskIntent(String serviceName, String tag) {
        return new Intent(GcmTaskService.ACTION_TASK_READY)
                .setClassName(this.context, serviceName)
                .putExtra("tag", tag);
    }
}
