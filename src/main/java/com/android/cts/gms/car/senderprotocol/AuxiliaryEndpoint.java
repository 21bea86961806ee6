package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.CarServiceImpl;
import com.android.cts.gms.car.ChannelHost;

/** The car's Auxiliary channel, served by its host service. */
public final class AuxiliaryEndpoint extends ChannelBase {
    public AuxiliaryEndpoint(ChannelHost host, CarServiceImpl carService) {
        // Nothing beyond the base: the host and the car service go to ChannelBase.
        super(host, carService);
    }
}
