package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;

/**
 * Parcelable fields of the request or response that CheckResourceIdsExistRequestCreator reads and writes.
 */
public class CheckResourceIdsExistRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CheckResourceIdsExistRequestCreator();
    final int versionCode;
    /**
     * Raw ArrayList stored as given, not copied, so later changes by the caller show through.
     */
    public final ArrayList resourceIds;

    CheckResourceIdsExistRequest(int versionCode, ArrayList resourceIds) {
        this.versionCode = versionCode;
        this.resourceIds = resourceIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel flags are not passed on; this creator's writer takes only the parcel.
        CheckResourceIdsExistRequestCreator.writeToParcel(this, dest);
    }
}
