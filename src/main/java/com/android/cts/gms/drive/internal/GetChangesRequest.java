package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.DriveSpace;
import java.util.ArrayList;

/**
 * Parcelable fields of the request or response that GetChangesRequestCreator reads and writes.
 */
public class GetChangesRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetChangesRequestCreator();
    final int versionCode;
    public final ChangeSequenceNumber sequenceNumber;
    public final int limit;
    public final ArrayList<DriveSpace> spaces;

    /**
     * limit and spaces are stored unchecked. spaces is kept by reference, so editing the list
     * before writing changes what is sent.
     */
    GetChangesRequest(int versionCode, ChangeSequenceNumber sequenceNumber, int limit, ArrayList<DriveSpace> spaces) {
        this.versionCode = versionCode;
        this.sequenceNumber = sequenceNumber;
        this.limit = limit;
        this.spaces = spaces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on for the nested sequenceNumber and spaces.
        GetChangesRequestCreator.writeToParcel(this, dest, flags);
    }
}
