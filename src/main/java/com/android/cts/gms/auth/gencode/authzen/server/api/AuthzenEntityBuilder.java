/*
 * Plain mutable holder whose public fields a caller sets directly; indicatorSet is created empty
 * and is final, so callers can add ids to it but cannot replace it.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

public final class AuthzenEntityBuilder {
    public DeviceClassifierEntity deviceClassifier;
    public String publicKey;
    public String enrollmentMessage;
    public final Set indicatorSet = new HashSet();
    public int statusCode;
    public String accessToken;
    public int version;
}
