package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes PasswordSettings as a SafeParcel block, one field id per constructor argument in order.
 */
public final class PasswordSettingsCreator implements Parcelable.Creator<PasswordSettings> {
    @Override
    public PasswordSettings createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    /**
     * An absent field keeps its default: versionCode 0, passwordType null. An empty block
     * therefore gives PasswordSettings(0, null).
     */
    public PasswordSettings readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String passwordType = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    passwordType = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so blocks with extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when a field ran past end, rather than leaving the parcel mid-field.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new PasswordSettings(versionCode, passwordType);
    }

    @Override
    public PasswordSettings[] newArray(int size) {
        return new PasswordSettings[size];
    }

    /**
     * No flags parameter, since no field here is a nested parcelable.
     */
    static void writeToParcel(PasswordSettings obj, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeString(parcel, 2, obj.passwordType, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
