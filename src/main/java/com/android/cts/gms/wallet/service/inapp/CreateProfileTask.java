/*
 * Creates a wallet profile for one account and picks the endpoint from the request's contents.
 * When buyer and its itemDetails are both present, only kind 1 is accepted. In that case the
 * holder's name is read, a ProtoUtils.copy is sent with billing cleared, and a
 * CreateProfileSecureCall goes out with the names as extra arguments. Otherwise the request goes
 * out unchanged through a CreateProfileCall. Both paths run through AddressUtils.execute under the
 * same tag, "create_profile".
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
import com.google.checkout.buy.request.Name;
import com.google.checkout.inapp.proto.PurchaseResponse;

final class CreateProfileTask
extends AccountRequestTask {
    final NetworkIaService service;
    final CreateProfileRequest request;
    final BuyFlowConfig config;

    CreateProfileTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, CreateProfileRequest createProfileRequest, BuyFlowConfig requestConfig) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.request = createProfileRequest;
        this.config = requestConfig;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        ServerResponse serverResponse;
        PurchaseResponse profileRequest = this.request.getRequest();
        // A profile carrying an instrument goes through the secure endpoint
        if (profileRequest.buyer != null && profileRequest.buyer.itemDetails != null) {
            LineItem2 instrument = profileRequest.buyer.itemDetails;
            // A kind other than 1 throws UnsupportedOperationException before any network work. An
            // absent buyer or itemDetails never reaches this check.
            if (instrument.kind != 1) {
                throw new UnsupportedOperationException("Create profile currently only supports credit cards.");
            }
            // billing must be non-null because its firstName and lastName are read below. It is
            // taken from the original request, not from the copy.
            Name holderName = instrument.target.billing;
            PurchaseResponse strippedRequest = ProtoUtils.copy(profileRequest);
            // The copy sent to the server carries no billing name; the name travels only as the
            // separate firstName and lastName arguments.
            strippedRequest.buyer.itemDetails.target.billing = null;
            InAppServerConnection inAppServerConnection = this.service.service;
            String baseUrl = NetworkIaService.getBaseUrl(this.config);
            String clientId = this.config.callingPackage;
            String firstName = holderName.firstName;
            String lastName = holderName.lastName;
            String accountName = this.account.name;
            String userId = this.config.sessionId;
            if (strippedRequest.buyer != null) {
                // The item is checked after billing has been cleared, so the check examines the
                // item as it will be sent.
                InAppServerConnection.assertNoErrors(strippedRequest.buyer.itemDetails);
            }
            // The arguments go in this order: connection, base URL, calling package, token,
            // stripped request, first name, last name, account name, session id.
            serverResponse = (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new CreateProfileSecureCall(inAppServerConnection, baseUrl, clientId, authToken, strippedRequest, firstName, lastName, accountName, userId), "create_profile");
        } else {
            // This branch handles a null buyer, or a buyer with null itemDetails. The request is
            // sent as is, with no kind check and no copy.
            InAppServerConnection inAppServerConnection = this.service.service;
            String baseUrl = NetworkIaService.getBaseUrl(this.config);
            String clientId = this.config.callingPackage;
            String accountName = this.account.name;
            String userId = this.config.sessionId;
            serverResponse = (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new CreateProfileCall(inAppServerConnection, baseUrl, clientId, authToken, profileRequest, accountName, userId), "create_profile");
        }
        return serverResponse;
    }
}
