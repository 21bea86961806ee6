package com.android.cts.gms.car.senderprotocol;

import java.nio.ByteBuffer;

/** Takes each whole message read from the car. */
public interface MessageHandler {
    /**
     * Receives one whole message together with the id of the channel it arrived on.
     */
    void onMessage(int channel, ByteBuffer message, boolean flag);
}
