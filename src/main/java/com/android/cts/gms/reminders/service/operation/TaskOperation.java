package com.android.cts.gms.reminders.service.operation;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.reminders.UpdateRecurrenceOptions;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.contract.Tasks;
import com.android.cts.gms.reminders.internal.provider.PendingOperations;
import com.android.cts.gms.reminders.internal.provider.RemindersProvider;
import com.android.cts.gms.reminders.model.DateTime;
import com.android.cts.gms.reminders.model.Task;
import com.android.cts.gms.reminders.model.TaskId;
import com.google.clientlog.u;
import com.google.messages2.ae;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

/**
 * An operation of one client on the tasks of its account (account_name; null when the bind
 * request had none). Failures reach the client as a status.
 */
abstract class TaskOperation implements ServiceOperation {
    /** The task or recurrence named is not stored for the account. */
    static final Status NOT_FOUND = new Status(13);

    final RemindersCallbacks callbacks;
    final String account;

    TaskOperation(RemindersCallbacks callbacks, String account) {
        this.callbacks = callbacks;
        this.account = account;
    }

    @Override
    public void onError(Status status) throws RemoteException {
        // An operation without callbacks drops its error without reporting it.
        if (this.callbacks != null) {
            this.callbacks.onStatusReceived(status);
        }
    }

    /** The row of a task id: by _id when it has one, else by its client-assigned key. */
    final String idClause(TaskId id, List<String> args) {
        // The list must be empty on entry, because the clause's placeholders start with the
        // account.
        args.add(this.account);
        // An id with both parts set is matched by _id alone, and its key is ignored.
        if (id.getId() != null) {
            args.add(String.valueOf(id.getId()));
            return "account_name IS ? AND _id=?";
        }
        args.add(id.getTaskKey());
        return "account_name IS ? AND client_assigned_id=?";
    }

    /**
     * The rows of a recurrence; unless all instances are meant, only those due at or after the
     * options' end time, when given.
     */
    final String recurrenceClause(String recurrenceId, UpdateRecurrenceOptions options, List<String> args) {
        // IS rather than =, so a null account matches rows with a NULL account_name.
        args.add(this.account);
        args.add(recurrenceId);
        String clause = "account_name IS ? AND recurrence_id=?";
        // allInstances overrides endTime, and null options match every instance. For example,
        // endTime 1000 adds " AND due_date_millis>=?" with the arg "1000".
        if (options != null && !options.allInstances && options.endTime != null) {
            args.add(String.valueOf(options.endTime));
            clause += " AND due_date_millis>=?";
        }
        return clause;
    }

    /** Queues a request for the reminders sync to send, under the operation the sync processor reads. */
    final void queue(ServiceContext context, int api, MessageNano request) {
        ContentValues operation = new ContentValues();
        operation.put("account_name", this.account);
        operation.put("operation_api", api);
        // The request is stored serialized. account_name ties it to the account whose sync sends
        // it.
        operation.put("operation_request", MessageNano.toByteArray(request));
        context.getContentResolver().insert(PendingOperations.CONTENT_URI, operation);
    }

    /** The rows of a clause as the server knows them (by client-assigned key; rows without one are skipped). */
    final List<ae> serverTasks(ServiceContext context, String clause, List<String> args) {
        List<ae> tasks = new ArrayList<>();
        // The index reads below depend on these four columns staying in this order.
        try (Cursor cursor = context.getContentResolver().query(Tasks.CONTENT_URI, new String[] {"client_assigned_id",
                "title", "due_date_millis", "task_list"}, clause, args.toArray(new String[0]), null)) {
            // A null cursor yields an empty list instead of failing.
            while (cursor != null && cursor.moveToNext()) {
                if (!cursor.isNull(0)) {
                    ae task = new ae();
                    task.a = new u();
                    task.a.b = cursor.getString(0);
                    task.b = cursor.getString(1);
                    task.c = cursor.getLong(2);
                    task.d = cursor.getInt(3);
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }

    /** The columns a task sets; fields it leaves null are not written. */
    final ContentValues toValues(Task task) {
        ContentValues values = new ContentValues();
        values.put("account_name", this.account);
        // The client key is written only when the task has one, and _id is never written.
        if (task.getId() != null && task.getId().getTaskKey() != null) {
            values.put("client_assigned_id", task.getId().getTaskKey());
        }
        putIfSet(values, "task_list", task.getPosition());
        if (task.getTitle() != null) {
            values.put("title", task.getTitle());
        }
        // A creation time the task carries is kept; otherwise the column is left unset.
        putIfSet(values, "create_time", task.getCreatedTime());
        // update_time is always the current time, whatever the task carries.
        values.put("update_time", System.currentTimeMillis());
        putIfSet(values, "pinned", task.isPinned());
        putIfSet(values, "completed", task.isCompleted());
        putIfSet(values, "archived", task.isArchived());
        putIfSet(values, "deleted", task.isDeleted());
        putDueDate(values, task);
        putIfSet(values, "priority", task.getPriority());
        if (task.getData() != null) {
            values.put("data", task.getData());
        }
        if (task.getExtra() != null) {
            values.put("extra", task.getExtra());
        }
        return values;
    }

    /** A due date with year, month and day is kept as local date and time, with its instant. */
    static void putDueDate(ContentValues values, Task task) {
        DateTime due = task.getDueDate();
        Long millis = task.getDueTime();
        // A date missing its year, month or day writes none of the date columns, but a given due
        // time is still written.
        if (due != null && due.getYear() != null && due.getMonth() != null && due.getDay() != null) {
            // A date with no time, or no hour or minute, stores 0 for the missing part, so a bare
            // date means hour 0, minute 0.
            int hour = due.getTime() != null && due.getTime().getHour() != null ? due.getTime().getHour() : 0;
            int minute = due.getTime() != null && due.getTime().getMinute() != null ? due.getTime().getMinute() : 0;
            values.put("due_date_year", due.getYear());
            values.put("due_date_month", due.getMonth());
            values.put("due_date_day", due.getDay());
            values.put("due_date_hour", hour);
            values.put("due_date_minute", minute);
            // A due time the task carries wins over the one computed from its date, even if the
            // two disagree.
            if (millis == null) {
                millis = RemindersProvider.localMillis(due.getYear(), due.getMonth(), due.getDay(), hour, minute);
            }
        }
        putIfSet(values, "due_date_millis", millis);
    }

    /**
     * Only Boolean, Integer and Long values are written; null or any other type writes nothing.
     * Booleans become 1 or 0, which TaskRef reads back as nonzero-is-true.
     */
    private static void putIfSet(ContentValues values, String column, Object value) {
        if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        }
    }
}
