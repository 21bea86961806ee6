/*
 * DroidGuardClient backed by a remote DroidGuardHandle. render forwards the map to execute and
 * converts the returned bytes with DroidGuardImpl.bytesToString. A RemoteException is returned as
 * a formatted error string instead of being thrown.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.droidguard.DroidGuardClient;

import java.util.Map;

public final class RemoteHandle
    implements DroidGuardClient
{

    RemoteHandle(DroidGuardHandle droidguardhandle, DroidGuardImpl droidguardimpl)
    {
        handle = droidguardhandle;
        impl = droidguardimpl;
    }

    public final String render(Map map)
    {
        // Once release has succeeded the handle is null, so a later render or release fails this
        // check.
        Preconditions.checkState(handle != null, "Handle is closed.");
        String result;
        try
        {
            result = DroidGuardImpl.bytesToString(handle.execute(map));
        }
        catch(RemoteException e) {
            result = DroidGuardImpl.formatError(e.toString());
        }
        return result;
    }

    public final void release()
    {
        Preconditions.checkState(handle != null, "Handle is closed.");
        try
        {
            // If the remote release throws, both fields stay set and finishRequest is not called,
            // so release can be attempted again.
            handle.release();
            handle = null;
            impl.finishRequest();
            impl = null;
        }
        catch(RemoteException remoteexception)
        {
            Log.e(TAG, "Error", remoteexception);
        }
    }

    private static final String TAG = "DGHandleImpl";
    private DroidGuardHandle handle;
    private DroidGuardImpl impl;

}
