package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that AccountRemovalResponseCreator reads and writes, one field per id.
 */
public final class AccountRemovalResponse implements SafeParcelable {
    public static final AccountRemovalResponseCreator CREATOR = new AccountRemovalResponseCreator();
    final int version;
    final String status;

    public AccountRemovalResponse(int version, String status) {
        this.version = version;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Unlike the request, the flags are not passed on, because the creator's write takes only
        // the object and the parcel.
        AccountRemovalResponseCreator.write(this, parcel);
    }
}
