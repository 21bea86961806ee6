/*
 * Rebuilds a ProtoUtils.ProtoListParcelable from a parcel that holds an int count followed by that
 * many byte arrays, with a count of -1 standing for a null list.
 */
package com.android.cts.gms.wallet.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class ProtoListParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = parcel.readInt();
        byte[][] protos;
        // A count of -1 marks a null list.
        if (i == -1) {
            protos = null;
        } else {
            // A count of 0 gives an empty array that is not null, which is different from the -1
            // case.
            protos = new byte[i][];
            for (int j=0; j<i; j++) {
                protos[j] = parcel.createByteArray();
            }
        }
        return new ProtoUtils.ProtoListParcelable(protos, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProtoUtils.ProtoListParcelable[size];
    }
}
