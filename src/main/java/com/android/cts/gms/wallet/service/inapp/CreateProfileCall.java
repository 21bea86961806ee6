/*
 * A Function that ignores its argument when called. It joins the create_profile path onto the base
 * URL and passes its stored values to InAppServerConnection.sendRequest with the fixed number 10.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.PurchaseResponse;

final class CreateProfileCall
implements Function {
    final String baseUrl;
    final String sessionToken;
    final String userId;
    final AuthToken session;
    final PurchaseResponse createProfileRequest;
    final InAppServerConnection service;
    final String accountName;

    CreateProfileCall(InAppServerConnection inAppServerConnection, String baseUrl, String accountName, AuthToken authToken, PurchaseResponse createProfileRequest, String sessionToken, String userId) {
        this.service = inAppServerConnection;
        this.baseUrl = baseUrl;
        this.accountName = accountName;
        this.session = authToken;
        this.createProfileRequest = createProfileRequest;
        this.sessionToken = sessionToken;
        this.userId = userId;
    }

    @Override
    public final Object call(Object object) {
        String url = this.baseUrl + "/inapp/api/v1/create_profile";
        // sendRequest receives, in this order, the connection, URL, accountName, token, request,
        // 10, sessionToken and userId, so callers must fill the constructor slots in its own
        // order.
        return InAppServerConnection.sendRequest(this.service, url, this.accountName, this.session, this.createProfileRequest, 10, this.sessionToken, this.userId);
    }
}
