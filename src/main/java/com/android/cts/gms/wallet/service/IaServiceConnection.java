/*
 * Receives bind callbacks for the IaService binding and forwards them to the owner's handler. Each
 * callback becomes a connect (32767) or disconnect (32768) message carrying flag 1. The message is
 * posted at the front of the queue, so the state change is handled before any waiting requests.
 */
package com.android.cts.gms.wallet.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.android.cts.gms.wallet.service.inapp.IIaServiceStub;

final class IaServiceConnection implements ServiceConnection {
    final NetworkPaymentServiceConnection owner;

    IaServiceConnection(NetworkPaymentServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        // The interface is set before the connect message is posted, so requests drained by that
        // message find it in place.
        owner.iaService = IIaServiceStub.asInterface(service);
        Message message = owner.handler.obtainMessage(32767,
                Integer.valueOf(1));
        owner.handler.sendMessageAtFrontOfQueue(message);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Log.d("NetworkPaymentServiceConnection", "onServiceDisconnected");
        Message message = owner.handler.obtainMessage(32768,
                Integer.valueOf(1));
        owner.handler.sendMessageAtFrontOfQueue(message);
        owner.iaService = null;
    }
}
