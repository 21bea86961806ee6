package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/** Sends the get_bin_derived_data request of the online-wallet binder to the payments server. */
final class GetBinDerivedDataTask extends AccountRequestTask {
    final OwInternalServiceImpl owner;
    final GetBinDerivedDataServiceRequest request;
    final BuyFlowConfig requestConfig;

    GetBinDerivedDataTask(OwInternalServiceImpl owner, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, GetBinDerivedDataServiceRequest request) {
        super(buyFlowConfig, account);
        this.owner = owner;
        this.request = request;
        this.requestConfig = requestConfig;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        // The environment comes from requestConfig, not the buyFlowConfig given to super. The
        // request is parsed from its bytes when the task runs.
        return owner.walletStore.sendRequest(requestConfig.applicationParameters.environment,
                "/online/v2/wallet/sdk/v1/getBinDerivedData", authToken, request.getRequest(), 18, "get_bin_derived_data");
    }
}
