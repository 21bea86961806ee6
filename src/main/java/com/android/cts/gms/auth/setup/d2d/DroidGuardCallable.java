/*
 * A Callable that creates a DroidGuard client for the fragment's activity with the "android_d2d"
 * argument. AdapterEnableFragment wraps it in a future that DroidGuardFetchTask runs.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.droidguard.DroidGuardFactory;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} which fetches DroidGuard.
 */
final class DroidGuardCallable implements Callable {

    final AdapterEnableFragment fragment;

    DroidGuardCallable(AdapterEnableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        return DroidGuardFactory.create(fragment.getActivity(), "android_d2d");
    }
}
