package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.CarServiceImpl;
import com.android.cts.gms.car.ChannelHost;

/** An audio stream channel to the car: its controller hosts it, its source feeds it. */
public final class AudioSourceEndpoint extends ChannelBase {
    /**
     * Source and listener are kept as plain objects. This class does not read them.
     */
    final Object source;
    final Object listener;

    public AudioSourceEndpoint(ChannelHost controller, Object source, Object listener, CarServiceImpl carService) {
        super(controller, carService);
        this.source = source;
        this.listener = listener;
    }
}
