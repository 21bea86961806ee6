package com.android.cts.gms.plus.plusone;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.BundleData;
import com.android.cts.gms.plus.internal.BundleDataListener;

/**
 * A bundle data listener whose callback ignores both the connection result and the data, so a load
 * made with this listener changes nothing on the owner.
 */
final class NoOpDataCallback implements BundleDataListener {
    final PlusOneButtonView owner;

    NoOpDataCallback(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void onBundleDataReceived(ConnectionResult connectionResult, BundleData data) {
        // The loaded data is not used.
    }
}
