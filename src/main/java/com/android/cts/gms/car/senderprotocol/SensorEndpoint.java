package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.CarServiceImpl;
import com.android.cts.gms.car.ChannelHost;

/** The car's Sensor channel, served by its host service. */
public final class SensorEndpoint extends ChannelBase {
    /**
     * Unregistered until ChannelConfig.registerChannel gives it an id and a connection.
     */
    public SensorEndpoint(ChannelHost host, CarServiceImpl carService) {
        super(host, carService);
    }
}
