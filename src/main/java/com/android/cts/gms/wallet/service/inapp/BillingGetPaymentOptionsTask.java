/*
 * Runs the billing get-payment-options request for one account. When execute receives an auth
 * token, it works out the base URL for the configured environment and collects the calling
 * package, account name and session id. It then hands a BillingGetPaymentOptionsCall built from
 * these to AddressUtils.execute under the tag "billing_get_payment_options" and returns the result
 * cast to ServerResponse.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.ProductReference;

final class BillingGetPaymentOptionsTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final BillingGetPaymentOptionsRequest request;

    /**
     * The first config goes to AccountRequestTask together with the account. The second is kept as
     * config, and execute reads the URL environment, calling package and session id from it.
     */
    BillingGetPaymentOptionsTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, BillingGetPaymentOptionsRequest billingGetPaymentOptionsRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = billingGetPaymentOptionsRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        // Only the proto that getRequest yields is passed on; the request wrapper itself is not
        // handed to the call.
        ProductReference paymentOptionsRequest = this.request.getRequest();
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new BillingGetPaymentOptionsCall(inAppServerConnection, baseUrl, clientId, authToken, paymentOptionsRequest, accountName, userId), "billing_get_payment_options");
    }
}
