package com.android.cts.gms.reminders.service.operation;

import android.content.ContentValues;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.util.BatchOperationHelper;
import com.android.cts.gms.reminders.UpdateRecurrenceOptions;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.contract.Tasks;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.model.TaskIdEntity;
import com.android.cts.gms.reminders.service.ReminderServiceManager;

import java.util.ArrayList;
import java.util.List;

/** updateRecurring: writes the fields the task sets into the instances of the recurrence. */
public final class SyncException extends TaskOperation {
    private final String recurrenceId;
    private final TaskEntity task;
    private final UpdateRecurrenceOptions options;

    public SyncException(RemindersCallbacks callbacks, String account, String recurrenceId, TaskEntity task, UpdateRecurrenceOptions options) {
        super(callbacks, account);
        this.recurrenceId = recurrenceId;
        this.task = task;
        this.options = options;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        // toValues also writes account_name, which the clause already fixes, so rewriting it
        // changes nothing.
        ContentValues values = toValues(this.task);
        // Each instance keeps its own key and due date.
        values.remove("client_assigned_id");
        // putDueDate inside toValues fills all six columns from the one task, so they have to be
        // stripped here.
        for (String column : new String[] {"due_date_millis", "due_date_year", "due_date_month", "due_date_day", "due_date_hour", "due_date_minute"}) {
            values.remove(column);
        }
        List<String> args = new ArrayList<>();
        String clause = recurrenceClause(this.recurrenceId, this.options, args);
        int count = context.getContentResolver().update(Tasks.CONTENT_URI, values, clause, args.toArray(new String[0]));
        this.callbacks.onStatusReceived(count > 0 ? Status.SUCCESS : NOT_FOUND);
    }
}
