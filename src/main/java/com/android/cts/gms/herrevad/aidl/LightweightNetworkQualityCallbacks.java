/*
 * Binder interface for the callback through which the service delivers a Status together with an
 * optional ParcelFileDescriptor.
 */
package com.android.cts.gms.herrevad.aidl;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface LightweightNetworkQualityCallbacks extends IInterface {

    void onResult(final Status status, final ParcelFileDescriptor descriptor) throws RemoteException;
}
