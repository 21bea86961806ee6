/*
 * Reads and writes DeviceLocationSettings in the SafeParcel layout: an object header bounding the
 * data, then fields each tagged with a numeric id. createFromParcel walks the fields up to the
 * header's end and dispatches by id, so field order in the parcel does not matter. writeToParcel
 * emits the sharing state, the version, the two audiences and the shared-people list, then closes
 * the header.
 */
package com.android.cts.gms.social.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.people.data.Audience;

import java.util.ArrayList;

public final class DeviceLocationSettingsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DeviceLocationSettings[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // Fields left out of the parcel keep these defaults, so a missing version reads as 0 and
        // missing objects read as null.
        Boolean sharingEnabled = null;
        int version = 0;
        Audience audience = null;
        Audience circleAudience = null;
        ArrayList sharedPeople = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Only the low 16 bits of the header pick the field; a header of 0x00080004, for
            // example, goes to case 4.
            switch (0xffff & header) {
                case 1:
                    sharingEnabled = SafeParcelReader.readBooleanObject(in, header);
                    break;
                case 2:
                    circleAudience = (Audience) SafeParcelReader.createParcelable(in, header, Audience.CREATOR);
                    break;
                case 3:
                    audience = (Audience) SafeParcelReader.createParcelable(in, header, Audience.CREATOR);
                    break;
                case 4:
                    sharedPeople = SafeParcelReader.createTypedList(in, header, TimeShare.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    // Ids this reader does not know are stepped over, so parcels written with
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Ending anywhere other than exactly at end means a field read past the object's bounds,
        // and that parcel is rejected.
        if (in.dataPosition() == end) {
            return new DeviceLocationSettings(version, sharingEnabled, circleAudience, audience, sharedPeople);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, in);
    }

    static void writeToParcel(DeviceLocationSettings target, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeBooleanObject(dest, 1, target.sharingEnabled);
        SafeParcelWriter.writeInt(dest, 1000, target.version);
        SafeParcelWriter.writeParcelable(dest, 2, target.audience, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, target.circleAudience, flags, false);
        SafeParcelWriter.writeTypedList(dest, 4, target.sharedPeople, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
