/*
 * Interface extending u that adds getters for an access token and a refresh token.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

public interface SendDeviceSyncTickleRequest extends u {

  String getAccessToken();

  String getRefreshToken();
}
