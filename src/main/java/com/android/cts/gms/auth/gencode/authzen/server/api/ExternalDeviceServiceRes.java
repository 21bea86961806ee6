package com.android.cts.gms.auth.gencode.authzen.server.api;

/**
 * One answer of the enrollment setup: the enrollment session's token (base64) and the server's
 * public key (base64, in the token's companion field).
 */
public interface ExternalDeviceServiceRes extends SetupEnrollmentInfo {
    /**
     * SetupEnrollmentInfoEntity returns null here when its JSON had no accessToken.
     */
    String getAccessToken();

    String getRefreshToken();
}
