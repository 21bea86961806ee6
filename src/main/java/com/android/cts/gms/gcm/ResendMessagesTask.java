package com.android.cts.gms.gcm;

import com.google.mcs.proto.TraceRecord;
import com.google.protobuf.a.f_2;

import java.util.List;

/**
 * After a login, sends the stored messages again; expired ones are reported to their apps and
 * collected for deletion.
 */
final class ResendMessagesTask implements Runnable, MessageStore.Visitor {
    private final MessageStore store;
    private final DataMessageManager manager;
    private final List expiredIds;
    private final StringBuilder summary;
    private final GcmConnection connection;
    private int resent;

    ResendMessagesTask(MessageStore store, DataMessageManager manager, List expiredIds,
            StringBuilder summary, GcmConnection connection) {
        this.store = store;
        this.manager = manager;
        this.expiredIds = expiredIds;
        this.summary = summary;
        this.connection = connection;
    }

    @Override
    public void run() {
        // Visits in ascending id order, so messages are resent in the order their ids were handed
        // out.
        this.store.forEach(this);
        if (this.resent > 0 || !this.expiredIds.isEmpty()) {
            // Appends something like "3 expired 1"; the summary is left untouched when nothing was
            // resent or expired.
            this.summary.append(this.resent).append(" expired ").append(this.expiredIds.size());
        }
    }

    @Override
    public void visit(String rmqId, f_2 message) {
        // A false result from dropIfExpired means the message is not resent and its id is
        // collected. Packets other than TraceRecord are always resent.
        if (message instanceof TraceRecord && !this.manager.dropIfExpired((TraceRecord) message)) {
            this.expiredIds.add(rmqId);
            return;
        }
        this.connection.send(message);
        this.resent++;
    }
}
