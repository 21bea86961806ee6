/*
 * Updates an address for one account. execute derives the base URL from the stored config and
 * collects the calling package, account name and session id. It passes these, with the token and
 * the whole UpdateAddressRequest, to an UpdateAddressCall that AddressUtils.execute runs under the
 * tag "update_address".
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

final class UpdateAddressTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final UpdateAddressRequest request;

    /**
     * The account and the first config go to AccountRequestTask, and the second config supplies
     * what execute reads.
     */
    UpdateAddressTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, UpdateAddressRequest updateAddressRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = updateAddressRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        // The request wrapper is passed as is; no proto is taken out of it here.
        UpdateAddressRequest updateAddressRequest = this.request;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new UpdateAddressCall(inAppServerConnection, baseUrl, clientId, authToken, updateAddressRequest, accountName, userId), "update_address");
    }
}
