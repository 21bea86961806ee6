/*
 * Reports authentication outcomes over a channel whose sequence and type fields are inherited.
 * sendStatus packs the current sequence and a status into an IntPair frame, and every completed
 * send advances that sequence. Each incoming ModeIntList message becomes exactly one listener
 * callback, either success or failure.
 */
package com.android.cts.gms.car.senderprotocol;

import com.android.cts.gms.car.ChannelHost;
import com.android.cts.gms.car.CarServiceImpl;
import com.google.android.config.proto.IntPair;
import com.google.android.config.proto.ModeIntList;

public final class AuthChannel extends ChannelBase {
    private AuthListener listener;
    
    public AuthChannel(int type, ChannelHost host, AuthListener listener, CarServiceImpl carService) {
        super(host, carService);
        this.type = type;
        this.listener = listener;
    }

    public final void sendStatus(int status) {
        IntPair pair = new IntPair();
        pair.first = sequence;
        pair.second = status;
        super.sendFrame(pair);
    }

    @Override
    protected final void onMessage(ModeIntList message) {
        super.onMessage(message);
        // Only mode 2 counts as success; every other mode, including unknown values, is reported
        // as a failure.
        if (message.mode == 2) {
            listener.onAuthenticated();
        } else {
            listener.onAuthFailed();
        }
    }

    @Override
    protected final void sendFrame(IntPair pair) {
        super.sendFrame(pair);
    }

    @Override
    public final void onSent() {
        super.onSent();
        // The base class handles the send first, and only then is the counter bumped, so the next
        // sendStatus carries the following sequence number.
        sequence++;
    }
}
