/*
 * Builds and sends a wallet-items request for an account, with the signed-in token passed to
 * execute. The task edits the request message by setting an enabled flag from the environment,
 * adding default locale details and appending status 2. It can also replace the name with a value
 * looked up for the account and the calling package. It sends the request only when the owner's
 * merchant store has a record for the calling package; otherwise it returns MISSING_DATA.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;

import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

final class WalletItemsRequestTask extends AccountRequestTask {
    final OwInternalServiceImpl owner;
    final GetWalletItemsServiceRequest request;
    final BuyFlowConfig buyFlowConfig;

    /**
     * The superclass gets the first config. The field, which is the only config execute reads,
     * holds requestConfig.
     */
    WalletItemsRequestTask(OwInternalServiceImpl owner, BuyFlowConfig buyFlowConfig, Account account, GetWalletItemsServiceRequest getWalletItemsServiceRequest, BuyFlowConfig requestConfig) {
        super(buyFlowConfig, account);
        this.owner = owner;
        this.request = getWalletItemsServiceRequest;
        this.buyFlowConfig = requestConfig;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        ServerResponse serverResponse;
        com.google.billing.purchase.ItemDetails itemDetails = ProtoUtils.copy(this.request.getRequest());
        itemDetails.enabled = OwServiceUtils.isSupportedFlowType(this.buyFlowConfig.applicationParameters.environment);
        itemDetails.details = OwServiceUtils.getDefaultLocaleInfo();
        // ArrayUtils.append keeps the existing statuses and adds 2 at the end, so a request that
        // already lists 2 ends up with it twice.
        itemDetails.statuses = ArrayUtils.append(itemDetails.statuses, 2);
        String value = this.owner.paramsProvider.getValue(account.name, this.buyFlowConfig.callingPackage);
        // A null lookup leaves the name that came with the request.
        if (value != null) {
            itemDetails.name = value;
        }
        com.google.ab.b.a.a.a.a.b_2 record = this.owner.merchantStore.lookup(this.buyFlowConfig.callingPackage);
        // With no record for the calling package, no request is sent.
        if (record == null) {
            serverResponse = ServerResponse.MISSING_DATA;
        } else {
            itemDetails.header.a = record;
            serverResponse = this.owner.walletStore.sendRequest(this.buyFlowConfig.applicationParameters.environment, "/online/v2/wallet/sdk/v1/getWalletItems", authToken, itemDetails, 15, "get_wallet_items");
        }
        return serverResponse;
    }
}
