/*
 * Binder interface with one call that builds a HeaderViewHolder from a caller-supplied wrapped
 * Context.
 */
package com.android.cts.gms.smart_profile;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public interface HeaderViewCreator extends IInterface {
    HeaderViewHolder createHolder(IObjectWrapper contextWrapper) throws RemoteException;
}
