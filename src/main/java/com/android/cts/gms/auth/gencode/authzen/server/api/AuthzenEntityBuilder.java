package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable holder of entity fields; indicatorSet is meant to record which of them were set.
 */
public final class AuthzenEntityBuilder {
    public DeviceClassifierEntity deviceClassifier;
    public String email;
    public String name;
    public final Set indicatorSet = new HashSet();
    public int statusCode;
    public String token;
    public int version;
}
