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
        if (this.task.id != null && this.task.id.taskKey != null) {
            ReminderServiceManager.getInstance().scheduleRemoval(this.task.id.taskKey, this.callbacks);
        }
        this.callbacks.onStatusReceived(Status.SUCCESS);
    }
}
