package com.android.cts.gms.wallet.service.cachedinternal;

import java.util.HashMap;

/**
 * The follow-up tasks started after a masked wallet, by the key of the request they answer, so
 * that a later call for the same request can find the task while it runs.
 */
public final class Detail {
    private final HashMap<WalletRequestKey, MaskedWalletTask> tasks = new HashMap<>();

    public synchronized void register(WalletRequestKey key, MaskedWalletTask task) {
        tasks.put(key, task);
    }
}
