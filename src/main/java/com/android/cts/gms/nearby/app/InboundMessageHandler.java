/*
 * Decodes each incoming frame as a CacheRecord and routes it by the mode in its page header. Mode
 * 3 frames are one-way messages: pageIndex picks the protobuf type, the payload is parsed, logged
 * through NearbyMessageSender.logReceived and handed to the matching MessageListener overload.
 * Mode 2 frames are replies: the header length holds the request id that sendRequest stored in
 * pendingRequests, and the removed handler decodes the payload. A parse failure or an unknown
 * message id is swallowed, so a bad frame is dropped without reaching the listener.
 */
package com.android.cts.gms.nearby.app;

import com.android.cts.gms.nearby.app.proto.Bundle2;
import com.android.cts.gms.nearby.app.proto.CountedRecord;
import com.android.cts.gms.nearby.app.proto.DataPacket;
import com.android.cts.gms.nearby.app.proto.EndpointInfo;
import com.android.cts.gms.nearby.app.proto.Envelope;
import com.android.cts.gms.nearby.app.proto.SessionInfo;
import com.android.cts.gms.nearby.app.proto.StatusReport;
import com.android.cts.gms.nearby.app.proto.TimedLabel;
import com.android.cts.gms.nearby.app.proto.TimedName;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.q.a.a.a.a.a.n;
import com.google.q.a.a.a.cache.CacheRecord;
import com.google.q.a.a.a.cache.CacheInfo;

final class InboundMessageHandler implements n {
    final NearbyMessageSender sender;

    InboundMessageHandler(NearbyMessageSender sender) {
        this.sender = sender;
    }

    @Override
    public final void a(byte[] frame) {
        try {

            CacheRecord cacheRecord = CacheRecord.parseFrom(frame);
            CacheInfo cacheHeader = cacheRecord.page;

            // Modes other than 2 and 3, such as the mode 1 that sendRequest writes on outgoing
            // requests, match no case and the frame is ignored.
            switch (cacheHeader.mode) {
            case 3:
                // one-way message
                switch (cacheHeader.pageIndex) {
                case 8192:
                    // logReceived returns its argument as MessageNano, so the cast restores the
                    // concrete type and selects the right onMessage overload at compile time.
                    sender.listener.onMessage((Envelope)
                            NearbyMessageSender.logReceived(Envelope.parseFrom(cacheRecord.data)));
                    return;
                case 8193:
                    sender.listener.onMessage((CountedRecord)
                            NearbyMessageSender.logReceived(CountedRecord.parseFrom(cacheRecord.data)));
                    return;
                case 8194:
                    sender.listener.onMessage((SessionInfo)
                            NearbyMessageSender.logReceived(SessionInfo.parseFrom(cacheRecord.data)));
                    return;
                case 8195:
                    sender.listener.onMessage((EndpointInfo)
                            NearbyMessageSender.logReceived(EndpointInfo.parseFrom(cacheRecord.data)));
                    return;
                case 8196:
                    sender.listener.onMessage((DataPacket)
                            NearbyMessageSender.logReceived(DataPacket.parseFrom(cacheRecord.data)));
                    return;
                case 8197:
                    sender.listener.onMessage((StatusReport)
                            NearbyMessageSender.logReceived(StatusReport.parseFrom(cacheRecord.data)));
                    return;
                case 8198:
                    sender.listener.onMessage((TimedName)
                            NearbyMessageSender.logReceived(TimedName.parseFrom(cacheRecord.data)));
                    return;
                case 8199:
                    sender.listener.onMessage((TimedLabel)
                            NearbyMessageSender.logReceived(TimedLabel.parseFrom(cacheRecord.data)));
                    return;
                case 8200:
                    sender.listener.onMessage((Bundle2)
                            NearbyMessageSender.logReceived(Bundle2.parseFrom(cacheRecord.data)));
                    return;

                default:
                    // Thrown only to reach the catch below, so an unknown id such as 8201 is
                    // dropped the same way as a malformed payload.
                    throw new InvalidProtocolBufferNanoException("Unknown AUTO message ID: "
                            + cacheHeader.pageIndex);
                }

            // Removing the entry, rather than reading it, means a second reply with the same id
            // finds nothing and is ignored.
            case 2:
                // response to a pending request, keyed by request id
                ResponseHandler handler =
                        (ResponseHandler) sender.pendingRequests
                                .remove(Integer.valueOf(cacheHeader.length));
                // A reply whose id has no pending entry, for example one that was never sent, is
                // dropped without error.
                if (handler == null) {
                    return;
                } else {
                    handler.onResponse(cacheRecord.data);
                    return;
                }
            }

        } catch (InvalidProtocolBufferNanoException tunnelled) {
            // undecodable frames are dropped
        }
    }
}
