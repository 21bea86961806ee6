/*
 * Performs a purchase for one account. execute derives the base URL from the stored config and
 * collects the calling package, account name and session id. It sends these, with the token and
 * the whole PurchaseRequest, through a PurchaseCall that AddressUtils.execute runs under the tag
 * "purchase".
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

final class PurchaseTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final PurchaseRequest request;

    /**
     * The account and the first config go to AccountRequestTask, and the second config is the one
     * execute reads for the URL, package and session id.
     */
    PurchaseTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, PurchaseRequest purchaseRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = purchaseRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        PurchaseRequest purchaseRequest = this.request;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        // Arguments reach PurchaseCall in this order: connection, base URL, calling package,
        // token, request, account name, session id.
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new PurchaseCall(inAppServerConnection, baseUrl, clientId, authToken, purchaseRequest, accountName, userId), "purchase");
    }
}
