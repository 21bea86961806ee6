package com.android.cts.gms.gcm.nts;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the scheduled tasks; periodic ones are also written to preferences, with their window
 * relative to now, so that they come back after a restart.
 */
public final class TaskStore {
    private final SharedPreferences prefs;
    private final List<TaskInfo> tasks = new ArrayList<TaskInfo>();

    TaskStore(Context context) {
        this.prefs = context.getSharedPreferences("nts_tasks", Context.MODE_PRIVATE);
    }

    synchronized List loadTasks() {
        this.tasks.clear();
        long now = SystemClock.elapsedRealtime();
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            // component|uid|earliest in|expiry in|period|network policy|tag
            String[] f = String.valueOf(entry.getValue()).split("\\|", 7);
            try {
                // Stored offsets are added to now, so a window saved as 60000 ms ahead is again
                // 60000 ms ahead after the restart, however long the restart took.
                TaskInfo task = new TaskInfo(ComponentName.unflattenFromString(f[0]),
                        now + Long.parseLong(f[2]), now + Long.parseLong(f[3]),
                        Integer.parseInt(f[1]), f[6], Long.parseLong(f[4]), true,
                        Integer.parseInt(f[5]));
                this.tasks.add(task);
            } catch (RuntimeException e) {
                Log.w(NetworkScheduler.TAG, "Dropping stored task " + entry.getKey());
                this.prefs.edit().remove(entry.getKey()).apply();
            }
        }
        // Returns a copy, so callers cannot change the store's list.
        return new ArrayList(this.tasks);
    }

    synchronized boolean addTask(TaskInfo task) {
        this.tasks.add(task);
        // Only repeating periodic tasks are written; all others live in memory only.
        if (task.repeating && task.isPeriodic()) {
            long now = SystemClock.elapsedRealtime();
            // commit, not apply: its result tells the caller whether the task was saved.
            return this.prefs.edit().putString(task.key, task.component.flattenToString() + "|"
                    + task.uid + "|" + (task.earliestTime - now) + "|" + (task.expiryTime - now) + "|"
                    + task.periodMs + "|" + task.networkPolicy + "|" + task.tag).commit();
        }
        return true;
    }

    synchronized void removeTask(TaskInfo task) {
        this.tasks.remove(task);
        this.prefs.edit().remove(task.key).apply();
    }

    synchronized int countForPackage(String packageName) {
        int count = 0;
        for (TaskInfo task : this.tasks) {
            if (task.component.getPackageName().equals(packageName)) {
                count++;
            }
        }
        return count;
    }
}
