// Replacement of the log server that the play-log uploader sends its batches to (the real one can't
// be had here): keeps each batch (LogRequest) it is sent, in memory; a batch without events or log
// source is refused (400). It asks for no pause: its answer's wait time is -1.
package com.google.android.servers.log;

import com.google.android.servers.HttpReplacement;
import com.google.logging.proto.play.client.nano.LogRequest;
import com.google.logging.proto.play.client.nano.LogResponse;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

public final class LogServer extends HttpReplacement {
    /** The batches received, in order. */
    public final List<LogRequest> batches = new ArrayList<>();

    public LogServer() {
        super("/log");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (!path.isEmpty()) {
            return null;
        }
        LogRequest batch = MessageNano.mergeFrom(new LogRequest(), body);
        if (batch.logEvents.length == 0
                || (batch.logSource == 0 && (batch.logSourceName == null || batch.logSourceName.isEmpty()))) {
            throw new IllegalArgumentException("batch without events or log source");
        }
        batches.add(batch);
        LogResponse response = new LogResponse();
        response.waitTimeMillis = -1;
        return MessageNano.toByteArray(response);
    }
}
