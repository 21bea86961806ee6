package com.android.cts.gms.wallet.common.ui;

/**
 * The screen that hosts an AuthTokenFragment: told when the account's tokens are fetched (the
 * fragment can go), when the user cancelled, and when fetching failed (3 for a network failure).
 */
public interface ProgressListener {
    /**
     * Called once tokens are fetched; the host can then remove the fragment.
     */
    void onAuthTokensDismissed();

    void onCancel();

    void onLoadError(int status);
}
