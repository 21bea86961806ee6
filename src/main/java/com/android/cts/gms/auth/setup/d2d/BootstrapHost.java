package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.droidguard.DroidGuardClient;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * An {@link android.app.Activity} that hosts the {@link TargetBootstrapFragment}.
 */
public interface BootstrapHost {

    /** Sets the state of the flow. */
    void setState(int newState);

    /** Called when the accounts have been received. */
    void onAccountsReady(ArrayList accounts, String label, String locale);

    /** Called when the bootstrap is aborted. */
    void onBootstrapFailed();

    /**
     * Gets a snapshot of the DroidGuard state.
     */
    DroidGuardClient getDroidGuardSnapshot() throws InterruptedException, ExecutionException;
}
