package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes CaptchaSolution as a SafeParcel block, one field id per constructor argument in order.
 */
public final class CaptchaSolutionCreator implements Parcelable.Creator<CaptchaSolution> {
    @Override
    public CaptchaSolution createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public CaptchaSolution readFromParcel(Parcel parcel) {
        // end is the position just past this object's block.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String token = null;
        String answer = null;
        // Ids may come in any order; a repeated id keeps its last value, and a missing id stays 0
        // or null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    answer = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing past end means a field overran the block.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new CaptchaSolution(versionCode, token, answer);
    }

    @Override
    public CaptchaSolution[] newArray(int size) {
        return new CaptchaSolution[size];
    }

    static void writeToParcel(CaptchaSolution obj, Parcel parcel) {
        // These ids must match the cases in readFromParcel.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeString(parcel, 2, obj.token, false);
        SafeParcelWriter.writeString(parcel, 3, obj.answer, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
