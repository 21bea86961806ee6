/*
 * Runs the fragment's DroidGuard future on the AsyncTask background thread, so the client is
 * created off the UI thread and anything waiting on the future receives it.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.os.AsyncTask;

final class DroidGuardFetchTask extends AsyncTask {

    final AdapterEnableFragment fragment;

    DroidGuardFetchTask(AdapterEnableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        fragment.droidGuardFuture.run();
        return null;
    }
}
