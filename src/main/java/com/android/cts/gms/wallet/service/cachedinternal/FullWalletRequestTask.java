package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.util.Pair;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * Sends the full wallet request of the buyer's selection for the calling merchant, naming the
 * merchant's record as the wallet items request does, and the pair: the request's random 48-bit
 * key and its bit length (fields j and k), with which the server encodes the proxy card's suffix;
 * the caller hands the key back with the answer (buildFullWallet XORs the suffix with it).
 */
final class FullWalletRequestTask extends AccountRequestTask {
    final OwInternalServiceImpl owner;
    final com.google.ab.b.a.a.a.a.i_2 request;
    final com.google.ab.b.a.a.a.a.b_2 merchant;
    final Pair requestId;

    FullWalletRequestTask(OwInternalServiceImpl owner, Account account, com.google.ab.b.a.a.a.a.i_2 request,
            com.google.ab.b.a.a.a.a.b_2 merchant, ApplicationParameters applicationParameters, String callingPackage,
            Pair requestId) {
        // The config carries only the application parameters and the calling package; execute
        // takes its environment from them.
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
        com.google.ab.b.a.a.a.a.i_2 sent = ProtoUtils.copy(request);
        // a, j and k are set at every run, so a repeated execute sends the same merchant and key.
        sent.a = merchant;
        // first must be a Long and second an Integer. Another type throws ClassCastException, and
        // a null throws NullPointerException when unboxed.
        sent.j = ((Long) requestId.first).longValue();
        sent.k = ((Integer) requestId.second).intValue();
        return owner.walletStore.sendRequest(buyFlowConfig.applicationParameters.environment,
                "/online/v2/wallet/sdk/v1/getFullWalletForBuyerSelection", authToken, sent, 16,
                "get_full_wallet_for_buyer_selection");
    }
}
