/*
 * Sends a billing payment for one account. execute derives the base URL from the stored config and
 * takes the OrderInfo proto from the request. It passes both, with the calling package, token,
 * account name and session id, to a MakePaymentCall, which AddressUtils.execute runs under the tag
 * "billing_make_payment".
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.OrderInfo;

final class BillingMakePaymentTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final BillingMakePaymentRequest request;

    /**
     * The account and the first config go to AccountRequestTask. The second config is the one
     * execute reads for the environment, package and session id.
     */
    BillingMakePaymentTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, BillingMakePaymentRequest billingMakePaymentRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = billingMakePaymentRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        OrderInfo paymentRequest = this.request.getRequest();
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        // Arguments reach MakePaymentCall in this order: connection, base URL, calling package,
        // token, proto, account name, session id.
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new MakePaymentCall(inAppServerConnection, baseUrl, clientId, authToken, paymentRequest, accountName, userId), "billing_make_payment");
    }
}
