/*
 * Fetches purchase options for one account. execute sends the whole PurchaseOptionsRequest through
 * a PurchaseOptionsCall under the tag "get_purchase_options". Response validation is widened
 * beyond the base task: a response of type 3 whose CartRequest proto has priority 6 is also
 * accepted.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.CartRequest;

final class PurchaseOptionsTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final PurchaseOptionsRequest request;

    /**
     * The account and the first config go to AccountRequestTask, and the second config supplies
     * the environment, calling package and session id.
     */
    PurchaseOptionsTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, PurchaseOptionsRequest purchaseOptionsRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = purchaseOptionsRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        // The request wrapper itself, not a proto taken from it, is passed to the call.
        PurchaseOptionsRequest purchaseOptionsRequest = this.request;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new PurchaseOptionsCall(inAppServerConnection, baseUrl, clientId, authToken, purchaseOptionsRequest, accountName, userId), "get_purchase_options");
    }

    @Override
    public final boolean isValidResponse(ServerResponse serverResponse) {
        // Anything the base rule accepts returns true straight away, before the response type is
        // examined.
        boolean baseValid = super.isValidResponse(serverResponse);
        boolean valid = false;
        if (baseValid) {
            return true;
        }
        int responseType = serverResponse.getResponseType();
        boolean statusMatches = false;
        if (responseType == 3) {
            // The proto is cast to CartRequest only once the type has been checked as 3, and a
            // null proto leaves the result false.
            CartRequest optionsResponse = (CartRequest)serverResponse.getProto();
            if (optionsResponse != null) {
                statusMatches = false;
                // Example: type 3 with priority 6 is valid. Type 3 with priority 2, or type 4 with
                // any proto, is invalid.
                if (optionsResponse.priority == 6) {
                    statusMatches = true;
                }
            }
            valid = statusMatches;
        }
        return valid;
    }
}
