/*
 * Collects reminder requests in one static OperationQueue and runs them through ServiceBase. Each
 * public static method wraps its arguments in one ServiceOperation subclass and passes it to
 * enqueue, which adds it to the queue and then starts the service by intent. The service instance
 * hands that same queue to ServiceBase, so all work reaches the service through the queue; the
 * start intent itself carries only an action.
 */
package com.android.cts.gms.reminders.service;

import android.content.Context;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.reminders.LoadRemindersOptions;
import com.android.cts.gms.reminders.UpdateRecurrenceOptions;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.RemindersServiceStub;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.model.TaskIdEntity;
import com.android.cts.gms.reminders.service.operation.BlockTransform;
import com.android.cts.gms.reminders.service.operation.ClearRecurrence;
import com.android.cts.gms.reminders.service.operation.Detail;
import com.android.cts.gms.reminders.service.operation.Extra;
import com.android.cts.gms.reminders.service.operation.FetchTasks;
import com.android.cts.gms.reminders.service.operation.Info;
import com.android.cts.gms.reminders.service.operation.LoadReminders;
import com.android.cts.gms.reminders.service.operation.Metadata;
import com.android.cts.gms.reminders.service.operation.Payload;
import com.android.cts.gms.reminders.service.operation.RegisterCallback;
import com.android.cts.gms.reminders.service.operation.RemoveTask;
import com.android.cts.gms.reminders.service.operation.Status2;
import com.android.cts.gms.reminders.service.operation.SyncException;
import com.android.cts.gms.reminders.service.operation.UpdateTask;

public class RemindersIntentService extends ServiceBase
{
    /**
     * Static so that the static entry points and the instance created by the system share one
     * queue.
     */
    private static final OperationQueue queue;
    
    static {
        queue = new OperationQueue();
    }
    
    public RemindersIntentService() {
        super("RemindersIntentService", RemindersIntentService.queue);
    }
    
    // Queues the operation and starts the service so that it gets processed.
    private static void enqueue(final Context context, final ServiceOperation serviceOperation) {
        // Runs on every request, before anything is queued.
        GmsApplication.ensureInitialized();
        // The operation is offered before the service is started, so it is already in the queue
        // when the started service looks for work.
        RemindersIntentService.queue.offer(serviceOperation);
        context.startService(CryptoUtil.createServiceIntent("com.android.cts.gms.reminders.service.INTENT"));
    }
    
    /**
     * Every entry point below builds one operation and enqueues it. The argument s is the account
     * name in every call made from RemindersApiStub. In the recurrence methods, s2 is the client's
     * string argument, passed through unchanged.
     */
    public static void loadReminders(final Context context, final RemindersCallbacks callbacks, final String s, final LoadRemindersOptions loadRemindersOptions) {
        enqueue(context, new LoadReminders(callbacks, s, loadRemindersOptions));
    }
    
    public static void fetchTasks(final Context context, final RemindersServiceStub remindersServiceStub, final RemindersCallbacks remindersCallbacks) {
        // Takes the stub itself in place of an account name.
        enqueue(context, new FetchTasks(remindersServiceStub, remindersCallbacks));
    }
    
    public static void createTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final TaskEntity taskEntity) {
        // Creation is carried by a Metadata operation.
        enqueue(context, new Metadata(remindersCallbacks, s, taskEntity));
    }
    
    public static void updateTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final TaskEntity taskEntity) {
        enqueue(context, new UpdateTask(remindersCallbacks, s, taskEntity));
    }
    
    public static void removeTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final TaskIdEntity taskIdEntity) {
        enqueue(context, new RemoveTask(remindersCallbacks, s, taskIdEntity));
    }
    
    public static void archiveTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final TaskIdEntity taskIdEntity) {
        // Archiving is carried by a BlockTransform operation.
        enqueue(context, new BlockTransform(remindersCallbacks, s, taskIdEntity));
    }
    
    public static void listTasks(final Context context, final RemindersCallbacks remindersCallbacks, final String s) {
        // This Detail is the operation class from service.operation, not the contract class of the
        // same simple name used by PackageService and the broker.
        enqueue(context, new Detail(remindersCallbacks, s));
    }
    
    public static void completeTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final TaskEntity taskEntity) {
        // Completion is carried by an Info operation.
        enqueue(context, new Info(remindersCallbacks, s, taskEntity));
    }
    
    public static void updateRecurringTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final String s2, final TaskEntity taskEntity, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        // Updating a recurring task is carried by a SyncException operation.
        enqueue(context, new SyncException(remindersCallbacks, s, s2, taskEntity, updateRecurrenceOptions));
    }
    
    public static void clearRecurrence(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final String s2, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        enqueue(context, new ClearRecurrence(remindersCallbacks, s, s2, updateRecurrenceOptions));
    }
    
    public static void moveRecurringTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final String s2, final TaskEntity taskEntity, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        // Moving a recurring task is carried by a Status2 operation.
        enqueue(context, new Status2(remindersCallbacks, s, s2, taskEntity, updateRecurrenceOptions));
    }
    
    public static void deleteTask(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final TaskEntity taskEntity) {
        // Deletion by entity is carried by a Payload operation; deletion by id uses RemoveTask
        // above.
        enqueue(context, new Payload(remindersCallbacks, s, taskEntity));
    }
    
    public static void updateRecurrence(final Context context, final RemindersCallbacks remindersCallbacks, final String s, final String s2, final TaskEntity taskEntity, final UpdateRecurrenceOptions updateRecurrenceOptions) {
        // This Extra is the operation class from service.operation, not the contract class used by
        // TimeZoneChangeService.
        enqueue(context, new Extra(remindersCallbacks, s, s2, taskEntity, updateRecurrenceOptions));
    }
    
    public static void registerCallback(final Context context, final RemindersServiceStub remindersServiceStub) {
        enqueue(context, new RegisterCallback(remindersServiceStub));
    }
}
