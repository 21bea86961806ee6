/*
 * Carries one page of listing rows and a more-results flag; ListEntriesCallback turns it into a
 * MetadataBuffer. Unlike most responses here, it extends WriteAwareParcelable and overrides
 * writeToParcelInternal instead of writeToParcel.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.WriteAwareParcelable;

public class OnListEntriesResponse
        extends WriteAwareParcelable
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnListEntriesResponseCreator();
    final int versionCode;
    /**
     * Rows for this page; they become the backing data of the MetadataBuffer built in
     * ListEntriesCallback.
     */
    final DataHolder holder;
    /**
     * True when further pages remain; it is passed straight through into ListEntriesResultImpl.
     */
    final boolean moreResults;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected final void writeToParcelInternal(Parcel dest, int flags) {
        OnListEntriesResponseCreator.writeToParcel(this, dest, flags);
    }

    OnListEntriesResponse(int versionCode, DataHolder holder, boolean moreResults) {
        this.versionCode = versionCode;
        this.holder = holder;
        this.moreResults = moreResults;
    }

    public OnListEntriesResponse(DataHolder holder, boolean moreResults) {
        this(1, holder, moreResults);
    }
}
