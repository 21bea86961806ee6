package com.android.cts.gms.gcm;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.mcs.proto.StreamStatus;

/**
 * Client state sent along with heartbeats: the mobile network operator, when enabled.
 */
final class ClientStatsProvider {
    private static ClientStatsProvider instance;

    private final Context context;
    boolean towerEnabled;

    private ClientStatsProvider(Context context) {
        this.context = context;
    }

    static synchronized ClientStatsProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ClientStatsProvider(context.getApplicationContext());
        }
        return instance;
    }

    StreamStatus getStats() {
        if (!this.towerEnabled) {
            return null;
        }
        TelephonyManager telephony = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getNetworkOperator();
        return operator == null || operator.isEmpty() ? null : new StreamStatus().setMessage(operator);
    }
}
