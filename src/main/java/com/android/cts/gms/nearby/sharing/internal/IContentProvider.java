/*
 * Binder contract for asking whether content is available and fetching the list of shared
 * contents.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IContentProvider extends IInterface {
    boolean isAvailable() throws RemoteException;

    List getSharedContents() throws RemoteException;
}
