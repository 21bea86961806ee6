/*
 * Parcelable request that checks an account accessor against scopes for a package, with extras, a
 * service id and a format version; ValidateAccountRequestCreator does the writing.
 */
package com.android.cts.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ValidateAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ValidateAccountRequestCreator();
    public final IBinder accountAccessor;
    public final Bundle extras;
    public final String packageName;
    public final Scope[] scopes;
    final int serviceId;
    final int version;

    /**
     * The argument order differs from the public constructor: the package name comes last here.
     */
    ValidateAccountRequest(int i, int i2, IBinder iBinder, Scope[] scopeArr, Bundle bundle, String str) {
        this.version = i;
        this.serviceId = i2;
        this.accountAccessor = iBinder;
        this.scopes = scopeArr;
        this.extras = bundle;
        this.packageName = str;
    }

    public ValidateAccountRequest(AccountAccessor accountAccessor2, Scope[] scopeArr, String str, Bundle bundle) {
        // Always version 1, with serviceId set to ServiceConstants.SERVICES_VERSION_CODE; a null
        // accessor becomes a null binder.
        this(1, ServiceConstants.SERVICES_VERSION_CODE, accountAccessor2 == null ? null : accountAccessor2.asBinder(), scopeArr, bundle, str);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ValidateAccountRequestCreator.writeToParcel(this, parcel, flags);
    }
}
