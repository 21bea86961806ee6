/*
 * Parcelable request for a service, identified by a service id, that carries the caller's package,
 * account details, scopes, extras and client version. The format version decides how the account
 * is taken from the incoming binder, and GetServiceRequestCreator writes and reads the fields.
 */
package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class GetServiceRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetServiceRequestCreator();
    public IBinder accountAccessor;
    public Account account;
    /**
     * Instances built here keep this default; instances read from a parcel take the parceled
     * value, which is 0 when the field is absent.
     */
    public int clientVersion = ServiceConstants.SERVICES_VERSION_CODE;
    public Bundle extras;
    public String packageName;
    public Scope[] scopes;
    public final int serviceId;
    final int version;

    public GetServiceRequest(int i) {
        // New requests always use format version 2, so they keep the binder rather than turning it
        // into an Account.
        this.version = 2;
        this.serviceId = i;
    }

    GetServiceRequest(int i, int i2, int i3, String str, IBinder iBinder, Scope[] scopeArr, Bundle bundle, Account account) {
        this.version = i;
        this.serviceId = i2;
        this.clientVersion = i3;
        this.packageName = str;
        // Below version 2 the binder is turned into an Account right away, accountAccessor stays
        // null and the passed account is ignored.
        if (i < 2) {
            this.account = getAccountFromBinder(iBinder);
        } else {
            this.accountAccessor = iBinder;
            this.account = account;
        }
        this.scopes = scopeArr;
        this.extras = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetServiceRequestCreator.write(this, parcel, flags);
    }

    public static Account getAccountFromBinder(IBinder iBinder) {
        if (iBinder != null) {
            // A null binder gives a null account without calling into AccountUtils.
            return AccountUtils.getAccount(BinderHelper.asInterface(iBinder));
        }
        return null;
    }
}
