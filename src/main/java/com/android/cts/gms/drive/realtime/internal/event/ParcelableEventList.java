/*
 * Parcelable batch of realtime events, together with a shared DataHolder, a hasMore flag and a
 * list of extra ids. Writing is delegated to ParcelableEventListCreator, which reads the
 * package-private fields.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class ParcelableEventList implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final List events;
    final List extraIds;
    /**
     * Public, unlike the other fields, so code outside the package can read it directly.
     */
    public final DataHolder dataHolder;
    final boolean hasMore;
    final int versionCode;

    static {
        CREATOR = new ParcelableEventListCreator();
    }

    ParcelableEventList(int versionCode, List events, DataHolder dataHolder, boolean hasMore, List extraIds) {
        this.versionCode = versionCode;
        this.events = events;
        this.dataHolder = dataHolder;
        this.hasMore = hasMore;
        this.extraIds = extraIds;
    }

    public ParcelableEventList(List events, DataHolder dataHolder, boolean hasMore, List extraIds) {
        // Public construction stamps version code 2, while the detail classes use 1.
        this(2, events, dataHolder, hasMore, extraIds);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableEventListCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
