package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.buy.request.c_2;
import com.google.checkout.buy.request.d_2;
import com.google.checkout.inapp.proto.PurchaseResponse;

/**
 * Creates a profile. If it has an instrument, the request goes to the secure call with the name
 * split out. Otherwise it goes to the plain call unchanged.
 */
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
        if (profileRequest.b != null && profileRequest.b.c != null) {
            d_2 instrument = profileRequest.b.c;
            // Only credit cards are accepted in the secure path. Any other type throws before the
            // copy.
            if (instrument.a != 1) {
                throw new UnsupportedOperationException("Create profile currently only supports credit cards.");
            }
            // The name is held from the original request, because the stripped copy loses it on
            // the next step.
            c_2 holderName = instrument.b.a;
            PurchaseResponse strippedRequest = (PurchaseResponse)ProtoUtils.copy(profileRequest);
            strippedRequest.b.c.b.a = null;
            InAppServerConnection inAppServerConnection = this.service.service;
            String baseUrl = NetworkIaService.getBaseUrl(this.config);
            String clientId = this.config.clientId;
            String firstName = holderName.a;
            String lastName = holderName.b;
            String accountName = this.account.name;
            String userId = this.config.userId;
            // This always holds here, because the original request's field b was non-null and the
            // copy carries it over.
            if (strippedRequest.b != null) {
                InAppServerConnection.assertNoErrors(strippedRequest.b.c);
            }
            // Both paths use the tag create_profile, so their outcomes are recorded the same way.
            serverResponse = (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new CreateProfileSecureCall(inAppServerConnection, baseUrl, clientId, authToken, strippedRequest, firstName, lastName, accountName, userId), "create_profile");
        } else {
            InAppServerConnection inAppServerConnection = this.service.service;
            String baseUrl = NetworkIaService.getBaseUrl(this.config);
            String clientId = this.config.clientId;
            String accountName = this.account.name;
            String userId = this.config.userId;
            serverResponse = (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new CreateProfileCall(inAppServerConnection, baseUrl, clientId, authToken, profileRequest, accountName, userId), "create_profile");
        }
        return serverResponse;
    }
}
