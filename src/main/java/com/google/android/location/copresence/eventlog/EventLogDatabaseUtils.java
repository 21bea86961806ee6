/*
 * Turns operation query results into event-log data. buildEventLogResult collects the write times
 * of entries whose op code is valid and passes them to the state database. It decodes each
 * returned record into a message from the given ProtoFactory and gathers the messages with their
 * ids in an EventLogResult. queryEventIds and queryEventIdsByType query operations with different
 * argument pairs, then extractEventIds returns the client keys whose entry has a valid op code.
 * Every path copies the query's operationIds into the caller's set, and the database is touched
 * only after the platform helper's thread check.
 */
package com.google.android.location.copresence.eventlog;

import android.util.Log;
import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.operations.CopresenceStateManager;
import com.google.android.location.copresence.operations.EventRecord;
import com.google.android.location.copresence.operations.OpCodeUtil;
import com.google.android.location.copresence.operations.OperationKey;
import com.google.android.location.copresence.operations.QueryResult;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EventLogDatabaseUtils {
    public static EventLogResult buildEventLogResult(String namespace, AccountInfo accountInfo, CopresenceStateManager db, QueryResult operationQueryResult, ProtoFactory protoFactory, HashSet resolvedEventIdsOut) {
        Preconditions.checkNotNull(namespace);
        Preconditions.checkNotNull(accountInfo);
        EventLogResult result = new EventLogResult(protoFactory);
        ArrayList timeMsIndices = new ArrayList();
        // Entries are keyed by client; an entry with an invalid op code adds no write time.
        for (Map.Entry entry : (Set<Map.Entry>) operationQueryResult.entriesByClient.entrySet()) {
            if (OpCodeUtil.isValidOpCode(((OperationKey) entry.getValue()).opCode)) {
                timeMsIndices.add(Long.valueOf(((OperationKey) entry.getValue()).writeTimeMillis));
            }
        }
        // The database call is skipped entirely when no entry has a valid op code.
        if (!timeMsIndices.isEmpty()) {
            // Thread check runs before the state database is used.
            db.platformHelper.checkThread();
            Iterator it = db.stateDatabase.markDeletableAndScheduleCleanup(timeMsIndices).iterator();
            while (it.hasNext()) {
                EventRecord record = (EventRecord) it.next();
                try {
                    // Each record gets a fresh factory instance, because mergeFrom fills the given
                    // message in place.
                    MessageNano message = MessageNano.mergeFrom((MessageNano) protoFactory.createInstance(), record.data);
                    result.events.add(message);
                    result.eventIds.add(record.id);
                } catch (InvalidProtocolBufferNanoException e) {
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.logException("EventLogDatabaseUtils: ", e);
                    }
                }
            }
        }
        // Every operation id is added, including those whose op code was invalid or whose record
        // failed to decode.
        resolvedEventIdsOut.addAll(operationQueryResult.operationIds);
        return result;
    }

    public static String[] queryEventIds(AccountInfo accountInfo, String namespace, CopresenceStateManager db, HashSet resolvedEventIdsOut) {
        Preconditions.checkNotNull(accountInfo);
        Preconditions.checkNotNull(namespace);
        // Thread check runs before the operation query.
        db.platformHelper.checkThread();
        return extractEventIds(db.queryOperations(namespace, accountInfo, 1, 0), resolvedEventIdsOut);
    }

    public static String[] queryEventIdsByType(AccountInfo accountInfo, String namespace, CopresenceStateManager db, HashSet resolvedEventIdsOut) {
        Preconditions.checkNotNull(accountInfo);
        Preconditions.checkNotNull(namespace);
        db.platformHelper.checkThread();
        return extractEventIds(db.queryOperations(namespace, accountInfo, 3, 2), resolvedEventIdsOut);
    }

    private static String[] extractEventIds(QueryResult operationQueryResult, HashSet resolvedEventIdsOut) {
        resolvedEventIdsOut.addAll(operationQueryResult.operationIds);
        HashSet clients = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) operationQueryResult.entriesByClient.entrySet()) {
            if (OpCodeUtil.isValidOpCode(((OperationKey) entry.getValue()).opCode)) {
                clients.add(entry.getKey());
            }
        }
        // Returns client keys in HashSet order, which is unspecified, or a new empty array when no
        // entry is valid.
        return !clients.isEmpty() ? (String[]) clients.toArray(new String[clients.size()]) : new String[0];
    }
}
