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

/** completeTask: marks the task completed. */
public final class Info extends TaskOperation {
    private final TaskEntity task;

    public Info(RemindersCallbacks callbacks, String account, TaskEntity task) {
        super(callbacks, account);
        this.task = task;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        // Only the completed flag and update_time are written; every other field of the passed
        // task is ignored.
        ContentValues values = new ContentValues();
        values.put("completed", 1);
        // update_time must change with the flag, because loadReminders' completed bounds filter on
        // it.
        values.put("update_time", System.currentTimeMillis());
        List<String> args = new ArrayList<>();
        // Only the task's id is used, and idClause prefers _id over the client key.
        String clause = idClause(this.task.id, args);
        int count = context.getContentResolver().update(Tasks.CONTENT_URI, values, clause, args.toArray(new String[0]));
        this.callbacks.onStatusReceived(count > 0 ? Status.SUCCESS : NOT_FOUND);
    }
}
