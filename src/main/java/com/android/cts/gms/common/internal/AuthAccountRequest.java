/*
 * Parcelable request that carries an account accessor binder, a list of scopes and a format
 * version, and delegates its serialization to AuthAccountRequestCreator.
 */
package com.android.cts.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Set;

public class AuthAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AuthAccountRequestCreator();
    public final IBinder accountBinder;
    public final Scope[] scopes;
    final int version;

    AuthAccountRequest(int i, IBinder iBinder, Scope[] scopeArr) {
        this.version = i;
        this.accountBinder = iBinder;
        this.scopes = scopeArr;
    }

    /**
     * Always produces version 1; every element of the set must be a Scope, or toArray into a Scope
     * array throws ArrayStoreException.
     */
    public AuthAccountRequest(AccountAccessor accountAccessor, Set set) {
        this(1, accountAccessor.asBinder(), (Scope[]) set.toArray(new Scope[set.size()]));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AuthAccountRequestCreator.writeToParcel(this, parcel, flags);
    }
}
