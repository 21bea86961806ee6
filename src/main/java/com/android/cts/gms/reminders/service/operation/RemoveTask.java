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
import com.google.clientlog.u;
import com.google.messages2.ae;
import com.google.messages2.l;

import java.util.ArrayList;
import java.util.List;

/**
 * deleteTask: deletes the task (the provider keeps it marked deleted until listeners have it) and
 * queues the delete for the sync.
 */
public final class RemoveTask extends TaskOperation {
    private final TaskIdEntity taskId;

    public RemoveTask(RemindersCallbacks callbacks, String account, TaskIdEntity taskId) {
        super(callbacks, account);
        this.taskId = taskId;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        List<String> args = new ArrayList<>();
        String clause = idClause(this.taskId, args);
        // The server's view of the rows is read before the delete, while the rows still match the
        // clause.
        List<ae> rows = serverTasks(context, clause, args);
        int count = context.getContentResolver().delete(Tasks.CONTENT_URI, clause, args.toArray(new String[0]));
        // Queues the delete of the rows the server knows for the reminders sync to send.
        if (!rows.isEmpty()) {
            l request = new l();
            request.b = new u[rows.size()];
            for (int i = 0; i < request.b.length; i++) {
                request.b[i] = rows.get(i).a;
            }
            // One queued request carries every key. Rows without a client key were skipped and are
            // never sent.
            queue(context, 3, request);
        }
        // The status reflects the local delete count only, not whether anything was queued.
        this.callbacks.onStatusReceived(count > 0 ? Status.SUCCESS : NOT_FOUND);
    }
}
