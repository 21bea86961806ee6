package com.android.cts.gms.gcm;

import com.google.mcs.proto.TraceRecord;
import com.google.protobuf.a.f_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends each stored message over HTTP again, counting results; expired ones are collected for
 * deletion.
 */
final class ResendCallback implements MessageStore.Visitor {
    private final DataMessageManager manager;
    private final List toDelete;
    private final AtomicInteger successCount;
    private final AtomicInteger failureCount;

    ResendCallback(DataMessageManager manager, List toDelete, AtomicInteger successCount,
            AtomicInteger failureCount) {
        this.manager = manager;
        this.toDelete = toDelete;
        this.successCount = successCount;
        this.failureCount = failureCount;
    }

    @Override
    public void visit(String rmqId, f_2 message) {
        // Packets other than TraceRecord are skipped: they are not sent, counted or deleted.
        if (!(message instanceof TraceRecord)) {
            return;
        }
        TraceRecord record = (TraceRecord) message;
        // A false result means the record is not sent and its id is collected for deletion.
        if (!this.manager.dropIfExpired(record)) {
            this.toDelete.add(rmqId);
        } else if (this.manager.sendUpstream(record, null, true)) {
            this.successCount.incrementAndGet();
        } else {
            this.failureCount.incrementAndGet();
        }
    }
}
