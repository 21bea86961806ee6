/*
 * Creates a payment instrument, and only an instrument whose kind is 1 gets past the first check.
 * execute reads the holder's first and last name from the billing part of the request. It then
 * makes a ProtoUtils.copy of the request with that billing part set to null and runs
 * InAppServerConnection.assertNoErrors on the copied item. Finally it sends the copy and the two
 * names as separate arguments through a CreateInstrumentCall under the tag "create_instrument".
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
import com.google.checkout.inapp.proto.PurchaseParams;

final class CreateInstrumentTask
extends AccountRequestTask {
    final NetworkIaService service;
    final CreateInstrumentRequest request;
    final BuyFlowConfig config;

    /**
     * Here the request comes before the second config in the parameter list, which is the reverse
     * of the address and purchase tasks.
     */
    CreateInstrumentTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, CreateInstrumentRequest createInstrumentRequest, BuyFlowConfig requestConfig) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.request = createInstrumentRequest;
        this.config = requestConfig;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        PurchaseParams instrumentRequest = this.request.getRequest();
        LineItem2 instrument = instrumentRequest.item;
        // Any other kind, for example 2, throws UnsupportedOperationException before the URL is
        // built or anything is sent.
        if (instrument.kind != 1) {
            throw new UnsupportedOperationException("Create instrument currently only supports credit cards.");
        }
        // Both target and billing must be non-null here because their fields are read directly.
        // The names come from the original request, before the copy is made.
        String firstName = instrument.target.billing.firstName;
        String lastName = instrument.target.billing.lastName;
        // The name travels separately, so it is cleared from the copy that is sent
        PurchaseParams strippedRequest = ProtoUtils.copy(instrumentRequest);
        strippedRequest.item.target.billing = null;
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        // The check runs on the item after billing has been cleared, so it examines the same item
        // that is sent.
        InAppServerConnection.assertNoErrors(strippedRequest.item);
        // The first and last name sit between the proto and the account name in the argument list.
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new CreateInstrumentCall(inAppServerConnection, baseUrl, clientId, authToken, strippedRequest, firstName, lastName, accountName, userId), "create_instrument");
    }
}
