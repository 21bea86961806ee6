/*
 * Declares a completion callback with two forms: plain onComplete, or onCompleteWithResult
 * carrying an OnLocationChangeListener.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ViewCallback extends IInterface {

	public void onCompleteWithResult(OnLocationChangeListener stub) throws RemoteException;

	public void onComplete() throws RemoteException;

}
