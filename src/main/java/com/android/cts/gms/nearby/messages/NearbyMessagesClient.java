/*
 * Client-side helper for Nearby Messages built on the copresence API. The constructor builds an
 * ApiClient2 for CopresenceApi under the given account and package, with this object registered
 * for connection callbacks. computeMessageKey derives a stable string key from a message.
 * toSubscribeOptions converts a Strategy into a CopresenceStrategy. wrapResultCallback adapts API
 * results to a NearbyMessagesCallback.
 */
package com.android.cts.gms.nearby.messages;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.CopresenceStrategy;
import com.android.cts.gms.location.copresence.StrategyBuilder;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallback;

import java.security.MessageDigest;

public final class NearbyMessagesClient implements ConnectionCallbacks, ConnectionFailedListener {
    public final ApiClient2 client;
    public final android.support.v4.f.a_2 listenerMap;

    /**
     * Connection lifecycle events are accepted but produce no action.
     */
    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    public NearbyMessagesClient(Context context, String packageName, String account) {
        this.listenerMap = new android.support.v4.f.a_2();

        ApiClientBuilder builder = new ApiClientBuilder(context);
        builder = builder.addApi(CopresenceApi.api);
        builder = builder.addConnectionCallbacks((ConnectionCallbacks) this);
        builder = builder.addConnectionFailedListener((ConnectionFailedListener) this);
        builder = builder.setAccountName(account);
        // The package name is set on the builder's field directly rather than through a builder
        // method.
        builder.packageName = packageName;
        this.client = builder.build();
    }

    /**
     * Hashes type then content with SHA-1 and Base64-encodes the 20-byte digest, so equal type and
     * content always yield the same key.
     */
    public static String computeMessageKey(Message message) {
        MessageDigest digest = CryptoUtil.getMessageDigest("SHA1");
        if (digest == null) {
            throw new IllegalStateException("No SHA1 implementation");
        }
        // getBytes uses the platform default charset, so the key depends on that charset for
        // non-ASCII types.
        digest.update(message.type.getBytes());
        digest.update(message.content);
        return Base64Util.encode(digest.digest());
    }

    public static CopresenceStrategy toSubscribeOptions(Strategy strategy) {
        StrategyBuilder builder = new StrategyBuilder();

        // Only distanceType is read from the strategy, and only values 2 and 3 are copied. Any
        // other value leaves the builder's default.
        switch (strategy.distanceType) {
            case 2:
                builder.distanceType = 2;
                break;
            case 3:
                builder.distanceType = 3;
                break;
        }

        // Always applied, whatever the strategy.
        builder.setWakeUpOwnDevices();
        return builder.build();
    }

    /**
     * Each call returns a new adapter bound to this client and the given callback.
     */
    public final ResultCallback wrapResultCallback(NearbyMessagesCallback nearbyMessagesCallback) {
        return new ResultStatusCallback(this, nearbyMessagesCallback);
    }
}
