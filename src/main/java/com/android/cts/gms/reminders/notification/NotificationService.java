/*
 * Keeps reminder alarms and notifications in step with the reminders and tasks providers.
 * handleIntent dispatches on the intent action. A provider change reconciles every reminder row
 * and sets or cancels its alarm. Alarms broadcast to NotificationReceiver, which sends them back
 * here as POST_NOTIFICATION or REFRESH_NOTIFICATION. Posting first offers the task to listener
 * services in the list's package and builds a notification only if none is installed. Each branch
 * except PROVIDER_CHANGE's reconcile pass ends by re-arming a single refresh alarm, which chains
 * day-long scheduling windows. Reminder state is set to 1 when scheduled and 2 when notified. The
 * fields set in onCreate must exist before any intent is handled.
 */
package com.android.cts.gms.reminders.notification;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.app.bj;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.BlockingServiceConnection;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.app.NamedIntentService;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.util.BatchOperationHelper;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.reminders.config.ReminderSettings;
import com.android.cts.gms.reminders.internal.RemindersListener;
import com.android.cts.gms.reminders.internal.RemindersListenerStub;
import com.android.cts.gms.reminders.internal.contract.Reminders;
import com.android.cts.gms.reminders.internal.contract.Tasks;
import com.android.cts.gms.reminders.model.Task;
import com.android.cts.gms.reminders.model.TaskDataBuffer;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.util.CursorValues;
import com.android.cts.gms.reminders.util.ReminderLog;
import com.android.cts.gms.reminders.util.TaskLists;

import java.util.List;

/**
 * A service that schedules reminder alarms and posts reminder notifications.
 */
public class NotificationService extends NamedIntentService {

    /**
     * The list's package name is appended to this prefix to build the link the notification's
     * browse intent views.
     */
    private static final String PACKAGE_URI_PREFIX = "market://details?id=";

    /**
     * reconcileReminders reads these columns by position (0 _id, 1 trigger_time, 2 create_time, 3
     * archived, 4 deleted, 5 due_date_millis, 6 task_list, 7 recurrence_master), so reordering
     * this array changes which values it reads.
     */
    private static final String[] PROJECTION = {
        "_id",
        "trigger_time",
        "create_time",
        "archived",
        "deleted",
        "due_date_millis",
        "task_list",
        "recurrence_master"
    };

    /**
     * These three fields are assigned in onCreate, and every handler method depends on them.
     */
    private ContentResolver contentResolver;
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;

    public NotificationService() {
        super("NotificationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentResolver = getContentResolver();
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    protected final void handleIntent(Intent intent) {
        final String action = intent.getAction();
        final long currentTime = TaskLists.currentTime();
        // 86400000 ms is 24 hours, so the default refresh alarm fires one day after the current
        // time.
        final long refreshTime = currentTime + 86400000L;

        new StringBuilder("Action:").append(action);
        ReminderLog.log();

        if ("com.android.cts.gms.reminders.PROVIDER_CHANGE".equals(action)) {
            reconcileReminders(refreshTime);
            scheduleRefresh(refreshTime);
        } else if ("com.android.cts.gms.reminders.POST_NOTIFICATION".equals(action)) {
            // -1 is the default when the extra is missing, and the check below skips any negative
            // id.
            final long notificationId = intent.getLongExtra("notification_id", -1);
            new StringBuilder("Post notification ").append(notificationId);
            ReminderLog.log();
            Notification notification = null;

            if (notificationId >= 0) {
                DataHolder data = BatchOperationHelper.query(this,
                        ContentUris.withAppendedId(Tasks.CONTENT_URI, notificationId),
                        /* projection= */ null, /* extra= */ null, /* sortOrder= */ null);
                TaskDataBuffer tasks = new TaskDataBuffer(data);
                try {
                    // With no matching task, nothing is posted and the reminder state is left
                    // unchanged, but the refresh below still runs.
                    if (tasks.getCount() > 0) {
                        final Task task = tasks.getTask(0);
                        final int taskListId = task.getPosition().intValue();
                        // A task on an unknown list is still marked notified, so it is not
                        // processed again.
                        if (!TaskLists.isKnownList(taskListId)) {
                            new StringBuilder("Unknown task list id ").append(task.getPosition());
                            ReminderLog.log();
                            markNotified(notificationId);
                        } else if (notifyTaskListeners(task)) {
                            new StringBuilder("Handled by client ").append(notificationId);
                            ReminderLog.log();
                            markNotified(notificationId);
                        } else if (TaskLists.isNotifiable(task.getPosition())) {
                            final int listId = task.getPosition();
                            if (TaskLists.isKnownList(listId)) {
                                final bj builder = new bj(this);
                                builder.a(task.getTitle());
                                final Resources resources = getResources();
                                // The list's display name fills the format placeholder of the
                                // reminder text, e.g. a list name "Work" gives the formatted
                                // reminderText with "Work" inserted.
                                final String listName = resources.getString(TaskLists.getNameResource(listId));
                                builder.b(String.format(resources.getString(StringResources.reminderText), listName));
                                builder.a(DrawableResources.reminderIcon);
                                Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                                browseIntent.setData(Uri.parse(PACKAGE_URI_PREFIX + TaskLists.getListPackage(listId)));
                                builder.d = PendingIntent.getActivity(this, 0, browseIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                builder.a(true);
                                // Sending this PendingIntent makes NotificationActionService set
                                // this reminder's state to 4.
                                builder.a(NotificationActionService.createDeleteIntent(this, notificationId));
                                notification = builder.a();
                            }

                            // notification stays null when the list is not known. Then nothing is
                            // posted and the reminder is not marked notified.
                            if (notification != null) {
                                // The tag plus an int id identify the notification. The long id is
                                // truncated, so 4294967297 becomes 1 and can collide with id 1.
                                notificationManager.notify(
                                        "reminders_service_tag", (int) notificationId, notification);
                                markNotified(notificationId);
                            }
                        }
                    }
                } finally {
                    // Closing in finally releases the data buffer even if a listener call or a
                    // provider update throws.
                    tasks.close();
                }
            }
            // The refresh alarm is re-armed after every post attempt, whether or not anything was
            // shown.
            scheduleRefresh(refreshTime);
        } else if ("com.android.cts.gms.reminders.REFRESH_NOTIFICATION".equals(action)) {
            // scheduleRefresh stores its time in this extra, so windows chain. A refresh at T
            // schedules tasks due in [T, T+86400000) and sets the next refresh for T+86400000.
            // Without the extra, the window starts now.
            final long startTimestamp = intent.getLongExtra(
                    "start_timestamp", currentTime);
            scheduleDueReminders(startTimestamp, startTimestamp + 86400000L);
            scheduleRefresh(startTimestamp + 86400000L);
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            // Reschedule reminders that came due within the stale window
            // and schedule a refresh.
            long windowStart = System.currentTimeMillis() - ReminderSettings.staleWindow.get();
            // The window starts before now, so reminders that came due within the stale window
            // while the device was off are scheduled again.
            scheduleDueReminders(windowStart, refreshTime);
            scheduleRefresh(refreshTime);
        }
        // This is a separate if rather than another else-if. INITIALIZATION matches none of the
        // branches above, so it only arms the refresh alarm.
        if ("com.android.cts.gms.reminders.INITIALIZATION".equals(action)) {
            scheduleRefresh(refreshTime);
        }
    }

    /**
     * Walks every row from Reminders.QUERY_URI. It deletes rows whose deleted column is null. It
     * clears is_stale and cancels the alarm for deleted, archived, recurrence-master or
     * unknown-list rows. For the rest, it writes trigger_time and state and reschedules when the
     * due time differs from the stored trigger time.
     */
    private void reconcileReminders(long refreshTime) {
        final Cursor reminders = getContentResolver().query(Reminders.QUERY_URI,
                PROJECTION, /* selection= */ null, /* selectionArgs= */ null, /* sortOrder= */ null);
        // A null cursor means nothing is reconciled, but the caller still schedules the refresh.
        if (reminders != null) {
            try {
                while (reminders.moveToNext()) {
                    final long id = reminders.getLong(0);
                    final Integer isDeleted = CursorValues.getInteger(reminders, 4);
                    final Integer isArchived = CursorValues.getInteger(reminders, 3);
                    final Integer taskList = CursorValues.getInteger(reminders, 6);
                    final Integer isMaster = CursorValues.getInteger(reminders, 7);

                    new StringBuilder("Handle stale reminder ").append(id)
                            .append(" isDeleted:").append(isDeleted).append(" isArchived:").append(isArchived)
                            .append(" isMaster:").append(isMaster).append(" taskList:").append(taskList);
                    ReminderLog.log();

                    // A null deleted column removes the reminder row itself and its alarm, and no
                    // further checks run.
                    if (isDeleted == null) {
                        contentResolver.delete(
                                ContentUris.withAppendedId(Reminders.CONTENT_URI, id),
                                /* whereClause= */ null, /* args= */  null);
                        cancelReminder(id);
                        continue;
                    }

                    ContentValues values = new ContentValues();
                    // Every row that reaches this point is written back with is_stale 0, whichever
                    // branch follows.
                    values.put("is_stale", Integer.valueOf(0)); // Mark this reminder as reconciled.
                    boolean isSupported;
                    final Uri uri = ContentUris.withAppendedId(Reminders.CONTENT_URI, id);

                    if (isDeleted != null && isDeleted == 1) {
                        new StringBuilder("The reminder ").append(id).append(" is deleted");
                        ReminderLog.log();
                        isSupported = false;
                    } else if (isArchived != null && isArchived == 1) {
                        new StringBuilder("The reminder ").append(id).append(" is archived");
                        ReminderLog.log();
                        isSupported = false;
                    } else if (isMaster != null && isMaster == 1) {
                        new StringBuilder("The reminder ").append(id).append(" is master");
                        ReminderLog.log();
                        isSupported = false;
                    } else if (taskList == null || !TaskLists.isKnownList(taskList)) {
                        new StringBuilder("The reminder ").append(id).append(" is not supported ").append(taskList);
                        ReminderLog.log();
                        isSupported = false;
                    } else {
                        isSupported = true;
                    }

                    if (!isSupported) {
                        // Not schedulable: clear the stale flag and cancel any alarm.
                        contentResolver.update(uri, values, /* where= */ null, /* args= */ null);
                        cancelReminder(id);
                        continue;
                    }

                    // Only a missing create_time is filled, and an existing one is never
                    // overwritten.
                    final Long createTime = CursorValues.getLong(reminders, 2);
                    if (createTime == null) {
                        // Fill in a missing create time.
                        values.put("create_time", Long.valueOf(System.currentTimeMillis()));
                    }

                    // A due time equal to the stored trigger_time leaves the alarm as it is. Only
                    // is_stale (and perhaps create_time) is written.
                    final Long millis = CursorValues.getLong(reminders, 5);
                    // With no due time, the alarm is cancelled, but trigger_time and state keep
                    // their old values.
                    if (millis == null) {
                        // Reminder not set. Cancel the previous reminder.
                        cancelReminder(id);
                    } else if (!millis.equals(CursorValues.getLong(reminders, 1))) {
                        // The reminder time has changed. Update the provider and reschedule the task.
                        values.put("trigger_time", millis);
                        // The old alarm is cancelled even when the new time falls outside the
                        // window, so a far-off reminder has no alarm until a refresh window
                        // reaches it.
                        cancelReminder(id);
                        // The due time must fall in (now − stale window, refreshTime). For
                        // example, due in 2 hours with refreshTime 24 hours ahead gives state 1
                        // and an alarm. Due in 2 days only updates trigger_time, and
                        // scheduleDueReminders picks it up on a later refresh.
                        if (millis > System.currentTimeMillis() - ReminderSettings.staleWindow.get()
                                && millis < refreshTime) {
                            values.put("state", Integer.valueOf(1));
                            scheduleReminder(id, millis);
                        }
                    }
                    // One update writes is_stale, any filled create_time, and any new trigger_time
                    // and state together.
                    contentResolver.update(uri, values, /* where= */ null, /* args= */ null);
                }
            } finally {
                reminders.close();
            }
        }
    }

    /**
     * Returns true exactly when the task list's package is installed, even if no service matches,
     * the package is not Google-signed, or every bind or call fails. It returns false only when
     * the package is absent, which lets the caller post its own notification.
     */
    private boolean notifyTaskListeners(Task task) {
        boolean handled = false;
        String packageName = TaskLists.getListPackage(task.getPosition());
        if (CryptoUtil.isPackageInstalled(this, packageName)) {
            Intent binderIntent = new Intent("com.android.cts.gms.reminders.BIND_LISTENER");
            binderIntent.setPackage(packageName);
            final List<ResolveInfo> services = getPackageManager().queryIntentServices(binderIntent,
                    PackageManager.GET_SERVICES);
            if (services == null) {
                handled = true;
            } else {
                // The signature check covers the whole package, so when it fails every matched
                // service is skipped, yet the task still counts as handled.
                final boolean googleSigned = PackageVerifier
                        .isGoogleSigned(getPackageManager(), packageName);
                new StringBuilder("Matched services: ").append(services.size());
                ReminderLog.log();

                for (ResolveInfo servers : services) {
                    if (servers.serviceInfo != null) {
                        if (!googleSigned) {
                            new StringBuilder("Package not signed by Google:").append(packageName);
                            ReminderLog.log();
                            continue;
                        }
                        ServiceInfo serviceInfo = servers.serviceInfo;
                        ComponentName service = new ComponentName(serviceInfo.applicationInfo.packageName,
                                serviceInfo.name);
                        Intent receiverIntent = new Intent();
                        receiverIntent.setComponent(service);
                        receiverIntent.setAction("com.android.cts.gms.reminders.BIND_LISTENER");
                        final BlockingServiceConnection binderConnection = new BlockingServiceConnection();
                        // Each service is bound one at a time. Interruption or a remote failure is
                        // logged and the loop continues, and finally unbinds the connection in
                        // every case.
                        bindService(receiverIntent, binderConnection, Context.BIND_AUTO_CREATE);
                        try {
                            RemindersListener listener = RemindersListenerStub.asInterface(binderConnection.getBinder());
                            ReminderLog.log();
                            // The listener receives a TaskEntity built from the task rather than
                            // the buffer-backed Task.
                            listener.onTaskChanged(new TaskEntity(task));
                        } catch (InterruptedException ex) {
                            (new Object[1])[0] = ex;
                            ReminderLog.logError();
                        } catch (RemoteException ex) {
                            (new Object[1])[0] = ex;
                            ReminderLog.logError();
                        } finally {
                            unbindService(binderConnection);
                        }
                    }
                }
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Each matched task's alarm is cancelled first, so scheduling replaces rather than duplicates
     * it. Tasks on unknown lists end up with no alarm and an unchanged state. The window bounds
     * are passed as string arguments: the start is inclusive and the end exclusive.
     */
    private void scheduleDueReminders(long startTimestamp, long endTimeStamp) {
        // Schedules alarms for tasks that are neither archived nor deleted and
        // are due in [startTimestamp, endTimeStamp).
        Cursor tasks = getContentResolver().query(
                Tasks.CONTENT_URI,
                new String[] {"_id", "due_date_millis", "task_list"},
                "due_date_millis>=? AND due_date_millis<? AND archived=?  AND deleted=?",
                new String[] {
                        String.valueOf(startTimestamp),
                        String.valueOf(endTimeStamp),
                        "0", "0" },
                /* sortOrder= */ null);
        if (tasks != null) {
            // One ContentValues holding state 1 is reused for every scheduled row.
            ContentValues values = new ContentValues();
            values.put("state", Integer.valueOf(1));

            try {
                while (tasks.moveToNext()) {
                    final long id = tasks.getLong(0);
                    final long time = tasks.getLong(1);
                    cancelReminder(id);
                    final Integer taskListId = CursorValues.getInteger(tasks, 2);
                    if (taskListId != null && TaskLists.isKnownList(taskListId)) {
                        scheduleReminder(id, time);
                        contentResolver.update(ContentUris.withAppendedId(
                                        Reminders.CONTENT_URI, id), values, null, null);
                    }
                }
            } finally {
                tasks.close();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void scheduleRefresh(long refreshTime) {
        final Intent intent = new Intent();
        intent.setClass(this, NotificationReceiver.class);
        intent.setAction("com.android.cts.gms.reminders.REFRESH_NOTIFICATION");
        intent.putExtra("start_timestamp", refreshTime);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        new StringBuilder("Refresh notification at time ").append(refreshTime);
        ReminderLog.log();
        // From KitKat on, set may deliver alarms inexactly, so setExact keeps the refresh at the
        // requested time.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
            alarmManager.setExact(android.app.AlarmManager.RTC_WAKEUP, refreshTime, pendingIntent);
        } else {
            alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, refreshTime, pendingIntent);
        }
    }

    /**
     * State 2 is written for a reminder that was shown, handled by a listener, or skipped for an
     * unknown list.
     */
    private void markNotified(final long id) {
        ContentValues values = new ContentValues();
        values.put("state", Integer.valueOf(2));
        contentResolver.update(
                ContentUris.withAppendedId(Reminders.CONTENT_URI, id), values,
                /* where= */ null, /* selectionArgs= */ null);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void scheduleReminder(long notificationId, long time) {
        // The PendingIntent differs per id through its data URI, so alarms for different reminders
        // do not replace each other.
        PendingIntent pendingIntent = createPostIntent(notificationId);
        new StringBuilder("Schedule reminder ").append(notificationId).append(" at time ").append(time);
        ReminderLog.log();
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
            alarmManager.setExact(android.app.AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    private void cancelReminder(long notificationId) {
        new StringBuilder("Cancel reminder ").append(notificationId);
        ReminderLog.log();
        // A freshly built intent with the same action, class and data matches the scheduled one,
        // so cancel finds that alarm. If none exists, the cancel has no effect.
        alarmManager.cancel(createPostIntent(notificationId));
    }

    /**
     * Alarms from this PendingIntent reach NotificationReceiver, which returns them here as
     * POST_NOTIFICATION. The extra carries the id, and the data URI keeps each id's PendingIntent
     * separate.
     */
    private PendingIntent createPostIntent(long notificationId) {
        final Intent intent = new Intent();
        intent.setClass(this, NotificationReceiver.class);
        intent.setAction("com.android.cts.gms.reminders.POST_NOTIFICATION");
        intent.setData(ContentUris.withAppendedId(Reminders.CONTENT_URI, notificationId));
        intent.putExtra("notification_id", notificationId);

        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Handling this intent only arms the daily refresh alarm.
     */
    public static Intent createInitializationIntent(Context context) {
        final Intent intent = new Intent();
        intent.setClass(context, NotificationService.class);
        intent.setAction("com.android.cts.gms.reminders.INITIALIZATION");
        return intent;
    }

    public static Intent createProviderChangeIntent(Context context) {
        return createIntent(context, "com.android.cts.gms.reminders.PROVIDER_CHANGE");
    }

    /**
     * This is package-private so NotificationReceiver can rebuild service intents with any action.
     */
    static Intent createIntent(Context context, String action) {
        final Intent providerChanged = new Intent(context, NotificationService.class);
        providerChanged.setAction(action);
        return providerChanged;
    }
}
