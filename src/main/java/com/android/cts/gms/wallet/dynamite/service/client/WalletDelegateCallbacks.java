package com.android.cts.gms.wallet.dynamite.service.client;

import android.os.Bundle;

import com.android.cts.gms.wallet.MaskedWallet;

/**
 * Callbacks for the results of wallet service requests.
 */
public interface WalletDelegateCallbacks {
    /**
     * ClientHandler calls this on the main looper for message types 1 and 2, and only while a
     * delegate is attached.
     */
    void onMaskedWalletResult(int resultCode, MaskedWallet maskedWallet, Bundle extras);

    /**
     * resultCode is the message's arg2; the actionType in arg1 is not passed on.
     */
    void onStatusChanged(int resultCode);
}
