/*
 * A callback that AdapterEnableFragment attaches to the DroidGuard future when the fragment is
 * destroyed. When the future completes successfully, it closes the created client; a failed future
 * is ignored.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.droidguard.DroidGuardClient;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A {@link FutureCallback} that closes DroidGuard once it is done.
 */
final class DroidGuardReleaseCallback implements FutureCallback {

    final AdapterEnableFragment fragment;

    DroidGuardReleaseCallback(AdapterEnableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object snapshot) {
        ((DroidGuardClient) snapshot).close();
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
