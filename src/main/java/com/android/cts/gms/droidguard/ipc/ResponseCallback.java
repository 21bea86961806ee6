/*
 * Callbacks stub that hands each result to impl.submit as a ResponseTask; that task delivers the
 * converted bytes to the StringCallback.
 */
package com.android.cts.gms.droidguard.ipc;

import com.android.cts.gms.droidguard.StringCallback;

final class ResponseCallback extends NullResultCallback
{

    ResponseCallback(DroidGuardImpl droidguardimpl, StringCallback stringcallback)
    {
        super();
        impl = droidguardimpl;
        callback = stringcallback;
    }

    public final void onResult(byte abyte0[])
    {
        impl.submit(new ResponseTask(this, callback, abyte0));
    }

    final DroidGuardImpl impl;
    final StringCallback callback;
}
