package com.android.cts.gms.car.senderprotocol;

import com.google.android.config.proto.cc;

/** Told of the car's ping requests, answered through the control channel. */
public interface PingRequestListener {
    /**
     * Answers to ping requests go through the endpoint given here until clearControlEndPoint is
     * called.
     */
    void setControlEndPoint(ControlEndPoint endPoint);

    void clearControlEndPoint();

    void onPingRequest(cc pingRequest);
}
