package com.android.cts.gms.wallet.service.ow;

import android.util.SparseArray;

/**
 * Whether the online wallet is supported, per environment, as far as this process knows: null
 * while unknown (NetworkOwService then asks for the wallet items once and reads it again).
 */
public final class AdTrackingInfo {
    private final SparseArray<Boolean> supportStates = new SparseArray<>();

    /**
     * Null for an environment with no recorded state. Access is synchronized because SparseArray
     * is not thread-safe.
     */
    public synchronized Boolean getSupportState(int environment) {
        return supportStates.get(environment);
    }
}
