/*
 * Runs a request/reply and one-way protocol over a channel, framing each outgoing protobuf with a
 * CacheInfo header via MessageFramer. sendRequest allocates an id, stores a PendingRequest in
 * pendingRequests and returns its future; InboundMessageHandler removes that entry when a mode 2
 * reply with the same id arrives and lets it decode the payload. sendOneWay sends mode 3 frames
 * with no reply tracking, and incoming mode 3 frames go to the MessageListener.
 */
package com.android.cts.gms.nearby.app;

import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.nearby.app.proto.Timestamp;
import com.android.cts.gms.nearby.flags.NearbyLogFlags;
import com.google.protobuf.nano.MessageNano;
import com.google.q.a.a.a.a.a.a_2;
import com.google.q.a.a.a.a.a.f_2;
import com.google.q.a.a.a.a.a.j;
import com.google.q.a.a.a.a.a.m;
import com.google.q.a.a.a.a.a.n;
import com.google.q.a.a.a.cache.CacheInfo;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.Future;

public final class NearbyMessageSender {

    /**
     * Read once when the class is initialized, so a later flag change does not toggle logging in
     * this process.
     */
    private static final boolean verboseLogging =
            (Boolean) NearbyLogFlags.verboseConnectionsIpcLogging.get();

    /**
     * Returns its argument so a parse call can be wrapped in it inline.
     */
    static MessageNano logReceived(MessageNano message) {
        if (verboseLogging) {
            Log.i("NearbyMessageSender", "Received message: " + message.toString());
        }
        return message;
    }

    final MessageListener listener;
    /**
     * Shared by both send methods: the first request gets id 1, and a one-way send after it uses
     * id 2.
     */
    private int nextRequestId = 1;
    /**
     * Maps a request id to the ResponseHandler waiting for that reply; filled by sendRequest,
     * emptied by InboundMessageHandler.
     */
    HashMap pendingRequests = new HashMap();
    private final a_2 channel;
    private final j connection;

    private final n inboundHandler = new InboundMessageHandler(this);
    private MessageDecoder emptyMessageDecoder = new EmptyMessageDecoder(this);
    private MessageDecoder flagMessageDecoder = new FlagMessageDecoder(this);
    public MessageDecoder emptyResponse2Decoder = new EmptyResponse2Decoder(this);
    public MessageDecoder flagDecoder = new FlagDecoder(this);
    public MessageDecoder emptyQueryDecoder = new EmptyQueryDecoder(this);
    public MessageDecoder emptyRequest2Decoder = new EmptyRequest2Decoder(this);
    public MessageDecoder toggleFlagDecoder = new ToggleFlagDecoder(this);
    public MessageDecoder emptyRequestDecoder = new EmptyRequestDecoder(this);
    public MessageDecoder emptyPingDecoder = new EmptyPingDecoder(this);
    public MessageDecoder emptyAckDecoder = new EmptyAckDecoder(this);
    public MessageDecoder emptyProbeDecoder = new EmptyProbeDecoder(this);
    public MessageDecoder emptyResponseDecoder = new EmptyResponseDecoder(this);
    public MessageDecoder emptyHeartbeatDecoder = new EmptyHeartbeatDecoder(this);

    public NearbyMessageSender(a_2 channel, MessageListener listener) {
        this.channel = channel;
        connection = new j(inboundHandler, channel);
        // Set before the read loop starts, so a message that arrives at once finds its listener.
        this.listener = Preconditions.checkNotNull(listener);
        synchronized (j.a) {
            Preconditions.checkState(!connection.b);
            Preconditions.checkState(connection.d == m.READ_HEADER);
            connection.b = true;
            connection.c.a(Integer.valueOf(0), null);
        }
    }

    /**
     * Synchronized so id allocation and map insertion stay consistent across callers; the pending
     * entry is stored before the frame is written, so a reply that arrives at once finds its
     * handler.
     */
    public final synchronized Future sendRequest(int messageId, MessageNano args,
            MessageDecoder decoder) {
        if (verboseLogging) {
            Log.i("NearbyMessageSender", "Sending message: " + args.toString());
        }
        int requestId = nextRequestId++;
        CacheInfo cacheHeader = new CacheInfo();
        cacheHeader.pageIndex = messageId;
        cacheHeader.mode = 1;
        // The length field carries the request id, not a size; InboundMessageHandler matches a
        // reply's length field against this key.
        cacheHeader.length = requestId;

        ByteBuffer frame = MessageFramer.frame(cacheHeader, args);
        f_2 future = new f_2();
        pendingRequests.put(Integer.valueOf(cacheHeader.length),
                new PendingRequest(this, future, decoder));
        channel.a(frame);

        return future;
    }

    public final synchronized void sendOneWay(int messageId, MessageNano args) {
        int requestId = nextRequestId++;
        CacheInfo cacheHeader = new CacheInfo();
        cacheHeader.pageIndex = messageId;
        // Mode 3 marks a one-way frame; it still consumes an id but stores no pending entry.
        cacheHeader.mode = 3;
        cacheHeader.length = requestId;

        ByteBuffer frame = MessageFramer.frame(cacheHeader, args);
        channel.a(frame);
    }

    /** Sends the request as message 2 and decodes the reply as an EmptyMessage. */
    public final Future sendRequestDefault(Timestamp request) {
        return sendRequest(2, request, emptyMessageDecoder);
    }
}
