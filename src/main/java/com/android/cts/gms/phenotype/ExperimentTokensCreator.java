/*
 * Converts ExperimentTokens to and from the tagged-field parcel format. writeToParcel writes eight
 * fields under one object header: version code, user, a direct token, four arrays of byte-array
 * tokens and an int array of weak experiment ids. createFromParcel loops from the current position
 * to the end offset from the header and dispatches on each field id.
 */
package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All values start as null or zero, so a parcel that leaves out any field still produces
        // an ExperimentTokens with those defaults.
        int[] weakExperimentIds = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        byte[][] otherCrossExperimentTokens = null;
        byte[][] alwaysCrossExperimentTokens = null;
        byte[][] pseudonymousCrossExperimentTokens = null;
        byte[][] gaiaCrossExperimentTokens = null;
        byte[] directExperimentToken = null;
        String user = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id. Ids 1 to 8 must match the ids used
            // in writeToParcel; changing only one side puts a value in the wrong slot or skips it.
            // Unknown ids are skipped.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    user = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    directExperimentToken = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    // Ids 4 to 7 share one decoder, so only the id tells the four token groups
                    // apart; swapping case numbers silently swaps the groups.
                    gaiaCrossExperimentTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 5:
                    pseudonymousCrossExperimentTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 6:
                    alwaysCrossExperimentTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 7:
                    otherCrossExperimentTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    weakExperimentIds = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end. A position past end means a
        // field overran the object, and that case throws with the declared end.
        if (parcel.dataPosition() == end) {
            return new ExperimentTokens(versionCode, user, directExperimentToken, gaiaCrossExperimentTokens,
                    pseudonymousCrossExperimentTokens, alwaysCrossExperimentTokens, otherCrossExperimentTokens,
                    weakExperimentIds);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExperimentTokens[size];
    }

    static void writeToParcel(ExperimentTokens experimentTokens, Parcel parcel) {
        // The writer emits fields in id order, but the reader accepts them in any order.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, experimentTokens.versionCode);
        SafeParcelWriter.writeString(parcel, 2, experimentTokens.user, false);
        SafeParcelWriter.writeByteArray(parcel, 3, experimentTokens.directExperimentToken, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 4, experimentTokens.gaiaCrossExperimentTokens);
        SafeParcelWriter.writeByteArrayArray(parcel, 5, experimentTokens.pseudonymousCrossExperimentTokens);
        SafeParcelWriter.writeByteArrayArray(parcel, 6, experimentTokens.alwaysCrossExperimentTokens);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, experimentTokens.otherCrossExperimentTokens);
        SafeParcelWriter.writeIntArray(parcel, 8, experimentTokens.weakExperimentIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
