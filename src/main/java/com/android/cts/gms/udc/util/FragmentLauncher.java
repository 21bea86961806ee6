package com.android.cts.gms.udc.util;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * An {@link IntentLauncher} that is based on a {@link Fragment}.
 */
public final class FragmentLauncher implements IntentLauncher {
    private final Fragment fragment;

    /**
     * The launcher will work from the associated activity.
     */
    public FragmentLauncher(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // Routed through the fragment so its onActivityResult receives the result.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public FragmentActivity getActivity() {
        // Null while the fragment is detached; UrlOpener then does nothing.
        return fragment.getActivity();
    }
}
