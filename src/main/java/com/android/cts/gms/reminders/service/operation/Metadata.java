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
import com.google.g.a.a.h_2;
import com.google.messages2.ae;

import java.util.ArrayList;
import java.util.List;

/** createTask: stores the task as a new row; its client-assigned key keeps the callback for the sync. */
public final class Metadata extends TaskOperation {
    private final TaskEntity task;

    public Metadata(RemindersCallbacks callbacks, String account, TaskEntity task) {
        super(callbacks, account);
        this.task = task;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        ContentValues values = toValues(this.task);
        if (!values.containsKey("create_time")) {
            values.put("create_time", System.currentTimeMillis());
        }
        context.getContentResolver().insert(Tasks.CONTENT_URI, values);
        // Queues the create, with the task's fields, for the reminders sync to send to the server.
        h_2 request = new h_2();
        request.c = new u();
        request.c.b = values.getAsString("client_assigned_id");
        request.b = new ae();
        request.b.a = request.c;
        request.b.b = values.getAsString("title");
        request.b.c = values.containsKey("due_date_millis") ? values.getAsLong("due_date_millis") : 0L;
        request.b.d = values.containsKey("task_list") ? values.getAsInteger("task_list") : 0;
        queue(context, 1, request);
        if (this.task.id != null && this.task.id.taskKey != null) {
            ReminderServiceManager.getInstance().scheduleRemoval(this.task.id.taskKey, this.callbacks);
        }
        this.callbacks.onStatusReceived(Status.SUCCESS);
    }
}
