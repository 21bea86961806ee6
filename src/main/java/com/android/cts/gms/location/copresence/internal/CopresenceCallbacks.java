/*
 * Declares the binder callback interface through which copresence results come back: a plain
 * status, settings with a status code, a debug poke response with a status code, and an opt-in
 * change carrying a flag and a long value. Each method can throw RemoteException when called
 * across processes.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;

public interface CopresenceCallbacks
        extends IInterface
{
    void onStatus(Status status)
            throws RemoteException;

    void onSettings(int statusCode, CopresenceSettings copresencesettings)
            throws RemoteException;

    void onDebugPoke(int statusCode, CopresenceDebugPokeResponse copresencedebugpokeresponse)
            throws RemoteException;

    void onChange(int statusCode, boolean flag, long l)
            throws RemoteException;
}
