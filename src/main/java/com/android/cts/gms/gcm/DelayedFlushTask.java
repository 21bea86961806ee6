package com.android.cts.gms.gcm;

import com.google.mcs.proto.TraceRecord;
import com.google.protobuf.a.f_2;

import java.util.List;

/**
 * Collects the stored messages that asked for a delay and were queued since the last flush.
 */
final class DelayedFlushTask implements MessageStore.Visitor {
    private final DelayedMessageQueue queue;
    private final List out;

    DelayedFlushTask(DelayedMessageQueue queue, List out) {
        this.queue = queue;
        this.out = out;
    }

    @Override
    public void visit(String rmqId, f_2 message) {
        if (message instanceof TraceRecord) {
            TraceRecord record = (TraceRecord) message;
            if (record.priority > 0 && record.offset >= this.queue.lastFlushSeconds) {
                this.out.add(record);
            }
        }
    }
}
