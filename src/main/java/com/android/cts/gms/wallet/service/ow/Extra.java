package com.android.cts.gms.wallet.service.ow;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.service.cachedinternal.FullWalletResponse;
import com.android.cts.gms.wallet.service.cachedinternal.GetFullWalletForBuyerSelectionServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.IOwInternalService;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/** Fetches the full wallet of a buyer's selection from the OW internal service, for the client's flow. */
public final class Extra {
    private final IOwInternalService internalService;

    public Extra(IOwInternalService internalService) {
        this.internalService = internalService;
    }

    /** The flow's config (first) and the answer (second; null when the service could not be asked). */
    Pair<BuyFlowConfig, FullWalletResponse> fetch(GetFullWalletForBuyerSelectionServiceRequest request,
            Bundle parameters, AnalyticsHelper analyticsHelper) {
        // The config is taken from the parameters and returned even when the call fails.
        BuyFlowConfig config = OwServiceUtils.getBuyFlowConfig(parameters);
        FullWalletResponse response = null;
        try {
            response = internalService.getFullWalletForBuyerSelection(config, request);
        } catch (RemoteException e) {
            Log.e("NetworkOwService", "Full wallet not fetched", e);
        }
        return Pair.create(config, response);
    }
}
