/*
 * Sends an enroll-with-broker request for one account as an AccountRequestTask. Once given an auth
 * token, execute collects the network service, base URL, calling package, account name and session
 * id, builds an EnrollWithBrokerCall2 from them and runs it through AddressUtils.execute under the
 * tag "enroll_with_broker". The request proto is parsed from its bytes on first use and kept on
 * the request object.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.ProductList;

/**
 * Sends an enroll-with-broker request to the server for an account.
 */
final class EnrollWithBrokerCall extends AccountRequestTask {
    /**
     * Source of the InAppServerConnection and, through it, the context used to run the call.
     */
    final NetworkIaService controller;
    /**
     * Config that supplies the host, calling package and session id; it is the bfc argument, not
     * the config passed to the superclass.
     */
    final BuyFlowConfig config;
    final EnrollWithBrokerRequest request;

    /**
     * Two configs are taken: config goes only to AccountRequestTask along with the account, while
     * bfc is the one this task reads.
     */
    EnrollWithBrokerCall(NetworkIaService controller, BuyFlowConfig config, Account account, BuyFlowConfig bfc, EnrollWithBrokerRequest request) {
        super(config, account);
        this.controller = controller;
        this.config = bfc;
        this.request = request;
    }

    @Override
    public ServerResponse execute(AuthToken authToken) {
        InAppServerConnection service = controller.service;
        String host = NetworkIaService.getBaseUrl(config);
        String callingPackage = config.callingPackage;
        EnrollWithBrokerRequest enrollRequest = this.request;
        // The request proto is parsed from its bytes on first use
        if (enrollRequest.request == null) {
            // The parsed ProductList is stored on the shared request object, so later executions
            // of the same request skip parsing.
            enrollRequest.request = ProtoUtils.fromBytes(enrollRequest.requestBytes, ProductList.class);
        }
        ProductList request = enrollRequest.request;
        // The account comes from the superclass field set by the constructor, not from the
        // request's own account.
        String accountName = this.account.name;
        String riskSessionId = config.sessionId;

        EnrollWithBrokerCall2 call = new EnrollWithBrokerCall2(service, host, callingPackage, authToken, request, accountName, riskSessionId);
        // The result of AddressUtils.execute is cast to ServerResponse, so the call object must
        // produce that type.
        return (ServerResponse) AddressUtils.execute(service.context,
                call, "enroll_with_broker");
    }
}
