package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/** Sends the create_wallet_objects request of the online-wallet binder to the payments server. */
final class CreateWalletObjectsTask extends AccountRequestTask {
    final OwInternalServiceImpl owner;
    final CreateWalletObjectsServiceRequest request;
    final BuyFlowConfig requestConfig;

    CreateWalletObjectsTask(OwInternalServiceImpl owner, BuyFlowConfig buyFlowConfig, Account account, CreateWalletObjectsServiceRequest request, BuyFlowConfig requestConfig) {
        super(buyFlowConfig, account);
        this.owner = owner;
        this.request = request;
        this.requestConfig = requestConfig;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        // The environment is taken from requestConfig. Type 20 matches the createWalletObjects
        // answer that reaches onComplete.
        return owner.walletStore.sendRequest(requestConfig.applicationParameters.environment,
                "/online/v2/wallet/sdk/v1/createWalletObjects", authToken, request.getRequest(), 20, "create_wallet_objects");
    }
}
