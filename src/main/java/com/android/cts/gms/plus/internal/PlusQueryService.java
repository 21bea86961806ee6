package com.android.cts.gms.plus.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * The +1 button creator's interface (IPlusOneButtonCreator): given the caller's context wrapped,
 * a size, an annotation and the URL (and, in the second form, a filter), it hands back
 * the button view wrapped. PlusOneButtonCreatorStub dispatches codes 1 and 2 to it.
 */
public interface PlusQueryService extends IInterface {
    /**
     * The context is passed wrapped because a Context itself cannot be written to a parcel, and
     * the view comes back wrapped the same way.
     */
    IObjectWrapper queryItems(IObjectWrapper context, int size, int annotation, String url)
            throws RemoteException;

    IObjectWrapper queryItemsWithFilter(IObjectWrapper context, int size, int annotation,
            String url, String filter) throws RemoteException;
}
