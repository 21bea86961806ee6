package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes AppDescription as a SafeParcel block, one field id per constructor argument in order.
 */
public final class AppDescriptionCreator implements Parcelable.Creator<AppDescription> {
    @Override
    public AppDescription createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public AppDescription readFromParcel(Parcel parcel) {
        // end is the position just past this object's block.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String packageName = null;
        int callingUid = 0;
        String sessionId = null;
        String sessionSignature = null;
        String packageSignature = null;
        // Ids may come in any order; a repeated id keeps its last value, and a missing id keeps
        // its default.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    callingUid = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    sessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    sessionSignature = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    packageSignature = SafeParcelReader.createString(parcel, header);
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
        return new AppDescription(versionCode, packageName, callingUid, sessionId, sessionSignature,
                packageSignature);
    }

    @Override
    public AppDescription[] newArray(int size) {
        return new AppDescription[size];
    }

    static void writeToParcel(AppDescription obj, Parcel parcel) {
        // callingPackage is not written; the constructor derives it from packageName.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeString(parcel, 2, obj.packageName, false);
        SafeParcelWriter.writeInt(parcel, 3, obj.callingUid);
        SafeParcelWriter.writeString(parcel, 4, obj.sessionId, false);
        SafeParcelWriter.writeString(parcel, 5, obj.sessionSignature, false);
        SafeParcelWriter.writeString(parcel, 6, obj.packageSignature, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
