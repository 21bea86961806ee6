package com.android.cts.gms.wallet.service.ow;

import android.accounts.Account;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.cache.ResultCallback;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponseBuilder;
import com.android.cts.gms.wallet.ipc.IWalletCallbacks;
import com.google.checkout.inapp.proto.CheckoutRequest;

/**
 * Answers a getInstruments call with the wallet profile fetched for the account: the profile is
 * kept in the instrument cache, and the caller gets the instruments of the asked types (status
 * 0), or status 7 (network) / 8 (failure) with none.
 */
final class InstrumentsRequestCallback implements ResultCallback {
    private final IWalletCallbacks callbacks;
    private final int[] instrumentTypes;
    private final InstrumentCache instrumentCache;

    InstrumentsRequestCallback(IWalletCallbacks callbacks, int[] instrumentTypes,
            InstrumentCache instrumentCache) {
        this.callbacks = callbacks;
        this.instrumentTypes = instrumentTypes;
        this.instrumentCache = instrumentCache;
    }

    @Override
    public void onTaskResult(Account account, int environment, int status, CheckoutRequest profile) {
        GetInstrumentsResponseBuilder builder = GetInstrumentsResponse.newBuilder();
        // Status 0 maps to 0, 1 maps to 7, and any other value maps to 8.
        int statusCode = status == 0 ? 0 : status == 1 ? 7 : 8;
        // Only success with a profile is cached and listed. Status 0 with a null profile still
        // reports 0, with no instruments.
        if (status == 0 && profile != null) {
            instrumentCache.putProfile(account, environment, profile);
            NetworkOwService.fillInstrumentResponse(builder, profile.lineItems, instrumentTypes);
        }
        try {
            callbacks.onInstruments(new Status(statusCode), builder.response, Bundle.EMPTY);
        } catch (RemoteException e) {
            Log.e("NetworkOwService", "Instruments not delivered", e);
        }
    }
}
