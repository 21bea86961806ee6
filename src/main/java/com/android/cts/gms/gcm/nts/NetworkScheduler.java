/*
 * Keeps a persisted queue of one-off and periodic network tasks, decides when each may run, and
 * hands due tasks to a TaskExecutor while tracking running tasks per uid in activeTasks.
 * Scheduling and cancel calls change the queue under lock and post a CHECK_QUEUE message, and the
 * static event hooks post WAKEUP messages. SchedulerHandler handles both kinds of message on the
 * main looper, calling checkQueues with one of the two static gates. checkQueues starts, defers or
 * drops each queued task and leaves the earliest start and expiry times in the WakeupAlarm, so the
 * handler can arrange the next wake-up. Finished, failed and timed-out tasks come back through
 * enqueue with a new window.
 */
package com.android.cts.gms.gcm.nts;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseArray;

import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.gcm.UserBroadcasts;
import com.android.cts.gms.gcm.nts.gate.DeadlineGate;
import com.android.cts.gms.gcm.nts.gate.NetworkGate;
import com.android.cts.gms.gcm.nts.gate.RunTimeGate;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * At most one instance exists per process. It is created only by initialize, and only for user 0,
 * so the static hooks do nothing until then.
 */
public final class NetworkScheduler {
    static final String TAG = "NetworkScheduler";

    /**
     * Gate used for CHECK_QUEUE messages; SchedulerHandler passes it to checkQueues.
     */
    static final RunTimeGate queueCheckCriteria = new RunTimeGate();
    /**
     * Gate used for WAKEUP messages, once the earliest recorded wake-up time has passed.
     */
    static final DeadlineGate wakeupCheckCriteria = new DeadlineGate();

    /**
     * Not reference counted, so the single release in SchedulerHandler's finally block frees it
     * however often it was acquired.
     */
    volatile PowerManager.WakeLock wakeLock;

    /** Maps UIDs to their currently running tasks. */
    SparseArray activeTasks;

    /**
     * Loaded from the store in the constructor and kept in step with it, since every add or remove
     * on this list is paired with the same call on the store.
     */
    public List tasks;  // Scheduled tasks waiting to run
    public TaskStore store; // Persists scheduled tasks.
    TaskExecutor executor;
    final Context context;
    /**
     * Guards tasks. SchedulerHandler also holds it around checkQueues and onTaskComplete, so queue
     * edits and queue checks never interleave.
     */
    Object lock = new Object();
    public final ConnectivityMonitor connMonitor;
    public final WakeupAlarm wakeup;

    /**
     * All queue checks, wake-ups and task completions run one at a time on the main thread through
     * this handler.
     */
    Handler handler = new SchedulerHandler(this, Looper.getMainLooper()); // Runs queue checks and task completions.
    private static NetworkScheduler instance;

    /**
     * Callers must hold lock, as SchedulerHandler does. The gate decides per task whether it is
     * due and whether its network needs are met, and the optional comparator orders the queue so
     * earlier tasks claim per-uid running slots first.
     */
    void checkQueues(NetworkGate gate) {
        final boolean d = Log.isLoggable(TAG, Log.DEBUG);
        if (d) {
            Log.d(TAG, "Checking queue, size: " + tasks.size() + " elapsedNow: "
                    + SystemClock.elapsedRealtime());
        }

        long now = SystemClock.elapsedRealtime();
        boolean scheduledSomething = false;

        // Refreshed once before the loop, so every task in this pass is judged against the same
        // network state.
        gate.refreshNetworkState(context);

        Comparator<TaskInfo> comparator = gate.getComparator();
        if (comparator != null) {
            Collections.sort(tasks, gate.getComparator());
        }

        // Reset so the loop below can rebuild the minimums from scratch. If no queued task lowers
        // expiryWakeup, it stays MAX_VALUE and the handler cancels the wake-up.
        wakeup.expiryWakeup = Long.MAX_VALUE;
        wakeup.earliestWakeup = Long.MAX_VALUE;
        wakeup.constraints = -1;

        List<TaskInfo> retries = new ArrayList<TaskInfo>();
        Iterator<TaskInfo> i = tasks.iterator();
        while (i.hasNext()) {
            TaskInfo task = i.next();
            if (d) {
                Log.d(TAG, task.toString());
            }

            // 0 defers the task, 1 executes it, 2 drops it.
            final boolean userLoggable = Log.isLoggable(TAG, Log.DEBUG);
            int gateRet;
            // Tasks of a user that is not running stay queued, unless the user has been removed,
            // in which case they are dropped.
            if (!UserBroadcasts.isUserRunning(task.uid)) {
                if (UserBroadcasts.isUserRemoved(task.uid)) {
                    if (userLoggable) {
                        Log.d("ExecutionCriteria", "   u" + task.uid
                                + " is not valid, assuming user removed and deleting task.");
                    }
                    gateRet = 2;
                } else {
                    if (userLoggable) {
                        Log.d("ExecutionCriteria", "    u" + task.uid
                                + " is not running, skipping task.");
                    }
                    task.state = 5;
                    gateRet = 0;
                }
            } else {
                // The network gate is consulted only for tasks that isDue reports as due, and it
                // can only turn a 1 into a 0.
                gateRet = gate.isDue(task);
                if (gateRet == 1) {
                    gateRet = gate.applyNetworkGate(task) ? 1 : 0;
                }
            }

            switch (gateRet) {
                case 1:
                    // A task that is already running, or a uid at its limit of running tasks,
                    // makes this one wait.
                    int maxTasks = GservicesSettings.getInt(
                            context, "nts.max_tasks_per_package", 2);
                    ensurePackageMap(task.uid);
                    Map<TaskInfo, RunningTask> packageTasks =
                            (Map<TaskInfo, RunningTask>) activeTasks.get(task.uid);
                    boolean conflictOrExceededMax = false;
                    // Lookup uses TaskInfo equality, the same equality that enqueue uses through
                    // indexOf. State 6 marks a task whose equal copy is still running, and state 4
                    // marks a uid already at maxTasks.
                    if (packageTasks.get(task) != null) {
                        task.state = 6;
                        conflictOrExceededMax = true;
                    } else if (packageTasks.size() == maxTasks) {
                        task.state = 4;
                        conflictOrExceededMax = true;
                    }
                    if (conflictOrExceededMax) {
                        if (d) {
                            Log.d(TAG, "     conflicts with an already active task, "
                                    + "waiting for it to complete.");
                        }
                        continue;
                    }

                    if (d) {
                        Log.d(TAG, "Executing. ");
                    }
                    // The task leaves the queue and the store before it runs, so a running task
                    // lives only in activeTasks, and any retry is a new TaskInfo.
                    i.remove();
                    store.removeTask(task);

                    RunningTask t = new RunningTask(context, handler, task.tag, task.component,
                            task.uid);
                    // A result of 0 means the task was started. A result of 1 queues a backed-off
                    // copy and falls into the default branch. Any other result only records the
                    // state, and the task is gone.
                    switch (executor.execute(context, t)) {
                        case 1:
                            // The backed-off copy is collected here and enqueued again once the
                            // walk over the queue is done.
                            retries.add(backoffTask(task));
                            // fall through
                        default:
                            // Neither path reaching this line puts the task into activeTasks, so
                            // its uid slot stays free.
                            SchedulerStats.recordTaskState(task, 4);
                            break;
                        case 0:
                            // Wall-clock start time. SchedulerHandler compares it with
                            // currentTimeMillis to time the task out, and reschedulePeriodic
                            // converts it back to elapsed time.
                            task.nextRun = System.currentTimeMillis();
                            ensurePackageMap(task.uid);
                            ((Map) activeTasks.get(task.uid)).put(task, t);
                            SchedulerStats.recordEvent(6);
                            task.state = 1;
                            scheduledSomething = true;
                            break;
                    }
                    continue;

                // The dropped task then takes the case-0 path, so it can still register for
                // connectivity changes below.
                case 2:
                    i.remove();
                    store.removeTask(task);
                    // fall through
                case 0:
                    // A deferred task in state 7 asks the monitor to watch for an unmetered
                    // network, and a task in state 3 asks it to watch for any data connection.
                    if (task.state == 3 || task.state == 7) {
                        ConnectivityMonitor monitor = connMonitor;
                        int state = task.state;
                        // The lock is static on ConnectivityMonitor and guards the waiting flags
                        // and the receiver field, which the monitor also reads.
                        synchronized (ConnectivityMonitor.lock) {
                            if (state == 7) {
                                monitor.waitingForUnmetered = true;
                            } else {
                                if (3 != state) {
                                    Log.e("NetworkScheduler.ConnManager",
                                            "Unknown state passed in to register for notifications:"
                                            + state);
                                    break;
                                }
                                monitor.waitingForData = true;
                            }
                            // Register the connectivity receiver once either state is awaited.
                            if ((monitor.waitingForData || monitor.waitingForUnmetered)
                                    && monitor.receiver == null) {
                                // Created and registered only while the receiver field is null, so
                                // repeated requests register it once.
                                monitor.receiver = new ConnectivityChangeReceiver(monitor, (byte) 0);
                                monitor.context.registerReceiver(monitor.receiver,
                                        ConnectivityMonitor.filter);
                            }
                        }
                    }
                    break;

                default:
                    break;
            }

            // Tasks that were started, or held back by a running copy or the per-uid limit, hit
            // continue above and never reach this bookkeeping. Only expiries still in the future
            // count. The priority test here runs against the previous minimum, before expiryWakeup
            // is lowered on the next check.
            if (task.expiryTime > now && task.expiryTime < wakeup.expiryWakeup &&
                    TaskPredicates.isEarlier(task.priority, wakeup.constraints)) {
                wakeup.constraints = task.priority;
            }

            if (task.expiryTime > now && task.expiryTime < wakeup.expiryWakeup) {
                // Example: expiry times 90000 and then 70000, with now at 50000, leave
                // expiryWakeup at 70000.
                wakeup.expiryWakeup = Math.max(task.expiryTime, 0);
            }

            // Past earliest times are counted too, so earliestWakeup can lie before now. The
            // handler clamps it to the current time when it schedules the wake-up.
            if (task.earliestTime < wakeup.earliestWakeup &&
                    TaskPredicates.isEarlier(task.priority, wakeup.constraints)) {
                wakeup.constraints = task.priority;
            }

            if (task.earliestTime < wakeup.earliestWakeup) {
                wakeup.earliestWakeup = Math.max(task.earliestTime, 0); // Normalize here
            }
        }

        // Deferred until the walk is done, because enqueue changes tasks while the iterator above
        // is still open. updateCurrent is true, so a retry replaces any equal task that is already
        // queued.
        for (TaskInfo retry : retries) {
            enqueue(retry, true);
        }

        if (scheduledSomething) {
            SchedulerStats.recordEvent(7);
        }

        // Measured from the start of the check, so the sort and the whole loop are included.
        long elapsed = SystemClock.elapsedRealtime() - now;
        SchedulerStats.recordQueueCheckTime(elapsed);
    }

    private NetworkScheduler(Context context) {
        this(context, new TaskExecutor(), new ConnectivityMonitor(context));
    }

    /**
     * The wake lock, wake-up alarm and store are built before tasks is loaded from the store.
     * activeTasks starts empty, because nothing survives as running across construction.
     */
    private NetworkScheduler(Context context, TaskExecutor executor,
                             ConnectivityMonitor monitor) {
        this.context = context;
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "*net_scheduler*");
        // A non-counted lock lets the handler acquire it on every message and release it once.
        wakeLock.setReferenceCounted(false);
        wakeup = new WakeupAlarm(context);
        store = new TaskStore(context);
        tasks = store.loadTasks();
        activeTasks = new SparseArray();
        this.executor = executor;
        connMonitor = monitor;
    }

    /**
     * Synchronized, so concurrent callers cannot create two instances. Nothing is created when the
     * setting turns the scheduler off or when the current user is not user 0, and a later call
     * keeps the first instance.
     */
    public static synchronized void initialize(Context context) {
        boolean forceActive = GservicesSettings.getBoolean(
                context, "nts.scheduler_active", true);
        if (forceActive == false) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Not initialising GcmNetworkManager: Turned off.");
            }
        } else if (UserBroadcasts.getCurrentUserId() != 0) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Not initialising GcmNetworkManager: Not main user.");
            }
        } else if (instance == null) {
            instance = new NetworkScheduler(context);
        }
    }

    /**
     * Returns null until initialize has created an instance.
     */
    public static NetworkScheduler getInstance() {
        return instance;
    }

    /**
     * Without a local scheduler, a secondary user forwards the event to user 0.
     */
    public static void handleHttpOk(Context context) {
        if (instance == null) {
            // UserBroadcasts is initialised here before the current user id is read. On user 0
            // with no instance, the event is dropped.
            UserBroadcasts.init(context);
            if (UserBroadcasts.getCurrentUserId() != 0) {
                Intent checkQueue = new Intent("com.android.cts.gms.gcm.ACTION_HTTP_OK");
                checkQueue.setPackage(context.getPackageName());
                UserBroadcasts.sendBroadcastToUser(context, 0, checkQueue,
                        "com.android.cts.gms.permission.INTERNAL_BROADCAST", null, null);
            }
        } else {
            onHttpOk();
        }
    }

    /**
     * The hooks pass reasons 0, 1 and 2 to requestWakeup. All three are dropped while the wake-up
     * service is in use.
     */
    public static void onHttpOk() {
        if (instance != null) {
            instance.requestWakeup(0);
        }
    }

    public static void onTriggered() {
        if (instance != null) {
            instance.requestWakeup(1);
        }
    }

    public static void onConditionChanged() {
        if (instance != null) {
            instance.requestWakeup(2);
        }
    }

    /**
     * Both limits are offsets from now in seconds, converted to elapsed-realtime milliseconds.
     * Example: flex 30, window 60 and now at 1000000 give a window of [1030000, 1060000]. The
     * window must be longer than the flex, and rejected packages return after logging.
     */
    public final void schedule(ComponentName component, int uid, long flexSeconds,
                               long windowSeconds, String tag, boolean updateCurrent,
            boolean hasIdle, int networkType) {
        if (isPackageRejected(component.getPackageName())) return;

        if (windowSeconds <= flexSeconds) {
            Log.e(TAG, "Task must be scheduled at a time greater than the provided flex. Start: " +
                    flexSeconds + "s, end: " + windowSeconds + "s");
            return;
        }

        long elapsedNow = SystemClock.elapsedRealtime();
        long elapsedEarliestRunTimeMillis = elapsedNow + (flexSeconds * 1000L);
        long elapsedLatestRunTimeMillis = elapsedNow + (windowSeconds * 1000L);

        TaskInfo newTask = new TaskInfo(component, elapsedEarliestRunTimeMillis,
                elapsedLatestRunTimeMillis, uid, tag, hasIdle, networkType);
        enqueue(newTask, updateCurrent);
    }

    /**
     * The window closes one full period from now and opens flex seconds before that. Example:
     * frequency 3600, flex 600 and now T give earliest T+3000000, expiry T+3600000 and period
     * 3600000. A flex equal to the frequency is allowed and opens the window immediately.
     */
    public final void schedulePeriodic(ComponentName component, int uid, long frequencySeconds,
                                       long flexSeconds, String tag, boolean updateCurrent,
            boolean persisted, int networkType) {
        if (isPackageRejected(component.getPackageName())) {
            return;
        }

        if (flexSeconds > frequencySeconds) {
            Log.e(TAG, "Frequency must be larger than the provided flex. Frequency: " +
                    frequencySeconds + "s, flex: " + flexSeconds + "s");
            return;
        }

        // The same setting also sets the minimum delay before the handler's next wake-up.
        final int minPeriod = GservicesSettings.getInt(this.context, "nts.min_wakeup_delay", 30);
        if (frequencySeconds < minPeriod) {
            Log.e(TAG, "Frequency can not be shorter than " + minPeriod);
            return;
        }

        if (persisted) {
            // Persisted tasks need the boot-completed permission.
            if (!isPersistedTaskPermitted(component.getPackageName())) {
                Log.e(TAG, component.getPackageName() + " requested task be persisted for tag:" +
                          " '" + tag + "' but does not hold the permission" +
                          " android.Manifest.permission.RECEIVE_BOOT_COMPLETED." +
                          " This task won't be persisted.");
                // The task is still scheduled, just without persistence.
                persisted = false;
            }
        }

        long nowElapsed = SystemClock.elapsedRealtime();
        long triggerAtMillis = nowElapsed + (frequencySeconds * 1000L);
        long earliestRunTimeElapsedMillis = triggerAtMillis - (flexSeconds * 1000L);
        long maxExecutionDelayMillis = frequencySeconds * 1000L;
        final TaskInfo task = new TaskInfo(component, earliestRunTimeElapsedMillis,
                triggerAtMillis, uid, tag, maxExecutionDelayMillis, persisted, networkType);

        enqueue(task, updateCurrent);
    }

    private boolean isPersistedTaskPermitted(String packageName) {
        PackageManager pm = context.getPackageManager();
        return (pm.checkPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED, packageName)
                == pm.PERMISSION_GRANTED);
    }

    /**
     * An existing task counts as the same when it is equal under TaskInfo equality. The new task
     * joins the queue only if the store accepts it, and then its state is set to 2. The early
     * return for updateCurrent false skips the queue check, while every other path posts one.
     */
    void enqueue(TaskInfo t, boolean updateCurrent) {
        synchronized (lock) {
            // An equal scheduled task is replaced, unless updateCurrent is false.
            int existingIndex = tasks.indexOf(t);
            if (existingIndex != -1) {
                TaskInfo existingTask = (TaskInfo) tasks.get(existingIndex);
                if (updateCurrent == false) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Not updating task for " + t.component.getClassName() +
                                " as requested by caller.");
                    }
                    return;
                }
                tasks.remove(existingTask);
                store.removeTask(existingTask);
            }

            if (store.addTask(t)) {
                tasks.add(t);
                t.state = 2;
            } else {
                Log.e(TAG, "Error persisting task.");
            }
        }
        sendCheckQueuesMessage();
    }

    /**
     * Matches on the key built from component, tag and uid, and removes only the first queued
     * match. A task that is already running is not touched.
     */
    public final void cancel(ComponentName component, String tag, int uid) {
        if (TextUtils.isEmpty(component.getPackageName())) {
            throw new IllegalArgumentException("NetworkScheduler.cancel(): Invalid package name " +
                    "provided.");
        }
        // We try and match on safeTag.
        synchronized (lock) {
            // The whole scan runs under lock, so it cannot interleave with checkQueues or enqueue.
            for (Iterator<TaskInfo> iterator = tasks.iterator(); iterator.hasNext();) {
                TaskInfo next = iterator.next();
                String safeTag = TaskInfo.createKey(component, tag, uid);
                if (safeTag.equals(next.key)) {
                    iterator.remove();
                    store.removeTask(next);
                    break;
                }
            }
        }
        sendCheckQueuesMessage();
    }

    /**
     * Cancel all pending tasks for a package, class, uid
     */
    public final void cancelAll(ComponentName component, int uid) {
        cancelMatching(component.getPackageName(), component.getClassName(), uid);
    }

    /**
     * Cancel all pending tasks for a package, class, uid
     */
    public final void cancelMatching(String packageName, String className, int uid) {
        final boolean d = Log.isLoggable(TAG, Log.DEBUG);
        if (d) {
            Log.d(TAG, "Removing all tasks for " + (packageName == null ? "all packages" : packageName) +
                    " and " + (className == null ? "all endpoints" : className) + ", u" + uid);
        }
        synchronized (lock) {
            for (Iterator<TaskInfo> iterator = tasks.iterator(); iterator.hasNext();) {
                TaskInfo next = iterator.next();

                // packageName and className may be null, but uid cannot.
                if (next.uid == uid) {
                    if (packageName == null || next.component.getPackageName().equals(packageName)) {
                        if (className == null || className.equals(next.component.getClassName())) {
                            if (d) {
                                Log.d(TAG, "Cancelling task " + next);
                            }
                            iterator.remove();
                            store.removeTask(next);
                        }
                    }
                }
            }
        }
        sendCheckQueuesMessage();
    }

    /**
     * The count comes from the store and must exceed the limit before a request is refused. With
     * the default of 50, a package holding 50 stored tasks may add one more, and at 51 further
     * requests are rejected.
     */
    private boolean isPackageRejected(final String packageName) {
        if (store.countForPackage(packageName) > GservicesSettings.getInt(this.context,
                "nts.max_tasks_per_package", 50)) {
            Log.e(TAG, "Too many tasks scheduled for this package.");
            return true;
        } else if (TextUtils.isEmpty(packageName)) {
            Log.e(TAG, "Invalid package name specified.");
            return true;
        }
        return false;
    }

    /**
     * A connected network raises reason 4, which requestWakeup never drops. Losing the network
     * only triggers a plain queue check.
     */
    public final void onConnectivityChanged() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            requestWakeup(4);
        } else {
            sendCheckQueuesMessage();
        }
    }

    /**
     * Removing any pending CHECK_QUEUE first collapses bursts of requests into a single queue
     * check.
     */
    void sendCheckQueuesMessage() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "sending check queues message");
        }
        handler.removeMessages(SchedulerHandler.CHECK_QUEUE);
        Message.obtain(handler, SchedulerHandler.CHECK_QUEUE).sendToTarget();
    }

    /**
     * Reasons come from onHttpOk (0), onTriggered (1), onConditionChanged (2), connectivity gained
     * (4) and task completion (5). The message is coalesced the same way as CHECK_QUEUE.
     */
    void requestWakeup(int reason) {
        SchedulerStats.recordEvent(reason);
        // Reasons 4 and 5 always get through.
        if (wakeup.useWakeupService && reason != 4 && reason != 5) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Dropping wake-up, reason=" + reason);
            }
            return;
        }
        handler.removeMessages(SchedulerHandler.WAKEUP);
        Message.obtain(handler, SchedulerHandler.WAKEUP).sendToTarget();
    }

    /**
     * Builds the next window from the task's wall-clock start time in nextRun. Example: earliest
     * 80000, expiry 100000, started at elapsed 90000, now 95000 and periodMs 60000 give remaining
     * 10000. The new window is then [145000, 165000].
     */
    static TaskInfo reschedulePeriodic(TaskInfo taskInfo) {
        final boolean d = Log.isLoggable(TAG, Log.DEBUG);

        if (d) Log.d(TAG, "Rescheduling executed periodic: " + taskInfo);
        // A zero start time is only logged, and the calculation continues with it.
        if (taskInfo.nextRun == 0) {
            Log.e(TAG, "Rescheduling a periodic should not have a last run-time " +
                    "of 0.");
        }
        long timeNow = SystemClock.elapsedRealtime();
        // Wall-clock time of the last run converted to elapsed time.
        long lastAdjustedRuntime = timeNow - (System.currentTimeMillis() - taskInfo.nextRun);
        // Only the part of the old window left unused when the task started is carried into the
        // next window, and any other start carries nothing.
        long remainingRuntime = lastAdjustedRuntime > 0 && (lastAdjustedRuntime < taskInfo.expiryTime) ?
                taskInfo.expiryTime - lastAdjustedRuntime : 0;
        long period = (taskInfo.expiryTime - taskInfo.earliestTime);
        long nextWindowStartTime = timeNow + taskInfo.periodMs + remainingRuntime;
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Rescheduling periodic: " + taskInfo.tag);
            Log.v(TAG, "remaining: " + remainingRuntime);
            Log.v(TAG, "win start in: " + (nextWindowStartTime - timeNow - period));
            Log.v(TAG, "win end in: " + (nextWindowStartTime - timeNow));
        }

        // nextWindowStartTime becomes the new expiry, and the new earliest time lies the old
        // window length before it.
        TaskInfo scheduledPeriodic = new TaskInfo(
                taskInfo, nextWindowStartTime - period, nextWindowStartTime);
        return scheduledPeriodic;
    }

    /**
     * The delay doubles with each retry of the original task and is capped by the maximum. With
     * the defaults, retryCount 0 gives 30 s, 3 gives 240 s, and 7 gives 3840 s, capped to 3600 s.
     * The earliest and latest times are equal, so the retry has a zero-width window.
     */
    final TaskInfo backoffTask(TaskInfo task) {
        final int minBackoffSeconds =
                GservicesSettings.getInt(this.context, "nts.initial_backoff_seconds", 30);
        final int maxBackoffSeconds =
                GservicesSettings.getInt(this.context, "nts.max_backoff_seconds", 3600);

        int backoff = Math.min((int) Math.scalb(minBackoffSeconds, task.retryCount), maxBackoffSeconds);
        long newEarliestRunTimeElapsedMillis =
                SystemClock.elapsedRealtime() + backoff * 1000;
        long newLatestRunTimeMillis = newEarliestRunTimeElapsedMillis;
        final boolean d = Log.isLoggable(TAG, Log.DEBUG);
        TaskInfo boff = new TaskInfo(task, newEarliestRunTimeElapsedMillis, newLatestRunTimeMillis);

        if (d) {
            Log.d(TAG, "Rescheduling failed task for " + task.component.getClassName()
                    + " Failures: " + task.retryCount + ", to run at "
                    + boff.expiryTime + " (now=" + SystemClock.elapsedRealtime()
                    + ") backoff=" + backoff + "s");
        }

        // Only the returned copy's counter is raised, after the delay and the log line have used
        // the original task's count.
        boff.retryCount++;
        return boff;
    }

    /**
     * Creates the map of running tasks for a uid if it is missing.
     */
    private void ensurePackageMap(int uid) {
        Map<TaskInfo, RunningTask> packageTasks =
                (Map<TaskInfo, RunningTask>) activeTasks.get(uid);
        // The map's initial capacity comes from the per-package task setting, with a default of 2.
        if (packageTasks == null) {
            packageTasks = new HashMap<TaskInfo, RunningTask>(
                    GservicesSettings.getInt(context, "nts.max_tasks_per_package", 2));
            activeTasks.put(uid, packageTasks);
        }
    }

    /**
     * endpoints must not be null. Pending tasks and finished keys are matched by substring, so an
     * entry matching several endpoints is printed once for each of them.
     */
    public final void dumpStats(PrintWriter pw, List<String> endpoints) {
        SchedulerStats stats = SchedulerStats.getInstance();
        long timespan = stats.getSpanSeconds();
        pw.println("GcmNetworkManager execution stats over the last " + timespan + " secs\n");

        SchedulerStats statsInstance = SchedulerStats.getInstance();
        synchronized (tasks) {
            pw.println("Pending:\n");
            // Pending
            Iterator<TaskInfo> iterator;
            for (String endpoint : endpoints) {
                for (iterator = tasks.iterator(); iterator.hasNext();) {
                    TaskInfo next = iterator.next();
                    if (next.key.contains(endpoint)) {
                        pw.println("(scheduled) " + next);
                        SchedulerStats.dumpTask(pw, next);
                        pw.println();
                    }
                }
            }
            // Past executions.
            pw.println("Past executions:\n");
            for (String endpoint : endpoints) {
                List<String> keys = statsInstance.getFinishedKeys();
                for (Iterator<String> keyIterator = keys.iterator(); keyIterator.hasNext();) {
                    String key = keyIterator.next();
                    if (key.contains(endpoint)) {
                        pw.println("(finished) " + key);
                        statsInstance.dumpKey(pw, key);
                        pw.println();
                    }
                }
            }
        }
    }

    /**
     * Walks every uid's map of running tasks and prints each task's run time since its start,
     * converted to seconds for formatElapsedTime.
     */
    public void dumpActiveTasks(PrintWriter pw) {
        pw.println("\nActive tasks:");
        synchronized (tasks) {
            boolean hasPrintedHeader = false;
            for (int i = 0; i < activeTasks.size(); i++) {
                Map<TaskInfo, RunningTask> packageTasks =
                        (Map<TaskInfo, RunningTask>) activeTasks.valueAt(i);
                for (RunningTask runningTask : packageTasks.values()) {
                    hasPrintedHeader = true;
                    StringBuilder sb = new StringBuilder();
                    sb.append("   ");
                    sb.append(runningTask.component.flattenToShortString());
                    sb.append(", u" + runningTask.uid);
                    sb.append(" running: ");
                    sb.append(DateUtils.formatElapsedTime(
                            (SystemClock.elapsedRealtime()-runningTask.startTime)/1000));
                    pw.println(sb.toString());
                }
            }
            // hasPrintedHeader is set once any task is printed, so "none." appears only when every
            // map is empty or none exists.
            if (!hasPrintedHeader) {
                pw.println("   none.");
            }
        }
        pw.println();
    }

    /**
     * Example: ["--endpoints", "a", "b", "--x", "c"] gives [a, b]. Arguments before --endpoints
     * are ignored, and a missing --endpoints returns null. Any later argument containing "--" ends
     * the parse.
     */
    public static List<String> parseEndpoints(String[] args) {
        List<String> endpoints = null;
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if ("--endpoints".equals(arg)) {
                endpoints = new ArrayList<String>();
            } else if (arg.contains("--")) {
                break;
            } else if (endpoints != null) {
                endpoints.add(arg);
            }
        }
        return endpoints;
    }
}
