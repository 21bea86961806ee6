package com.android.cts.gms.auth.accounts;

import com.android.cts.gms.auth.firstparty.dataservice.ReauthSettingsRequest;
import com.android.cts.gms.auth.firstparty.dataservice.ReauthSettingsResponse;
import com.android.cts.gms.auth.firstparty.dataservice.VerifyPinRequest;
import com.android.cts.gms.auth.firstparty.dataservice.VerifyPinResponse;

/**
 * Stand-in for the reauth server's client (sign-in, absent here): no account has reauth settings
 * here, so settings answer status 1 (unavailable) and a PIN is never verified (status 1); a
 * credential check then goes to the token request.
 */
final class ReauthService {
    ReauthSettingsResponse getReauthSettings(ReauthSettingsRequest request) {
        return new ReauthSettingsResponse(1);
    }

    VerifyPinResponse verifyPin(VerifyPinRequest request) {
        VerifyPinResponse response = new VerifyPinResponse();
        response.status = 1;
        return response;
    }
}
