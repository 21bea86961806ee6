/*
 * Fetches the wallet profile for one account through a GetProfileCall, run by AddressUtils.execute
 * under the tag "get_wallet_profile". The task also widens response validation. Besides anything
 * the base task accepts, it accepts a response of type 31 whose CheckoutRequest proto has type 6.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.CheckoutRequest;

final class GetWalletProfileTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final GetProfileRequest request;

    /**
     * The account and the first config go to AccountRequestTask, and the second config supplies
     * the environment, calling package and session id.
     */
    GetWalletProfileTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, GetProfileRequest getProfileRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = getProfileRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        IntCodeList profileRequest = this.request.getRequest();
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new GetProfileCall(inAppServerConnection, baseUrl, clientId, authToken, profileRequest, accountName, userId), "get_wallet_profile");
    }

    @Override
    public final boolean isValidResponse(ServerResponse serverResponse) {
        // The base rule decides first, and any response it accepts returns true at once.
        boolean baseValid = super.isValidResponse(serverResponse);
        boolean valid = false;
        if (baseValid) {
            return true;
        }
        int responseType = serverResponse.getResponseType();
        boolean statusMatches = false;
        if (responseType == 31) {
            // The proto is cast to CheckoutRequest only after the type has been checked as 31, and
            // a null proto leaves the result false.
            CheckoutRequest profileResponse = (CheckoutRequest)serverResponse.getProto();
            if (profileResponse != null) {
                statusMatches = false;
                // Example: type 31 with proto type 6 is valid. Type 31 with proto type 5, or type
                // 30 with anything, is invalid.
                if (profileResponse.type == 6) {
                    statusMatches = true;
                }
            }
            valid = statusMatches;
        }
        return valid;
    }
}
