/*
 * Handles the scheduler's three message kinds on the main looper while holding its wake lock. Each
 * message first times out running tasks, then does its own work: a deadline queue check, a plain
 * queue check, or completing a task given its key, result and uid. Afterwards it reads the wake-up
 * times left by the last checkQueues run. From them it sets an elapsed-realtime alarm, asks the
 * wake-up service to schedule one, or cancels the pending wake-up. Finished tasks are rescheduled,
 * retried or dropped, then fed back through the scheduler's enqueue.
 */
package com.android.cts.gms.gcm.nts;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.common.c.GservicesSettings;

import java.util.Iterator;
import java.util.Map;

final class SchedulerHandler extends Handler {

    public static final int WAKEUP = 0;
    public static final int CHECK_QUEUE = 1;
    /**
     * A TASK_FINISHED message carries the task key in obj, the result in arg1 and the uid in arg2.
     */
    public static final int TASK_FINISHED = 2;
    final NetworkScheduler scheduler;

    SchedulerHandler(NetworkScheduler scheduler, Looper looper) {
        super(looper);
        this.scheduler = scheduler;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void handleMessage(Message message) {
        try {
            // Acquired on every message and released in finally, so an exception in a queue check
            // still frees it.
            scheduler.wakeLock.acquire();

            long timeThen = System.currentTimeMillis();

            // Check for timeouts.
            long maxExecTime = GservicesSettings.getInt(
                    scheduler.context, "nts.max_tasks_runtime", 180) * 1000;
            // For every uid with running tasks.
            for (int i = 0; i < scheduler.activeTasks.size(); i++) {
                int uid = scheduler.activeTasks.keyAt(i);
                Map<TaskInfo, RunningTask> packageTasks =
                        (Map<TaskInfo, RunningTask>) scheduler.activeTasks.get(uid);
                Iterator<TaskInfo> run = packageTasks.keySet().iterator();
                while (run.hasNext()) {
                    TaskInfo task = run.next();
                    // nextRun holds the wall-clock start set by checkQueues. Example: a task
                    // started 200 s ago with a 180 s limit times out here.
                    if (task.nextRun <= (timeThen - maxExecTime)) {
                        if (Log.isLoggable(NetworkScheduler.TAG, Log.DEBUG)) {
                            Log.d(NetworkScheduler.TAG, "Timeout: " + task);
                        }
                        // A timed-out task is finished and rescheduled with backoff.
                        ((RunningTask) ((Map) scheduler.activeTasks.get(uid)).get(task))
                                .finish("TIMED_OUT");
                        SchedulerStats.recordTaskState(task, 3);
                        // Removed through the iterator, because the map is still being walked.
                        // enqueue is called with false, so an equal task already queued wins over
                        // the backed-off copy.
                        run.remove();
                        TaskInfo rescheduled = scheduler.backoffTask(task);
                        scheduler.enqueue(rescheduled, false);
                    }
                }
            }

            // Taken before the queue checks and used as the base for the alarm times below.
            long elapsedNow = SystemClock.elapsedRealtime();
            switch (message.what) {
                case WAKEUP:
                    // Deadline checks run once the earliest wake-up time has passed.
                    if (scheduler.wakeup.earliestWakeup <= elapsedNow) {
                        synchronized (scheduler.lock) {
                            scheduler.checkQueues(NetworkScheduler.wakeupCheckCriteria);
                        }
                    }
                    break;
                case CHECK_QUEUE:
                    synchronized (scheduler.lock) {
                        scheduler.checkQueues(NetworkScheduler.queueCheckCriteria);
                    }
                    break;
                case TASK_FINISHED:
                    synchronized (scheduler.lock) {
                        onTaskComplete((String) message.obj, message.arg1, message.arg2);
                    }
                    // Reason 5 is never dropped, so every completion is followed by a WAKEUP
                    // message, with its own timeout scan and possible deadline check.
                    scheduler.requestWakeup(5);
                    break;
            }

            // Schedule the next wake-up, or cancel it when no task expires.
            WakeupAlarm wakeup = scheduler.wakeup;
            // MAX_VALUE means the last checkQueues found no queued task with a future expiry.
            if (wakeup.expiryWakeup != Long.MAX_VALUE) {
                // The alarm never fires sooner than the minimum delay. Example: now 1000000, a
                // delay of 30 and expiryWakeup 1010000 give an alarm at 1030000.
                long minExpTime = elapsedNow + GservicesSettings.getInt(
                        wakeup.context, "nts.min_wakeup_delay", 30) * 1000;
                long adjustedMaxExpTime = Math.max(wakeup.expiryWakeup, minExpTime);
                // earliestWakeup can already be past, so it is clamped to the current time.
                long adjustedEtaTime = Math.max(wakeup.earliestWakeup, elapsedNow);

                if (!wakeup.useWakeupService) {
                    wakeup.alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                                            adjustedMaxExpTime,
                                            wakeup.alarmIntent);
                } else {
                    Intent wakeupIntent = WakeupAlarm.createIntent(
                            "com.android.cts.gms.gcm.ACTION_SCHEDULE_WAKEUP");
                    wakeupIntent.putExtra("_constraints", wakeup.constraints);
                    wakeupIntent.putExtra("_delay", adjustedEtaTime);
                    wakeupIntent.putExtra("_expiry", adjustedMaxExpTime);
                    wakeup.context.startService(wakeupIntent);
                }
                if (Log.isLoggable("NetworkScheduler.Wakeup", Log.VERBOSE)) {
                    Log.v("NetworkScheduler.Wakeup", "Wake-up scheduled for window [" +
                            (adjustedEtaTime - elapsedNow) / 1000L + ", " +
                            (adjustedMaxExpTime - elapsedNow) / 1000L + "] secs");
                }
            } else {
                // Cancelling chooses its path by SDK level, while setting the wake-up chooses it
                // by useWakeupService.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    wakeup.alarmManager.cancel(wakeup.alarmIntent);
                } else {
                    Intent wakeupIntent = WakeupAlarm.createIntent(
                            "com.android.cts.gms.gcm.ACTION_CANCEL_WAKEUP");
                    wakeup.context.startService(wakeupIntent);
                }
            }
        } finally {
            scheduler.wakeLock.release();
        }
    }

    /**
     * The caller holds scheduler.lock, and a map of running tasks must exist for uid. The task is
     * looked up by key, and a task not yet marked completed is finished with "INVALID_COMPLETE"
     * before it is removed.
     */
    private void onTaskComplete(String taskKey, int result, int uid) {
        Iterator run = ((Map) this.scheduler.activeTasks.get(uid)).keySet().iterator();
        boolean removedFromQueue = false;
        TaskInfo next = null;
        while (run.hasNext()) {
            next = (TaskInfo) run.next();
            if (next.key.equals(taskKey)) {
                RunningTask runningTask;
                runningTask = (RunningTask) ((Map) this.scheduler.activeTasks.get(uid)).get(next);

                if (runningTask.completed == false) {  // Task hasn't completed yet
                    Log.e("NetworkScheduler", "Error: Handling client callback "
                            + "for uncompleted task" + runningTask.toString());
                    // Finish anyway to avoid jobs from getting lost on the queue.
                    runningTask.finish("INVALID_COMPLETE");
                }
                run.remove();
                removedFromQueue = true;
                break;
            }
        }
        // Reached when no running task of this uid has the key, and then nothing is rescheduled.
        if (!removedFromQueue || next == null) {
            Log.e("NetworkScheduler", "Task completed but with no record in list of " + "active tasks: " + taskKey);
        } else {
            TaskInfo retryTask = null;
            switch (result) {
                // Results 0 and 2 both reschedule a periodic task through reschedulePeriodic. For
                // a one-off task they differ: 0 goes on to the queue check below, while 2 returns.
                case 0:
                    SchedulerStats.recordTaskState(next, 0);
                    if (next.isPeriodic()) {
                        retryTask = NetworkScheduler.reschedulePeriodic(next);
                    }
                    break;
                case 1: // Retry with backoff.
                    SchedulerStats.recordTaskState(next, 1);
                    retryTask = this.scheduler.backoffTask(next);
                    break;
                case 2:
                    SchedulerStats.recordTaskState(next, 2);
                    if (next.isPeriodic()) {
                        retryTask = NetworkScheduler.reschedulePeriodic(next);
                        break;
                    }
                    // A one-off task ending this way triggers no queue check.
                    return;
                default:
                    break;
            }
            // A task with the same key already waiting in the queue is left as it is.
            Iterator<TaskInfo> runNext = this.scheduler.tasks.iterator();
            while (runNext.hasNext()) {
                TaskInfo curTask = runNext.next();
                if (curTask.key.equals(taskKey)) {
                    return;
                }
            }
            // enqueue posts its own queue check, so the explicit check is needed only when nothing
            // is requeued, letting the freed running slot be used.
            if (retryTask != null) {
                this.scheduler.enqueue(retryTask, true);
            } else {
                this.scheduler.sendCheckQueuesMessage();
            }
        }
    }
}
