/*
 * Carries the parent entries of a Drive resource as a DataHolder, written by
 * OnListParentsResponseCreator through the writeToParcelInternal hook of WriteAwareParcelable.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.WriteAwareParcelable;

public class OnListParentsResponse
        extends WriteAwareParcelable
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnListParentsResponseCreator();
    final int versionCode;
    final DataHolder holder;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected final void writeToParcelInternal(Parcel dest, int flags) {
        OnListParentsResponseCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Used on the parcel path, so it keeps the version code that was read rather than 1.
     */
    OnListParentsResponse(int versionCode, DataHolder holder) {
        this.versionCode = versionCode;
        this.holder = holder;
    }

    /**
     * Instances built locally always get version code 1.
     */
    public OnListParentsResponse(DataHolder holder) {
        this(1, holder);
    }
}
