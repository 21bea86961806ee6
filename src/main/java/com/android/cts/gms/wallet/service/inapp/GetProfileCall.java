/*
 * A Function that ignores its argument when called. It posts its stored IntCodeList to the
 * get_profile path under the base URL through InAppServerConnection.sendRequest with the fixed
 * number 31.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.IntCodeList;

final class GetProfileCall
implements Function {
    final String baseUrl;
    final String sessionToken;
    final String userId;
    final AuthToken session;
    final IntCodeList profileRequest;
    final InAppServerConnection service;
    final String accountName;

    GetProfileCall(InAppServerConnection inAppServerConnection, String baseUrl, String accountName, AuthToken authToken, IntCodeList profileRequest, String sessionToken, String userId) {
        this.service = inAppServerConnection;
        this.baseUrl = baseUrl;
        this.accountName = accountName;
        this.session = authToken;
        this.profileRequest = profileRequest;
        this.sessionToken = sessionToken;
        this.userId = userId;
    }

    @Override
    public final Object call(Object object) {
        String url = this.baseUrl + "/inapp/api/v1/get_profile";
        // The number 31 here is also the response type that GetWalletProfileTask.isValidResponse
        // looks for. The remaining arguments follow the order of this constructor's fields.
        return InAppServerConnection.sendRequest(this.service, url, this.accountName, this.session, this.profileRequest, 31, this.sessionToken, this.userId);
    }
}
