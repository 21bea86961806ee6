/*
 * Binder-facing implementation of the reminders service for one client, tied to the account name
 * the broker chose (null when the request had no account). Each call hands its arguments, plus the
 * stored context and account name, to a static RemindersIntentService method that queues an
 * operation, and then returns at once. Results reach the client only through the
 * RemindersCallbacks passed in. Several methods forward to a RemindersIntentService method with a
 * different name, so when tracing a call follow the target rather than the method name.
 */
package com.android.cts.gms.reminders.service;

import android.content.Context;

import com.android.cts.gms.reminders.LoadRemindersOptions;
import com.android.cts.gms.reminders.UpdateRecurrenceOptions;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.RemindersServiceStub;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.model.TaskIdEntity;

final class RemindersApiStub extends RemindersServiceStub
{
    private final String accountName;
    private final Context context;
    
    public RemindersApiStub(final Context context, final String accountName) {
        this.context = context;
        this.accountName = accountName;
    }
    
    @Override
    public final void getTask(final RemindersCallbacks remindersCallbacks, final TaskIdEntity taskIdEntity) {
        // Goes to archiveTask, which queues a BlockTransform operation for the task id.
        RemindersIntentService.archiveTask(this.context, remindersCallbacks, this.accountName, taskIdEntity);
    }
    
    @Override
    public final void removeRecurrence(final RemindersCallbacks remindersCallbacks, final String s, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        // Goes to clearRecurrence, which queues a ClearRecurrence operation with the string s and
        // the options.
        RemindersIntentService.clearRecurrence(this.context, remindersCallbacks, this.accountName, s, updateRecurrenceOptions);
    }
    
    @Override
    public final void completeTask(final RemindersCallbacks remindersCallbacks, final TaskEntity taskEntity) {
        // Queues an Info operation with the task entity.
        RemindersIntentService.completeTask(this.context, remindersCallbacks, this.accountName, taskEntity);
    }
    
    @Override
    public final void createTask(final RemindersCallbacks remindersCallbacks, final TaskEntity taskEntity) {
        // Queues a Metadata operation with the task entity.
        RemindersIntentService.createTask(this.context, remindersCallbacks, this.accountName, taskEntity);
    }
    
    @Override
    public final void pinTask(final RemindersCallbacks remindersCallbacks, final TaskEntity taskEntity) {
        // Goes to deleteTask, which queues a Payload operation with the task entity.
        RemindersIntentService.deleteTask(this.context, remindersCallbacks, this.accountName, taskEntity);
    }
    
    @Override
    public final void subscribe(final RemindersCallbacks remindersCallbacks) {
        // Passes this stub instead of the account name. The FetchTasks operation receives the stub
        // and the callbacks, which matches how ReminderServiceManager keys its listener sets by
        // stub.
        RemindersIntentService.fetchTasks(this.context, this, remindersCallbacks);
    }
    
    @Override
    public final void unsubscribe(final RemindersCallbacks remindersCallbacks) {
        // Goes to listTasks, which queues a Detail operation carrying only the callbacks and the
        // account name.
        RemindersIntentService.listTasks(this.context, remindersCallbacks, this.accountName);
    }
    
    @Override
    public final void loadReminders(final RemindersCallbacks remindersCallbacks, final LoadRemindersOptions loadRemindersOptions) {
        RemindersIntentService.loadReminders(this.context, remindersCallbacks, this.accountName, loadRemindersOptions);
    }
    
    @Override
    public final void moveRecurring(final RemindersCallbacks remindersCallbacks, final String s, final TaskEntity taskEntity, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        // Goes to moveRecurringTask, which queues a Status2 operation.
        RemindersIntentService.moveRecurringTask(this.context, remindersCallbacks, this.accountName, s, taskEntity, updateRecurrenceOptions);
    }
    
    @Override
    public final void insertRecurring(final RemindersCallbacks remindersCallbacks, final String s, final TaskEntity taskEntity, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        // Goes to updateRecurrence, which queues an Extra operation, not the one behind
        // updateRecurring below.
        RemindersIntentService.updateRecurrence(this.context, remindersCallbacks, this.accountName, s, taskEntity, updateRecurrenceOptions);
    }
    
    @Override
    public final void disconnect() {
        // Queues a RegisterCallback operation with this stub only; no callbacks or account name
        // are passed.
        RemindersIntentService.registerCallback(this.context, this);
    }
    
    @Override
    public final void deleteTask(final RemindersCallbacks remindersCallbacks, final TaskIdEntity taskIdEntity) {
        // Goes to removeTask, which queues a RemoveTask operation for the task id.
        RemindersIntentService.removeTask(this.context, remindersCallbacks, this.accountName, taskIdEntity);
    }

    @Override
    public final void updateRecurring(final RemindersCallbacks remindersCallbacks, final String s, final TaskEntity taskEntity, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        // Goes to updateRecurringTask, which queues a SyncException operation.
        RemindersIntentService.updateRecurringTask(this.context, remindersCallbacks, this.accountName, s, taskEntity, updateRecurrenceOptions);
    }
    
    @Override
    public final void updateTask(final RemindersCallbacks remindersCallbacks, final TaskEntity taskEntity) {
        // Queues an UpdateTask operation with the task entity.
        RemindersIntentService.updateTask(this.context, remindersCallbacks, this.accountName, taskEntity);
    }
}
