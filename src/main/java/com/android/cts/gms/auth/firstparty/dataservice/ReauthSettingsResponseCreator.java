package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes ReauthSettingsResponse as a SafeParcel block, fields 1-4 in its constructor's
 * order.
 */
public final class ReauthSettingsResponseCreator implements Parcelable.Creator<ReauthSettingsResponse> {
    /**
     * Fields may arrive in any order and any may be missing. A missing field keeps the default set
     * below: 0 for the ints, null for the settings.
     */
    @Override
    public ReauthSettingsResponse createFromParcel(Parcel parcel) {
        // end is where this block stops, and every field read below must finish at or before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int status = 0;
        PasswordSettings passwordSettings = null;
        PinSettings pinSettings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    passwordSettings = SafeParcelReader.createParcelable(parcel, header, PasswordSettings.CREATOR);
                    break;
                case 4:
                    pinSettings = SafeParcelReader.createParcelable(parcel, header, PinSettings.CREATOR);
                    break;
                default:
                    // Ids this reader does not know are skipped, so a writer with more fields can
                    // still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops at or past end, so this fires only when a field read ran past the block.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ReauthSettingsResponse(versionCode, status, passwordSettings, pinSettings);
    }

    @Override
    public ReauthSettingsResponse[] newArray(int size) {
        return new ReauthSettingsResponse[size];
    }

    static void writeToParcel(ReauthSettingsResponse obj, Parcel parcel, int flags) {
        // start is handed to finishObjectHeader after the last field. The ids written here must
        // match the cases in createFromParcel.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, obj.status);
        SafeParcelWriter.writeParcelable(parcel, 3, obj.passwordSettings, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, obj.pinSettings, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
