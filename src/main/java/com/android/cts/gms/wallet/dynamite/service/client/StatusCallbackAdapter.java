/*
 * Forwards service status callbacks to the controller's main-looper handler as code-0 messages,
 * which ClientHandler turns into onStatusChanged with the result code.
 */
package com.android.cts.gms.wallet.dynamite.service.client;

import android.os.Bundle;
import android.os.Message;

import com.android.cts.gms.wallet.ipc.WalletInternalServiceCallbacksStub;

final class StatusCallbackAdapter extends WalletInternalServiceCallbacksStub {
    final WalletController owner;

    StatusCallbackAdapter(WalletController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCallbackResult(int actionType, int resultCode, Bundle extras) {
        Message message = Message.obtain(this.owner.handler, 0);
        message.arg1 = actionType;
        message.arg2 = resultCode;
        message.obj = extras;
        message.sendToTarget();
    }
}
