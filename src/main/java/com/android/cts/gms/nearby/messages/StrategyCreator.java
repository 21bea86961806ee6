/*
 * Parcelable.Creator for Strategy using the SafeParcel layout. Field 1 holds distanceType, field 2
 * holds ttlSeconds, field 3 holds discoveryMode and field 1000 holds versionCode. The reader walks
 * fields until the header's end offset, skips unknown ids and requires an exact stop at that end.
 */
package com.android.cts.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StrategyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int a = SafeParcelReader.readObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Fields may arrive in any order; each is dispatched by id.
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int, e.g. 0x00040003 selects field 3.
            switch (65535 & readInt) {
                case 1:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == a) {
            // The values are passed as version, field 1, field 2, field 3, matching the writer's
            // distanceType, ttlSeconds and discoveryMode. Any field that is absent is passed as 0.
            return new Strategy(i, i4, i3, i2);
        }
        // Reached when reading ran past the end offset.
        throw new SafeParcelReadException("Overread allowed size end=" + a, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Strategy[size];
    }

    static void writeStrategyToParcel(Strategy strategy, Parcel dest) {
        // Each field is written as an int under the ids the reader expects.
        int a = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, strategy.distanceType);
        SafeParcelWriter.writeInt(dest, 1000, strategy.versionCode);
        SafeParcelWriter.writeInt(dest, 2, strategy.ttlSeconds);
        SafeParcelWriter.writeInt(dest, 3, strategy.discoveryMode);
        SafeParcelWriter.finishObjectHeader(dest, a);
    }
}
