package com.android.cts.gms.plus.model.posts;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.people.data.Audience;

/**
 * Safe-parcel creator of post Settings: ids 1 to 7 in the order of Settings' full constructor
 * after the version, which is id 1000.
 */
public class SettingsCreator implements Parcelable.Creator<Settings> {
    @Override
    public Settings createFromParcel(Parcel parcel) {
        // readObjectHeader gives the position where this object ends. Fields are read until the
        // cursor reaches it.
        int end = SafeParcelReader.readObjectHeader(parcel);
        int version = 0;
        Audience viewAudience = null;
        Audience commentAudience = null;
        boolean notifyOnComment = false;
        boolean allowReshare = false;
        int maxResults = 0;
        int pageSize = 0;
        // A field missing from the parcel keeps its default: null audience, false or 0.
        int sortOrder = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. The full header goes to each read
            // call.
            switch (header & 0xffff) {
                case 1:
                    viewAudience = SafeParcelReader.createParcelable(parcel, header, Audience.CREATOR);
                    break;
                case 2:
                    commentAudience = SafeParcelReader.createParcelable(parcel, header, Audience.CREATOR);
                    break;
                case 3:
                    notifyOnComment = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    allowReshare = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    maxResults = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    pageSize = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    sortOrder = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not stop the read.
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Ending past the declared end means a field overran its size. The parcel is rejected
        // instead of giving partial settings.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new Settings(version, viewAudience, commentAudience, notifyOnComment, allowReshare,
                maxResults, pageSize, sortOrder);
    }

    @Override
    public Settings[] newArray(int size) {
        return new Settings[size];
    }

    static void writeSettings(Settings settings, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Flags are passed on because both audiences are nested parcelables.
        SafeParcelWriter.writeParcelable(parcel, 1, settings.viewAudience, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, settings.commentAudience, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, settings.notifyOnComment);
        SafeParcelWriter.writeBoolean(parcel, 4, settings.allowReshare);
        SafeParcelWriter.writeInt(parcel, 5, settings.maxResults);
        SafeParcelWriter.writeInt(parcel, 6, settings.pageSize);
        SafeParcelWriter.writeInt(parcel, 7, settings.sortOrder);
        // Version id 1000 is written last here. Order does not matter, since the reader matches
        // fields by id.
        SafeParcelWriter.writeInt(parcel, 1000, settings.version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
