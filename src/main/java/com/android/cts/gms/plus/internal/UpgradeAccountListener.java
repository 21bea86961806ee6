package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

/** Receives an account upgrade form from the plus client on its thread. */
public interface UpgradeAccountListener {
    /**
     * Runs on the plus client's thread, with the outcome and the upgrade form together.
     */
    void onUpgradeAccountReceived(ConnectionResult result, UpgradeAccountEntity entity);
}
