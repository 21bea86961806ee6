package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.model.posts.Settings;

/** Receives post settings from the plus client on its thread. */
public interface SettingsListener {
    /**
     * Runs on the plus client's thread, which stays busy until this returns.
     */
    void onSettingsReceived(ConnectionResult result, Settings settings);
}
