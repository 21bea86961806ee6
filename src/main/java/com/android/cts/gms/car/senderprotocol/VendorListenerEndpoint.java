package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.CarServiceImpl;
import com.android.cts.gms.car.ChannelHost;

/** The car's VendorListener channel, served by its host service. */
public final class VendorListenerEndpoint extends ChannelBase {
    /**
     * Unregistered until ChannelConfig.registerChannel gives it an id and a connection.
     */
    public VendorListenerEndpoint(ChannelHost host, CarServiceImpl carService) {
        super(host, carService);
    }
}
