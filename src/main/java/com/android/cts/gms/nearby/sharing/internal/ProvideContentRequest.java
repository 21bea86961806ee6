/*
 * Parcelable request holding a token, a content provider, shared contents, a timestamp and a
 * status callback, written and read by ProvideContentRequestCreator.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public final class ProvideContentRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ProvideContentRequestCreator();
    public NearbySharingCallback callback;
    public IContentProvider contentProvider;
    public List sharedContents;
    public IBinder token;
    public long timestamp;
    final int version;

    /**
     * Takes raw binders from the parcel and converts the provider and callback through their
     * asInterface methods, so a null binder gives a null field.
     */
    ProvideContentRequest(int i, IBinder iBinder, IBinder iBinder2, List list, long j, IBinder iBinder3) {
        version = i;
        token = iBinder;
        contentProvider = ContentProviderStub.asInterface(iBinder2);
        sharedContents = list;
        timestamp = j;
        callback = NearbySharingCallbackStub.asInterface(iBinder3);
    }

    /**
     * For building a request in code; every field but version starts as null or zero.
     */
    ProvideContentRequest() {
        version = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ProvideContentRequestCreator.writeProvideContentRequest(this, parcel);
    }
}
