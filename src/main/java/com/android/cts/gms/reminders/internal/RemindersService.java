/*
 * Declares the operations that RemindersServiceStub dispatches incoming transactions to. Every
 * method except disconnect takes a RemindersCallbacks first. Single-task operations pass a
 * TaskEntity or a TaskIdEntity, while the recurrence operations pass a String and
 * UpdateRecurrenceOptions, and all of them but removeRecurrence also pass a TaskEntity.
 */
package com.android.cts.gms.reminders.internal;

import android.os.IInterface;

import com.android.cts.gms.reminders.LoadRemindersOptions;
import com.android.cts.gms.reminders.UpdateRecurrenceOptions;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.model.TaskIdEntity;

public interface RemindersService extends IInterface {
    void completeTask(RemindersCallbacks remindersCallbacks, TaskEntity taskEntity);

    void createTask(RemindersCallbacks remindersCallbacks, TaskEntity taskEntity);

    void deleteTask(RemindersCallbacks remindersCallbacks, TaskIdEntity taskIdEntity);

    void disconnect();

    void getTask(RemindersCallbacks remindersCallbacks, TaskIdEntity taskIdEntity);

    /**
     * The String, TaskEntity and UpdateRecurrenceOptions arrive from the stub in this order, and
     * the same order holds for moveRecurring and updateRecurring.
     */
    void insertRecurring(RemindersCallbacks remindersCallbacks, String str, TaskEntity taskEntity, UpdateRecurrenceOptions updateRecurrenceOptions);

    void loadReminders(RemindersCallbacks remindersCallbacks, LoadRemindersOptions loadRemindersOptions);

    void moveRecurring(RemindersCallbacks remindersCallbacks, String str, TaskEntity taskEntity, UpdateRecurrenceOptions updateRecurrenceOptions);

    void pinTask(RemindersCallbacks remindersCallbacks, TaskEntity taskEntity);

    void removeRecurrence(RemindersCallbacks remindersCallbacks, String str, UpdateRecurrenceOptions updateRecurrenceOptions);

    void subscribe(RemindersCallbacks remindersCallbacks);

    void unsubscribe(RemindersCallbacks remindersCallbacks);

    void updateRecurring(RemindersCallbacks remindersCallbacks, String str, TaskEntity taskEntity, UpdateRecurrenceOptions updateRecurrenceOptions);

    void updateTask(RemindersCallbacks remindersCallbacks, TaskEntity taskEntity);
}
