package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that CheckRealNameResponseCreator reads and writes, one field per id.
 */
public final class CheckRealNameResponse implements SafeParcelable {
    public static final CheckRealNameResponseCreator CREATOR = new CheckRealNameResponseCreator();
    final int version;
    final String status;

    /**
     * Takes any version number. The status is kept as given and can be read back only inside this
     * package.
     */
    public CheckRealNameResponse(int version, String status) {
        this.version = version;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CheckRealNameResponseCreator.write(this, parcel);
    }
}
