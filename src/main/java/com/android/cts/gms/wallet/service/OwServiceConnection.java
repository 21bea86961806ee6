/*
 * Does the same as IaServiceConnection, but for the OwInternalService binding and with flag 2. On
 * connect, the interface is stored and then a connect message (32767) is posted at the front of
 * the owner's handler queue. When the connection is lost, a disconnect message (32768) is posted
 * and owService is cleared.
 */
package com.android.cts.gms.wallet.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.android.cts.gms.wallet.service.cachedinternal.OwInternalServiceStub;

final class OwServiceConnection implements ServiceConnection {
    final NetworkPaymentServiceConnection owner;

    OwServiceConnection(NetworkPaymentServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        owner.owService = OwInternalServiceStub.asInterface(service);
        Message message = owner.handler.obtainMessage(32767,
                Integer.valueOf(2));
        owner.handler.sendMessageAtFrontOfQueue(message);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Log.d("NetworkPaymentServiceConnection", "onServiceDisconnected");
        Message message = owner.handler.obtainMessage(32768,
                Integer.valueOf(2));
        owner.handler.sendMessageAtFrontOfQueue(message);
        // Cleared here immediately. The handler also clears both interfaces when it processes the
        // disconnect.
        owner.owService = null;
    }
}
