package com.android.cts.gms.udc.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

/**
 * Utility to abstract out how activity is actually being started, either from within activity or
 * fragment.
 */
public interface IntentLauncher {

    /**
     * Start a new activity from supplied intent.
     *
     * @param intent target activity intent
     * @param requestCode unique activity request identifier
     */
    void startActivityForResult(final Intent intent, final int requestCode);

    /**
     * @return associated activity, either from within this component or what owns the associated
     * fragment.
     */
    FragmentActivity getActivity();
}
