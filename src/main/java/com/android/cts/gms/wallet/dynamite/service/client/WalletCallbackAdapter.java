/*
 * Receives wallet service callbacks and forwards only masked wallet results to the controller's
 * main-looper handler; the other callbacks are accepted and ignored.
 */
package com.android.cts.gms.wallet.dynamite.service.client;

import android.os.Bundle;
import android.os.Message;
import android.util.Pair;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;
import com.android.cts.gms.wallet.ipc.WalletCallbacksStub;

final class WalletCallbackAdapter extends WalletCallbacksStub {
    final WalletController owner;

    WalletCallbackAdapter(WalletController owner) {
        this.owner = owner;
    }

    @Override
    public final void onMaskedWallet(int status, MaskedWallet wallet, Bundle extras) {
        // Code 1, with the status in arg1 and the wallet and extras paired in obj, is the shape
        // ClientHandler unpacks for onMaskedWalletResult; WalletController also calls this
        // directly with status 8 and a null wallet when a service call fails.
        Message message = Message.obtain(this.owner.handler, 1);
        message.arg1 = status;
        message.obj = Pair.create(wallet, extras);
        message.sendToTarget();
    }

    @Override
    public final void onBooleanResult(int unused, boolean ununsed, Bundle bundle) { }
    @Override
    public final void onFullWallet(int status, FullWallet fullWallet, Bundle bundle) { }
    @Override
    public final void onResult(int status, Bundle bundle) { }
    @Override
    public final void onInstruments(Status status, GetInstrumentsResponse response, Bundle bundle) { }
    @Override
    public final void onVerified(int status, boolean isValid, Bundle bundle) { }
}
