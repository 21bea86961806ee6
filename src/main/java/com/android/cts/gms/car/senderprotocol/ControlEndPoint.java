package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.CarServiceImpl;

import java.nio.ByteBuffer;

/** The control channel (channel 0): ping answers and the bye-bye request that ends a session. */
public final class ControlEndPoint extends ChannelBase {
    static final int MSG_PING_RESPONSE = 12;
    static final int MSG_BYEBYE_REQUEST = 15;

    public ControlEndPoint(CarServiceImpl carService) {
        // Channel 0 needs no discovered id, but send still drops messages until registerChannel
        // sets the connection.
        super(null, carService);
        this.channelId = 0;
    }

    public final void sendPingResponse(long timestamp) {
        // A 2-byte type and an 8-byte timestamp make 10 bytes, big-endian.
        send(ByteBuffer.allocate(10).putShort((short) MSG_PING_RESPONSE).putLong(timestamp).array());
    }

    public final void sendByeByeRequest(int reason) {
        // A 2-byte type and a 4-byte reason make 6 bytes.
        send(ByteBuffer.allocate(6).putShort((short) MSG_BYEBYE_REQUEST).putInt(reason).array());
    }
}
