package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Creator for MomentsFeed; createFromParcel only delegates to fromParcel.
 */
public final class MomentsFeedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MomentsFeed[size];
    }

    /**
     * Reads a feed whose field 4 is a typed list of moments; a feed without field 4 keeps a null
     * list, not an empty one.
     */
    public static MomentsFeed fromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<MomentEntity> arrayList = null;
        Set<Integer> s = new HashSet<>();
        int num = 0;
        String nextPageToken = null;
        String etag = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    num = SafeParcelReader.readInt(parcel, readInt);
                    s.add(1);
                    break;
                case 4:
                    // Each list element is decoded by MomentEntity.CREATOR in turn.
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt,
                            MomentEntity.CREATOR);
                    s.add(4);
                    break;
                case 7:
                    nextPageToken = SafeParcelReader.createString(parcel, readInt);
                    s.add(7);
                    break;
                case 9:
                    etag = SafeParcelReader.createString(parcel, readInt);
                    s.add(9);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new MomentsFeed(s, num, arrayList, nextPageToken, etag);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Only ids in indicatorSet are written, so a feed without id 4 sends no list at all.
     */
    static void writeToParcel(MomentsFeed feed, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set<Integer> set = feed.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, feed.versionCode);
        }
        if (set.contains(4)) {
            // The true argument lets a null list be written.
            SafeParcelWriter.writeTypedList(parcel, 4, feed.items, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeString(parcel, 7, feed.nextPageToken, true);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeString(parcel, 9, feed.etag, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
