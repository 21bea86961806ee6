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
import com.google.messages2.ae;
import com.google.messages2.ak;

import java.util.ArrayList;
import java.util.List;

/** updateTask: writes the fields the task sets into its row and queues the update for the sync. */
public final class UpdateTask extends TaskOperation {
    private final TaskEntity task;

    /**
     * task must not be null: runOnService reads its id.
     */
    public UpdateTask(RemindersCallbacks callbacks, String account, TaskEntity task) {
        super(callbacks, account);
        this.task = task;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        List<String> args = new ArrayList<>();
        String clause = idClause(this.task.id, args);
        // The update runs before the rows are read for the queue, so each queued request carries
        // the row as updated. The same clause and args pick the rows for both steps.
        int count = context.getContentResolver().update(Tasks.CONTENT_URI, toValues(this.task), clause, args.toArray(new String[0]));
        // Queues the update, with the row's fields, for the reminders sync to send to the server.
        for (ae row : serverTasks(context, clause, args)) {
            ak request = new ak();
            request.b = row.a;
            request.c = row;
            queue(context, 5, request);
        }
        // SUCCESS when the update changed at least one row, NOT_FOUND when it changed none.
        this.callbacks.onStatusReceived(count > 0 ? Status.SUCCESS : NOT_FOUND);
    }
}
