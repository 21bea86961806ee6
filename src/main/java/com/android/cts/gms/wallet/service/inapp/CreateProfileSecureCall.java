/*
 * A Function that ignores its argument when called. It sends its stored profile request to the
 * create_profile path of the secure API through InAppServerConnection.sendSecureRequest. That call
 * carries two more values than the plain CreateProfileCall: clientNonce and deviceId.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.PurchaseResponse;

final class CreateProfileSecureCall
implements Function {
    final String baseUrl;
    final String sessionToken;
    final String clientNonce;
    final AuthToken session;
    final PurchaseResponse createProfileRequest;
    final InAppServerConnection service;
    final String deviceId;
    final String userId;
    final String accountName;

    CreateProfileSecureCall(InAppServerConnection inAppServerConnection, String baseUrl, String accountName, AuthToken authToken, PurchaseResponse createProfileRequest, String sessionToken, String userId, String clientNonce, String deviceId) {
        this.service = inAppServerConnection;
        this.baseUrl = baseUrl;
        this.accountName = accountName;
        this.session = authToken;
        this.createProfileRequest = createProfileRequest;
        this.sessionToken = sessionToken;
        this.userId = userId;
        this.clientNonce = clientNonce;
        this.deviceId = deviceId;
    }

    @Override
    public final Object call(Object object) {
        // The fixed query string is part of the URL itself, so it goes to the server on every
        // call.
        String url = this.baseUrl + "/inapp-secure/api/v1/create_profile?s7e=card_number;cvn";
        // In this order the number 10 comes after sessionToken and userId, while sendRequest takes
        // it before them. The last two arguments are clientNonce and deviceId.
        return InAppServerConnection.sendSecureRequest(this.service, url, this.accountName, this.session, this.createProfileRequest, this.sessionToken, this.userId, 10, this.clientNonce, this.deviceId);
    }
}
