package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes WebSetupConfigRequest as a SafeParcel block, one field id per constructor argument in order.
 */
public final class WebSetupConfigRequestCreator implements Parcelable.Creator<WebSetupConfigRequest> {
    @Override
    public WebSetupConfigRequest createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public WebSetupConfigRequest readFromParcel(Parcel parcel) {
        // end bounds the block. An absent field leaves the version 0 and the description null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        AppDescription appDescription = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    appDescription = (AppDescription) SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a writer with added fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reached only when a field read ran past end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new WebSetupConfigRequest(versionCode, appDescription);
    }

    @Override
    public WebSetupConfigRequest[] newArray(int size) {
        return new WebSetupConfigRequest[size];
    }

    static void writeToParcel(WebSetupConfigRequest obj, Parcel parcel, int flags) {
        // Ids 1 and 2 must match the cases above. finishObjectHeader closes the block opened at
        // start.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, obj.appDescription, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
