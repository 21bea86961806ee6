package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.CarServiceImpl;
import com.android.cts.gms.car.ChannelHost;

import com.google.android.config.proto.IntPair;
import com.google.android.config.proto.ModeIntList;
import com.google.protobuf.nano.MessageNano;

import java.nio.ByteBuffer;

/** One channel of the link to the car, served on the phone by its host service. */
public abstract class ChannelBase {
    final ChannelHost host;
    final CarServiceImpl carService;
    /** The channel's type, the priority it was registered with. */
    int type;
    /** Sequence number of the next frame sent. */
    int sequence;
    /** The channel id the car gave this channel at discovery, -1 until registered. */
    int channelId = -1;
    /**
     * Set by registerChannel; while it is null, send drops every message.
     */
    SenderConnection connection;

    protected ChannelBase(ChannelHost host, CarServiceImpl carService) {
        this.host = host;
        this.carService = carService;
    }

    /** Queues the message's bytes on this channel; dropped while no connection carries it. */
    protected void send(byte[] message) {
        // The field is read once, so the null check and the enqueue use the same connection.
        SenderConnection current = connection;
        if (current != null) {
            current.enqueue(channelId, message);
        }
    }

    /** Sends a message on this channel. */
    protected void sendFrame(IntPair message) {
        // The message goes out as its serialized bytes in a single unfragmented frame.
        send(MessageNano.toByteArray(message));
    }

    /** A decoded message the car sent on this channel. */
    protected void onMessage(ModeIntList message) {}

    /** A message the car sent on this channel; a channel that reads none drops it. */
    protected void receive(ByteBuffer message) {}

    public void onSent() {}
}
