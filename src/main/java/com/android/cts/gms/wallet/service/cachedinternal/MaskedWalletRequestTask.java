package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/** Sends the get_masked_wallet_for_buyer_selection request of the online-wallet binder to the payments server. */
final class MaskedWalletRequestTask extends AccountRequestTask {
    final OwInternalServiceImpl owner;
    final GetMaskedWalletForBuyerSelectionServiceRequest request;
    final BuyFlowConfig requestConfig;

    MaskedWalletRequestTask(OwInternalServiceImpl owner, BuyFlowConfig buyFlowConfig, Account account, GetMaskedWalletForBuyerSelectionServiceRequest request, BuyFlowConfig requestConfig) {
        super(buyFlowConfig, account);
        this.owner = owner;
        this.request = request;
        this.requestConfig = requestConfig;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        // The environment comes from requestConfig, and the parcelled bytes are parsed again at
        // each run.
        return owner.walletStore.sendRequest(requestConfig.applicationParameters.environment,
                "/online/v2/wallet/sdk/v1/getMaskedWalletForBuyerSelection", authToken, request.getRequest(), 14, "get_masked_wallet_for_buyer_selection");
    }
}
