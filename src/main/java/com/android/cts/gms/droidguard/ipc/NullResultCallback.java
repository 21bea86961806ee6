/*
 * Callbacks stub whose onResult discards the bytes; ResponseCallback overrides it.
 */
package com.android.cts.gms.droidguard.ipc;

public class NullResultCallback
    extends CallbacksStub
{
    public void onResult(byte b[])
    {
    }
}
