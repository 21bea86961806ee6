/*
 * Unchecked wrapper that carries a RemoteException as its cause.
 */
package com.android.cts.gms.maps.model;

import android.os.RemoteException;

public final class RemoteRuntimeException extends RuntimeException
{

    public RemoteRuntimeException(RemoteException cause)
    {
        super(cause);
    }
}
