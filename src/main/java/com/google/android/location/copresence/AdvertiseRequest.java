package com.google.android.location.copresence;

import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.StatusMessage;

import java.util.Arrays;

/**
 * A token that a medium is asked to advertise (TokenHandler.process), with the medium's
 * configuration (its status message is the prefix that a Wi-Fi SSID puts before the token). Two
 * requests for the same token and configuration are equal, so a medium already advertising it
 * leaves it running.
 */
public final class AdvertiseRequest {
    public final TokenId token;
    public final StatusMessage config;

    public AdvertiseRequest(TokenId token, StatusMessage config) {
        this.token = token;
        this.config = config;
    }

    /** The token in Base64, as a scan reads it back (TokenId.fromBase64). */
    public final String getToken() {
        // Encoded again from the token's bytes on every call.
        return Base64Util.encode(this.token.bytes);
    }

    /** The SSID that carries the token: the configured prefix, then the token. */
    public final String getSsid() {
        // With no config or no status message there is no prefix, so the SSID is just the token.
        String prefix = this.config == null || this.config.statusMessage == null ? "" : this.config.statusMessage;
        return prefix + getToken();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdvertiseRequest)) {
            return false;
        }
        AdvertiseRequest other = (AdvertiseRequest) obj;
        // The token must not be null. Two null configs count as equal.
        return this.token.equals(other.token) && (this.config == null ? other.config == null : this.config.equals(other.config));
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests hash alike.
        return Arrays.hashCode(new Object[]{this.token, this.config});
    }
}
