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

/** insertRecurring: stores the task as an instance of the recurrence. */
public final class Extra extends TaskOperation {
    private final String recurrenceId;
    private final TaskEntity task;

    public Extra(RemindersCallbacks callbacks, String account, String recurrenceId, TaskEntity task, UpdateRecurrenceOptions options) {
        super(callbacks, account);
        this.recurrenceId = recurrenceId;
        this.task = task;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        ContentValues values = toValues(this.task);
        // toValues writes no recurrence_id, so this line is the only link between the stored row
        // and its recurrence.
        values.put("recurrence_id", this.recurrenceId);
        // A creation time the task carries is kept. Only a task without one gets the current time.
        if (!values.containsKey("create_time")) {
            values.put("create_time", System.currentTimeMillis());
        }
        context.getContentResolver().insert(Tasks.CONTENT_URI, values);
        // Success is reported whenever the insert returns without throwing.
        this.callbacks.onStatusReceived(Status.SUCCESS);
    }
}
