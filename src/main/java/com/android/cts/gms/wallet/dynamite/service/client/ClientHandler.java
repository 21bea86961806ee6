/*
 * Main-looper handler of WalletController that routes service results to the
 * WalletDelegateCallbacks held weakly in activityRef, and buffers them in pendingMessages while no
 * delegate is alive.
 */
package com.android.cts.gms.wallet.dynamite.service.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.android.cts.gms.wallet.MaskedWallet;

final class ClientHandler extends Handler {
    final WalletController owner;

    ClientHandler(WalletController owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes 5 and above are control messages, handled whether or not a delegate exists; only 5
        // has an effect.
        if (msg.what >= 5) {
            switch (msg.what) {
                case 5:
                    // Forget the account and drop everything still pending
                    WalletController.sharedCache.remove(this.owner.accountName);
                    for (int i = 0; i < 5; ++i) {
                        this.owner.pendingRequests[i] = null;
                        this.owner.pendingMessages[i] = null;
                        this.owner.activityRef = null;
                    }
                default:
            }
        } else if (this.owner.activityRef != null && this.owner.activityRef.get() != null) {
            WalletDelegateCallbacks activityDelegate =
                    (WalletDelegateCallbacks) this.owner.activityRef.get();

            switch (msg.what) {
                case 1:
                case 2:
                    Pair resultPair = (Pair) msg.obj;
                    activityDelegate.onMaskedWalletResult(msg.arg1,
                            (MaskedWallet) resultPair.first, (Bundle) resultPair.second);
                    break;
                case 0:
                    // Status results carry the code in arg2; arg1 holds the action type set by
                    // StatusCallbackAdapter and is not passed on.
                    activityDelegate.onStatusChanged(msg.arg2);
                default:
            }
        } else {
            // No receiver yet: keep the message until it can be delivered
            this.owner.pendingMessages[msg.what] = Message.obtain(msg);
        }

    }
}
