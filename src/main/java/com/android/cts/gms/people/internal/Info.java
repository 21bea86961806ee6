package com.android.cts.gms.people.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/** The client side of a people callback: each onResult form reaches its own handler. */
public abstract class Info extends Binder implements PeopleAccount {
    /**
     * Must match the token the proxy writes. enforceInterface rejects a call carrying any other
     * token.
     */
    public static final String DESCRIPTOR = "com.android.cts.gms.people.internal.IPeopleCallbacks";

    protected Info() {
        // Registering under DESCRIPTOR lets queryLocalInterface find this object, so same-process
        // callers skip the proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onBundle(int statusCode, Bundle resolutionIntent, Bundle content);

    public abstract void onDataHolder(int statusCode, Bundle resolutionIntent, DataHolder dh);

    public abstract void onDataHolders(int statusCode, Bundle resolutionIntent, DataHolder[] dh);

    public abstract void onFileDescriptor(
            int statusCode, Bundle resolutionIntent, ParcelFileDescriptor fd);

    public abstract void onFileDescriptorWithContent(
            int statusCode, Bundle resolutionIntent, ParcelFileDescriptor fd, Bundle content);

    /**
     * These forms only route the call. Subclasses implement the on* handlers instead.
     */
    @Override
    public final void onResult(int errorCode, Bundle extras, Bundle results) {
        onBundle(errorCode, extras, results);
    }

    @Override
    public final void onResult(int errorCode, Bundle extras, DataHolder dataHolder) {
        onDataHolder(errorCode, extras, dataHolder);
    }

    @Override
    public final void onResult(int errorCode, Bundle extras, DataHolder[] results) {
        onDataHolders(errorCode, extras, results);
    }

    @Override
    public final void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results) {
        onFileDescriptor(errorCode, extras, results);
    }

    @Override
    public final void onResult(
            int errorCode, Bundle extras, ParcelFileDescriptor results, Bundle cookies) {
        onFileDescriptorWithContent(errorCode, extras, results, cookies);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Takes a callback sent from another process: codes 1 to 5 are the onResult forms in order. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes, such as the interface query, go to Binder's default handling.
        if (code < 1 || code > 5) {
            return super.onTransact(code, data, reply, flags);
        }
        // Reads follow the proxy's write order: token, status, flagged extras, then the result.
        data.enforceInterface(DESCRIPTOR);
        int statusCode = data.readInt();
        // A leading int of 0 marks null. Any other value means an object follows.
        Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        switch (code) {
            case 1:
                onResult(statusCode, extras, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                break;
            case 2:
                onResult(statusCode, extras, data.readInt() != 0 ? DataHolder.CREATOR.createFromParcel(data) : null);
                break;
            case 3:
                // The typed array carries its own length and per-item null markers, so no flag int
                // precedes it.
                onResult(statusCode, extras, data.createTypedArray(DataHolder.CREATOR));
                break;
            case 4:
                onResult(statusCode, extras,
                        data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null);
                break;
            // Code 5 reads the descriptor before the Bundle, matching the write order.
            default:
                ParcelFileDescriptor fd = data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
                onResult(statusCode, extras, fd, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                break;
        }
        // Returning true tells the binder that the code was handled.
        return true;
    }
}
