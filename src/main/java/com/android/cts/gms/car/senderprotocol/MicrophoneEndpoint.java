package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.CarServiceImpl;
import com.android.cts.gms.car.ChannelHost;

/** The car's Microphone channel, served by its host service. */
public final class MicrophoneEndpoint extends ChannelBase {
    /**
     * Unregistered until ChannelConfig.registerChannel gives it an id and a connection.
     */
    public MicrophoneEndpoint(ChannelHost host, CarServiceImpl carService) {
        super(host, carService);
    }
}
