/*
 * Adapts a Messenger to the CipherState send contract, forwarding each Message unchanged; a
 * RemoteException from a dead target propagates to the caller.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final class BlockTransform implements CipherState {
    private final Messenger messenger;

    public BlockTransform(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public final void send(Message msg) throws RemoteException {
        this.messenger.send(msg);
    }
}
