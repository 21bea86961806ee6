/*
 * Creates an address for one account. execute derives the base URL from the stored config and
 * collects the calling package, account name and session id. It passes them, with the auth token
 * and the whole CreateAddressRequest, to a CreateAddressCall, which AddressUtils.execute runs
 * under the tag "create_address".
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

final class CreateAddressTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final CreateAddressRequest request;

    /**
     * The account and the first config go to AccountRequestTask, and the second config is the one
     * execute reads.
     */
    CreateAddressTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, CreateAddressRequest createAddressRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = createAddressRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        // Unlike the billing tasks, this hands the request wrapper itself to the call, not a proto
        // taken from it.
        CreateAddressRequest createAddressRequest = this.request;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new CreateAddressCall(inAppServerConnection, baseUrl, clientId, authToken, createAddressRequest, accountName, userId), "create_address");
    }
}
