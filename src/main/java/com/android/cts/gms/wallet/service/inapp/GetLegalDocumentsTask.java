/*
 * Fetches legal documents for one account. execute parses the OrderDetails proto from the
 * request's stored bytes on first use and keeps it on the request. It then sends the proto, with
 * the base URL, calling package, token, account name and session id, through a
 * GetLegalDocumentsCall. AddressUtils.execute runs that call under the tag "get_legal_documents".
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.OrderDetails;

final class GetLegalDocumentsTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final GetLegalDocumentsRequest request;

    /**
     * The account and the first config go to AccountRequestTask, and the second config is the one
     * execute reads for the URL, package and session id.
     */
    GetLegalDocumentsTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, GetLegalDocumentsRequest getLegalDocumentsRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = getLegalDocumentsRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        // This aliases the shared request rather than copying it, so the parsed proto written to
        // its request field outlives this call.
        GetLegalDocumentsRequest getLegalDocumentsRequest = this.request;
        // The proto is parsed lazily from the serialized bytes
        if (getLegalDocumentsRequest.request == null) {
            // A later execute on the same request finds request set and reuses it, without parsing
            // requestBytes again.
            getLegalDocumentsRequest.request = ProtoUtils.fromBytes(getLegalDocumentsRequest.requestBytes, OrderDetails.class);
        }
        OrderDetails documentsRequest = getLegalDocumentsRequest.request;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new GetLegalDocumentsCall(inAppServerConnection, baseUrl, clientId, authToken, documentsRequest, accountName, userId), "get_legal_documents");
    }
}
