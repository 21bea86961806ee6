package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.util.Pair;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * Sends the full wallet request of the buyer's selection for the calling merchant. The pair is
 * the request's random 48-bit id and its bit length; the caller hands the id back with the answer.
 */
final class FullWalletRequestTask extends AccountRequestTask {
    final OwInternalServiceImpl owner;
    final com.google.ab.b.a.a.a.a.i_2 request;
    final com.google.ab.b.a.a.a.a.b_2 merchant;
    final Pair requestId;

    FullWalletRequestTask(OwInternalServiceImpl owner, Account account, com.google.ab.b.a.a.a.a.i_2 request,
            com.google.ab.b.a.a.a.a.b_2 merchant, ApplicationParameters applicationParameters, String callingPackage,
            Pair requestId) {
        super(configFor(applicationParameters, callingPackage), account);
        this.owner = owner;
        this.request = request;
        this.merchant = merchant;
        this.requestId = requestId;
    }

    private static BuyFlowConfig configFor(ApplicationParameters applicationParameters, String callingPackage) {
        BuyFlowConfig config = new BuyFlowConfig();
        config.applicationParameters = applicationParameters;
        config.callingPackage = callingPackage;
        return config;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        return owner.walletStore.sendRequest(buyFlowConfig.applicationParameters.environment,
                "/online/v2/wallet/sdk/v1/getFullWalletForBuyerSelection", authToken, request, 16,
                "get_full_wallet_for_buyer_selection");
    }
}
