/*
 * Converts Configurations objects to and from the tagged-field parcel format. writeToParcel writes
 * fields 1 to 4 (version code, two token strings, a typed array of Configuration) under one object
 * header. createFromParcel reads fields until the end offset that the header gives and assigns
 * each one by its id.
 */
package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConfigurationsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String snapshotToken = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String serverToken = null;
        // Every field starts as null or zero, so a parcel that leaves a field out still builds a
        // Configurations with that default.
        Configuration[] configurations = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the low 16 bits, which hold the field id; ids 1 to 4 must match the
            // ids that writeToParcel uses. Other ids are skipped, so a parcel with extra fields
            // still decodes.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serverToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    snapshotToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Each element is built through Configuration.CREATOR, so nested objects go
                    // through their own field parsing.
                    configurations = (Configuration[]) SafeParcelReader.createTypedArray(parcel, header, Configuration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The position must land exactly on end; a position past end means a field read beyond the
        // declared size, and the parse fails.
        if (parcel.dataPosition() == end) {
            return new Configurations(versionCode, serverToken, snapshotToken, configurations);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Configurations[size];
    }

    static void writeToParcel(Configurations configurations, Parcel parcel, int flags) {
        // The returned position goes to finishObjectHeader, so every field write must happen
        // between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, configurations.versionCode);
        SafeParcelWriter.writeString(parcel, 2, configurations.serverToken, false);
        SafeParcelWriter.writeString(parcel, 3, configurations.snapshotToken, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, configurations.configurations, flags);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
