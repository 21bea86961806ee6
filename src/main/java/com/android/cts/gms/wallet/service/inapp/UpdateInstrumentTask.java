/*
 * Updates a payment instrument, held in the request's price field, and accepts only kind 1.
 * execute copies the request with ProtoUtils.copy and reads the holder's last name from the
 * original, or null when billing is absent. It clears billing on the copy and runs
 * InAppServerConnection.assertNoErrors on the copied item. It then sends the copy and the last
 * name through an UpdateInstrumentCall under the tag "update_instrument".
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.PaymentInfo2;

final class UpdateInstrumentTask
extends AccountRequestTask {
    final NetworkIaService service;
    final UpdateInstrumentRequest request;
    final BuyFlowConfig config;

    /**
     * The request comes before the second config in this constructor, matching
     * CreateInstrumentTask.
     */
    UpdateInstrumentTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, UpdateInstrumentRequest updateInstrumentRequest, BuyFlowConfig requestConfig) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.request = updateInstrumentRequest;
        this.config = requestConfig;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        PaymentInfo2 instrumentRequest = this.request.getRequest();
        LineItem2 instrument = instrumentRequest.price;
        // Any kind other than 1, for example 3, throws UnsupportedOperationException before the
        // copy is made or anything is sent.
        if (instrument.kind != 1) {
            throw new UnsupportedOperationException("Update instrument currently only supports credit cards.");
        }
        PaymentInfo2 strippedRequest = ProtoUtils.copy(instrumentRequest);
        // Unlike instrument creation, a missing billing part is allowed here and gives a null last
        // name. No first name is taken at all.
        String lastName = instrument.target.billing == null ? null : instrument.target.billing.lastName;
        // The name travels separately, so it is cleared from the copy that is sent
        strippedRequest.price.target.billing = null;
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        // The check runs on the copied item after billing has been cleared, which is the form that
        // is sent.
        InAppServerConnection.assertNoErrors(strippedRequest.price);
        // The last name goes in as the second argument, ahead of the base URL, unlike the other
        // calls in this package.
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new UpdateInstrumentCall(inAppServerConnection, lastName, baseUrl, clientId, authToken, strippedRequest, accountName, userId), "update_instrument");
    }
}
