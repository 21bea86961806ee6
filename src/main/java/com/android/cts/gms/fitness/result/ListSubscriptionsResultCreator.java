/*
 * Converts a ListSubscriptionsResult to and from a parcel, using field 1 for the subscription
 * list, 2 for the status and 1000 for the version code. The reader loops over field headers up to
 * the object's end offset and picks the case by id. It rejects the parcel if reading does not
 * finish exactly at that offset.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.Subscription;

import java.util.ArrayList;

public final class ListSubscriptionsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // When their fields are missing, subscriptions and status stay null and the version stays
        // 0.
        ArrayList subscriptions = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Status status = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids come from the low 16 bits of each header, so 0x00100002 selects status. A
            // repeated id replaces the earlier value.
            switch (65535 & readInt) {
                case 1:
                    subscriptions = SafeParcelReader.createTypedList(parcel, readInt, Subscription.CREATOR);
                    break;
                case 2:
                    status = (Status) SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new ListSubscriptionsResult(versionCode, subscriptions, status);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListSubscriptionsResult[size];
    }

    static void writeResultToParcel(ListSubscriptionsResult listSubscriptionsResult, Parcel parcel, int flags) {
        // Fields are written as list, version, then status. The reader matches by id, so it does
        // not depend on this order.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, listSubscriptionsResult.subscriptions, false);
        SafeParcelWriter.writeInt(parcel, 1000, listSubscriptionsResult.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, listSubscriptionsResult.getStatus(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
