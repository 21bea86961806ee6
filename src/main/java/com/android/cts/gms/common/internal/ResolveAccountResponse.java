/*
 * Parcelable answer to an account resolution that carries a connection result, an account accessor
 * binder and two flags for granted permission and resolution. It is written through
 * ResolveAccountResponseCreator.
 */
package com.android.cts.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ResolveAccountResponse implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResolveAccountResponseCreator();
    public IBinder accountAccessor;
    public ConnectionResult connectionResult;
    public boolean permissionGranted;
    public boolean resolved;
    final int version;

    ResolveAccountResponse(int i, IBinder iBinder, ConnectionResult connectionResult2, boolean z, boolean z2) {
        this.version = i;
        this.accountAccessor = iBinder;
        this.connectionResult = connectionResult2;
        this.permissionGranted = z;
        this.resolved = z2;
    }

    public ResolveAccountResponse(ConnectionResult connectionResult2) {
        // Version 1 with no binder and both flags false.
        this(1, null, connectionResult2, false, false);
    }

    public ResolveAccountResponse(int i) {
        // Wraps the code in a ConnectionResult with a null second argument.
        this(new ConnectionResult(i, null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ResolveAccountResponseCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) obj;
        // Equality compares only the connection result and the interfaces obtained from both
        // binders; the flags and the version are not compared.
        return this.connectionResult.equals(resolveAccountResponse.connectionResult) && BinderHelper.asInterface(this.accountAccessor).equals(BinderHelper.asInterface(resolveAccountResponse.accountAccessor));
    }
}
