/*
 * Replays this account's queued pending operations against the server in _id order, and reconciles
 * local rows when a call fails. Each row's blob is parsed into the request type picked by its
 * operation_api code, given the shared requestHeader and sent through rpcClient. A success bumps a
 * SyncResult counter and deletes the row. A failed call becomes a SyncOperationException subclass
 * carrying the ids it touched. On status 400 or 404, or once the retry limit is hit, those ids are
 * reloaded from the server and the row is deleted; otherwise the error count is saved and the run
 * stops, leaving the row for a later run.
 */
package com.android.cts.gms.reminders.sync;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.BatchOperationHelper;
import com.android.cts.gms.reminders.config.ReminderFlags;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.provider.PendingOperations;
import com.android.cts.gms.reminders.internal.provider.Tasks;
import com.android.cts.gms.reminders.model.ReminderAccount;
import com.android.cts.gms.reminders.service.ReminderServiceManager;
import com.android.cts.gms.reminders.util.ReminderLog;
import com.android.cts.gms.reminders.util.TaskValuesMapper;
import com.android.volley.VolleyError;
import com.google.messages2.ab;
import com.google.messages2.ae;
import com.google.messages2.ag;
import com.google.messages2.ai;
import com.google.messages2.aj;
import com.google.messages2.ak;
import com.google.messages2.an;
import com.google.messages2.k;
import com.google.messages2.l;
import com.google.messages2.m;
import com.google.messages2.s;
import com.google.messages2.t;
import com.google.messages2.w;
import com.google.messages2.x;
import com.google.messages2.y;
import com.google.messages2.z;
import com.google.clientlog.u;
import com.google.clientlog.v;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class ReminderSyncProcessor {
    private final ClientContext clientContext;
    private final ReminderAccount account;
    /**
     * Built once per processor and assigned to the a field of every request sent, so whatever a
     * parsed blob held there is replaced; its b field holds a v carrying the default time zone ID.
     */
    private final ag requestHeader;
    private final ContentResolver resolver;
    private final ReminderRpcClient rpcClient;
    /**
     * Receives the per-run counters: numInserts, numUpdates or numDeletes for each successful
     * call, and numIoExceptions when a failure is left for retry.
     */
    private final SyncResult syncResult;

    public ReminderSyncProcessor(Context context, ReminderRpcClient reminderRpcClient,
            ClientContext clientContext, ReminderAccount reminderAccount, SyncResult syncResult) {
        this.rpcClient = reminderRpcClient;
        this.clientContext = clientContext;
        this.account = reminderAccount;
        this.resolver = context.getContentResolver();
        this.syncResult = syncResult;
        this.requestHeader = RequestFactory.createRequestHeader(context);
        // The time zone ID is read once here, so every request from this processor reports the
        // zone that was default at construction, even if the default changes during the run.
        v timeZoneInfo = new v();
        timeZoneInfo.a = TimeZone.getDefault().getID();
        this.requestHeader.b = timeZoneInfo;
    }

    /**
     * Replaces the local rows for one task with the server copy. Every row of this account whose
     * client_assigned_id equals taskId.b is marked deleted, then the fetched task, if any, is
     * inserted. The network fetch runs before the batch is applied. When the fetch returns null
     * (not found or a logged error), only the delete mark is written, so the task disappears
     * locally.
     */
    private void refreshTask(u taskId) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        String[] selectionArgs = new String[]{taskId.b, this.account.name};
        // The deleted=1 update is listed before the insert so that, applied in list order, it
        // cannot match the freshly inserted row.
        operations.add(ContentProviderOperation.newUpdate(Tasks.CONTENT_URI).withSelection("client_assigned_id=? AND account_name=?", selectionArgs).withValue("deleted", Integer.valueOf(1)).build());
        ae task = fetchTask(taskId.b);
        if (task != null) {
            ContentValues contentValues = new ContentValues();
            TaskValuesMapper.fillValues(contentValues, task);
            // account_name ties the inserted row to this account, matching the account filter that
            // the update above uses.
            contentValues.put("account_name", this.account.name);
            operations.add(ContentProviderOperation.newInsert(Tasks.INSERT_URI).withValues(contentValues).build());
        }
        BatchOperationHelper.applyBatch(this.resolver, operations, "ReminderSync");
    }

    /**
     * Applies the same replace-from-server pattern to a whole recurrence. The server tasks are
     * listed first, then every local row of this account with that recurrence_id is marked deleted
     * and each listed task is inserted, all in one batch. If listing fails partway, only the pages
     * already read are reinserted; an empty list leaves just the delete mark.
     */
    private void refreshRecurrence(String recurrenceId) {
        List<ae> tasks = listRecurrenceTasks(recurrenceId);
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(ContentProviderOperation.newUpdate(Tasks.CONTENT_URI).withSelection("recurrence_id=? AND account_name=?", new String[]{recurrenceId, this.account.name}).withValue("deleted", Integer.valueOf(1)).build());
        for (ae task : tasks) {
            ContentValues contentValues = new ContentValues();
            TaskValuesMapper.fillValues(contentValues, task);
            contentValues.put("account_name", this.account.name);
            operations.add(ContentProviderOperation.newInsert(Tasks.INSERT_URI).withValues(contentValues).build());
        }
        BatchOperationHelper.applyBatch(this.resolver, operations, "ReminderSync");
    }

    // Returns true once the retry limit is reached, otherwise stores the increased error count.
    private boolean incrementErrorCount(long rowId, int errorCount) {
        // Example with maxErrorCount 3: errorCount 1 stores 2 and returns false, while errorCount
        // 2 gives 3 >= 3 and returns true without writing, since the caller then deletes the row
        // anyway.
        if (errorCount + 1 >= ReminderFlags.maxErrorCount.get().intValue()) {
            return true;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("error_count", Integer.valueOf(errorCount + 1));
        // Updates only this pending row by its _id; the count lives in the error_count column that
        // the next processPendingOperations query reads back.
        this.resolver.update(ContentUris.withAppendedId(PendingOperations.CONTENT_URI, rowId), contentValues, null, null);
        return false;
    }

    /**
     * Asks getTasks for exactly one u, with clientAssignedId in its b, and returns the first
     * element of the response array. Returns null when that array is null or empty, and also after
     * a VolleyError or AuthException, which are logged and swallowed; refreshTask treats every
     * null the same way.
     */
    private ae fetchTask(String clientAssignedId) {
        s request = new s();
        request.a = this.requestHeader;
        u taskId = new u();
        taskId.b = clientAssignedId;
        request.b = new u[]{taskId};
        try {
            t response = this.rpcClient.getTasks(this.clientContext, request);
            if (response.a != null && response.a.length > 0) {
                return response.a[0];
            }
        } catch (VolleyError e) {
            new StringBuilder("VolleyError when getting task:").append(e);
            ReminderLog.logWarning();
        } catch (AuthException e) {
            new StringBuilder("GoogleAuthException when getting task:").append(e);
            ReminderLog.logWarning();
        }
        return null;
    }

    /**
     * Collects every task of one recurrence by paging listTasks. Each request repeats the same
     * filter (l[0].a set to the recurrence id, plus the fixed g, m and r settings) and, after the
     * first page, the continuation from the previous response's c. Paging stops when c comes back
     * null. An AuthException or VolleyError ends the loop early, and the tasks gathered so far are
     * returned, possibly none.
     */
    private List<ae> listRecurrenceTasks(String recurrenceId) {
        com.google.g.a.a.e_2 continuation = null;
        List<ae> arrayList = new ArrayList<>();
        try {
            do {
                com.google.g.a.a.u request = new com.google.g.a.a.u();
                request.a = this.requestHeader;
                request.g = true;
                request.m = new ab();
                request.m.a = 2;
                request.l = new com.google.g.a.s[]{new com.google.g.a.s()};
                request.l[0].a = recurrenceId;
                request.r = new com.google.g.a.a.o();
                request.r.a = RequestFactory.listOptions;
                // The first request goes out without p; each later one carries the c returned with
                // the previous page.
                if (continuation != null) {
                    request.p = continuation;
                }
                com.google.g.a.a.v response = this.rpcClient.listTasks(this.clientContext, request);
                for (ae task : response.a) {
                    arrayList.add(task);
                }
                continuation = response.c;
            } while (continuation != null);
        } catch (AuthException e) {
            new StringBuilder("VolleyError when listing recurrence:").append(e);
            ReminderLog.logWarning();
        } catch (VolleyError e) {
            new StringBuilder("GoogleAuthException when listing task:").append(e);
            ReminderLog.logWarning();
        }
        return arrayList;
    }

    /**
     * Handles rows one at a time in _id order. Returns -1 when the query gives no cursor or no
     * rows, 1 when a retryable failure stops the run, and 0 when the loop reaches the end. Rows
     * handled before a stop are already deleted, so a later run resumes at the failed row.
     */
    public final int processPendingOperations() {
        // The column order here fixes the indexes 0 to 3 read in the loop below.
        Cursor cursor = this.resolver.query(PendingOperations.CONTENT_URI, new String[]{"_id", "operation_api", "operation_request", "error_count"}, "account_name=?", new String[]{this.account.name}, "_id");
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.getCount() == 0) {
                return -1;
            }
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(0);
                int operationApi = cursor.getInt(1);
                byte[] blob = cursor.getBlob(2);
                int errorCount = cursor.getInt(3);
                try {
                    // Codes 0 to 9 select the request type; any other value is logged and the row
                    // is deleted like a finished one.
                    switch (operationApi) {
                        case 0:
                            // Each case declares its request before the inner try so the
                            // VolleyError handler can take ids from it for the exception it
                            // throws.
                            com.google.g.a.a.a_2 bumpTaskRequest = null;
                            try {
                                bumpTaskRequest = com.google.g.a.a.a_2.a(blob);
                                // The a field parsed from the blob is overwritten with this
                                // processor's requestHeader, so the header sent is the current
                                // one, not whatever was serialized with the row.
                                bumpTaskRequest.a = this.requestHeader;
                                com.google.g.a.a.b_2 bumpTaskResponse = this.rpcClient.bumpTask(this.clientContext, bumpTaskRequest);
                                new StringBuilder("BumpTask response:").append(bumpTaskResponse);
                                ReminderLog.logDebug();
                                this.syncResult.stats.numUpdates++;
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // Carries the request's b into the exception; the handler passes
                                // it to refreshTask when it gives up.
                                throw new TaskOperationException(error, bumpTaskRequest.b);
                            }
                        case 1:
                            com.google.g.a.a.h_2 createTaskRequest = null;
                            try {
                                createTaskRequest = com.google.g.a.a.h_2.a(blob);
                                createTaskRequest.a = this.requestHeader;
                                com.google.g.a.a.i_2 createTaskResponse = this.rpcClient.createTask(this.clientContext, createTaskRequest);
                                if (createTaskResponse != null) {
                                    // An absent b or b.b yields the empty string, which suppresses
                                    // the callback below.
                                    String responseValue = (createTaskResponse.b == null || createTaskResponse.b.b == null) ? "" : createTaskResponse.b.b;
                                    ReminderServiceManager serviceManager = ReminderServiceManager.getInstance();
                                    u newTaskId = createTaskResponse.a;
                                    // The callback fires only when the response has both a
                                    // non-null a.b and a non-empty b.b.
                                    if (newTaskId != null && newTaskId.b != null && !TextUtils.isEmpty(responseValue)) {
                                        String clientAssignedId = newTaskId.b;
                                        // pendingCallbacks is keyed by that id and is only read
                                        // here, not removed from; a missing entry means nobody is
                                        // notified.
                                        RemindersCallbacks callback = (RemindersCallbacks) serviceManager.pendingCallbacks.get(clientAssignedId);
                                        if (callback != null) {
                                            try {
                                                callback.onStringPair(clientAssignedId, responseValue);
                                            } catch (RemoteException e) {
                                                // The caller is gone; nothing to notify.
                                            }
                                        }
                                    }
                                }
                                // numInserts is counted even when the response is null, since
                                // reaching here means the call returned without a VolleyError.
                                this.syncResult.stats.numInserts++;
                                new StringBuilder("Create response: newId").append(createTaskResponse != null ? createTaskResponse.a : null);
                                ReminderLog.logDebug();
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // createTask failures refresh using the request's c field.
                                throw new TaskOperationException(error, createTaskRequest.c);
                            }
                        case 2:
                            com.google.g.a.a.f_2 createRecurrenceRequest = null;
                            try {
                                createRecurrenceRequest = com.google.g.a.a.f_2.a(blob);
                                createRecurrenceRequest.a = this.requestHeader;
                                com.google.g.a.a.g_2 createRecurrenceResponse = this.rpcClient.createRecurrence(this.clientContext, createRecurrenceRequest);
                                new StringBuilder("CreateRecurrence response:").append(createRecurrenceResponse);
                                ReminderLog.logDebug();
                                this.syncResult.stats.numUpdates++;
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // Recurrence failures carry only c.a, the id later handed to
                                // refreshRecurrence.
                                throw new RecurrenceOperationException(error, createRecurrenceRequest.c.a, (byte) 0);
                            }
                        case 3:
                            l deleteTasksRequest = null;
                            try {
                                deleteTasksRequest = l.a(blob);
                                deleteTasksRequest.a = this.requestHeader;
                                m deleteTasksResponse = this.rpcClient.deleteTasks(this.clientContext, deleteTasksRequest);
                                new StringBuilder("Delete response:").append(deleteTasksResponse);
                                ReminderLog.logDebug();
                                this.syncResult.stats.numDeletes++;
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // Only the first id, b[0], goes into the exception and is
                                // refreshed on giving up; a warning is logged when the request
                                // held more than one.
                                if (deleteTasksRequest.b.length > 1) {
                                    ReminderLog.logWarning();
                                }
                                throw new TaskOperationException(error, deleteTasksRequest.b[0]);
                            }
                        case 4:
                            com.google.g.a.a.j deleteRecurrenceRequest = null;
                            try {
                                deleteRecurrenceRequest = com.google.g.a.a.j.a(blob);
                                deleteRecurrenceRequest.a = this.requestHeader;
                                k deleteRecurrenceResponse = this.rpcClient.deleteRecurrence(this.clientContext, deleteRecurrenceRequest);
                                new StringBuilder("DeleteRecurrence response:").append(deleteRecurrenceResponse);
                                ReminderLog.logDebug();
                                this.syncResult.stats.numDeletes++;
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // Here the recurrence id comes from b.a rather than c.a as in case
                                // 2.
                                throw new RecurrenceOperationException(error, deleteRecurrenceRequest.b.a, (byte) 0);
                            }
                        case 5:
                            ak updateTaskRequest = null;
                            try {
                                updateTaskRequest = ak.a(blob);
                                updateTaskRequest.a = this.requestHeader;
                                an updateTaskResponse = this.rpcClient.updateTask(this.clientContext, updateTaskRequest);
                                this.syncResult.stats.numUpdates++;
                                new StringBuilder("Update response: newId").append(updateTaskResponse.c.c);
                                ReminderLog.logDebug();
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                throw new TaskOperationException(error, updateTaskRequest.b);
                            }
                        case 6:
                            ai updateRecurrenceRequest = null;
                            try {
                                updateRecurrenceRequest = ai.a(blob);
                                updateRecurrenceRequest.a = this.requestHeader;
                                aj updateRecurrenceResponse = this.rpcClient.updateRecurrence(this.clientContext, updateRecurrenceRequest);
                                new StringBuilder("UpdateRecurrence response:").append(updateRecurrenceResponse);
                                ReminderLog.logDebug();
                                this.syncResult.stats.numUpdates++;
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                throw new RecurrenceOperationException(error, updateRecurrenceRequest.b.a, (byte) 0);
                            }
                        case 7:
                            y makeTaskRecurringRequest = null;
                            try {
                                makeTaskRecurringRequest = y.a(blob);
                                makeTaskRecurringRequest.a = this.requestHeader;
                                z makeTaskRecurringResponse = this.rpcClient.makeTaskRecurring(this.clientContext, makeTaskRecurringRequest);
                                new StringBuilder("MakeTaskRecurring response:").append(makeTaskRecurringResponse);
                                ReminderLog.logDebug();
                                this.syncResult.stats.numUpdates++;
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // Both b and c.a are carried; on giving up, b goes to refreshTask
                                // and c.a to refreshRecurrence.
                                throw new MakeTaskRecurringException(error, makeTaskRecurringRequest.b, makeTaskRecurringRequest.c.a);
                            }
                        case 8:
                            w singleInstanceRequest = null;
                            try {
                                singleInstanceRequest = w.a(blob);
                                singleInstanceRequest.a = this.requestHeader;
                                x singleInstanceResponse = this.rpcClient.makeRecurrenceSingleInstance(this.clientContext, singleInstanceRequest);
                                new StringBuilder("MakeRecurrenceSingleInstance response:").append(singleInstanceResponse);
                                ReminderLog.logDebug();
                                this.syncResult.stats.numUpdates++;
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // The field order is the reverse of case 7: c is the value for
                                // refreshTask and b.a is the recurrence id.
                                throw new MakeRecurrenceSingleInstanceException(error, singleInstanceRequest.c, singleInstanceRequest.b.a);
                            }
                        case 9:
                            com.google.g.a.a.c_2 changeRecurrenceRequest = null;
                            try {
                                changeRecurrenceRequest = com.google.g.a.a.c_2.a(blob);
                                changeRecurrenceRequest.a = this.requestHeader;
                                com.google.g.a.a.d_2 changeRecurrenceResponse = this.rpcClient.changeRecurrence(this.clientContext, changeRecurrenceRequest);
                                this.syncResult.stats.numUpdates++;
                                new StringBuilder("Change recurrence response:").append(changeRecurrenceResponse);
                                ReminderLog.logDebug();
                                break;
                            } catch (InvalidProtocolBufferNanoException e) {
                                ReminderLog.logDebug();
                                break;
                            } catch (VolleyError error) {
                                // changeRecurrence failures refresh the recurrence named by b.a.
                                throw new RecurrenceOperationException(error, changeRecurrenceRequest.b.a, (byte) 0);
                            }
                        // Unknown codes are not retried; falling out of the switch deletes the
                        // row.
                        default:
                            new StringBuilder("Unknown operation:").append(operationApi);
                            ReminderLog.logWarning();
                            break;
                    }
                } catch (TaskOperationException e) {
                    new StringBuilder("Task operation failed ").append(e.statusCode).append(" for operation: ").append(operationApi).append(". Removing the record from local DB and clearing operation.");
                    ReminderLog.logWarning();
                    // The || short-circuits, so a client error never touches error_count.
                    if (e.isClientError() || incrementErrorCount(rowId, errorCount)) {
                        refreshTask(e.task);
                    } else {
                        this.syncResult.stats.numIoExceptions++;
                        // Returning here leaves this row and every later row in place; the finally
                        // block still closes the cursor.
                        return 1;
                    }
                } catch (RecurrenceOperationException e) {
                    new StringBuilder("Recurrence operation failed ").append(e.statusCode).append(" for operation: ").append(operationApi).append(". Removing the record from local DB and clearing operation.");
                    ReminderLog.logWarning();
                    if (e.isClientError() || incrementErrorCount(rowId, errorCount)) {
                        // refreshRecurrence relists the whole recurrence, so one failure can
                        // rewrite many local rows.
                        refreshRecurrence(e.recurrenceId);
                    } else {
                        this.syncResult.stats.numIoExceptions++;
                        return 1;
                    }
                } catch (MakeTaskRecurringException e) {
                    new StringBuilder("MakeTaskRecurring operation failed ").append(e.statusCode).append(" for operation: ").append(operationApi).append(". Removing the record from local DB and clearing operation.");
                    ReminderLog.logWarning();
                    // Both the single task and the recurrence are reloaded, task first.
                    if (e.isClientError() || incrementErrorCount(rowId, errorCount)) {
                        refreshTask(e.task);
                        refreshRecurrence(e.recurrenceId);
                    } else {
                        this.syncResult.stats.numIoExceptions++;
                        return 1;
                    }
                } catch (MakeRecurrenceSingleInstanceException e) {
                    new StringBuilder("MakeRecurrenceSingleInstance operation failed ").append(e.statusCode).append(" for operation: ").append(operationApi).append(". Removing the record from local DB and clearing operation.");
                    ReminderLog.logWarning();
                    if (e.isClientError() || incrementErrorCount(rowId, errorCount)) {
                        refreshTask(e.task);
                        refreshRecurrence(e.recurrenceId);
                    } else {
                        this.syncResult.stats.numIoExceptions++;
                        return 1;
                    }
                }
                // Reached after a success, a parse failure, an unknown code or a failure given up
                // on; removes only this pending row by _id.
                this.resolver.delete(ContentUris.withAppendedId(PendingOperations.CONTENT_URI, rowId), null, null);
            }
            // 0 means the cursor was walked to the end without a retryable stop.
            return 0;
        } finally {
            cursor.close();
        }
    }
}
