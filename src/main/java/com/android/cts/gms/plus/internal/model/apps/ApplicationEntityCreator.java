package com.android.cts.gms.plus.internal.model.apps;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Field ids, in the full constructor's order: 1 application id, 2 display name, 3 package name,
 * 4 application info, 5 acls, 6 visible, 7 description, 8 url, 9 starred, 10 flagged, 1000
 * version.
 */
public final class ApplicationEntityCreator implements Parcelable.Creator<ApplicationEntity> {
    public final ApplicationEntity createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    public final ApplicationEntity readFromParcel(Parcel in) {
        String applicationId = null;
        String displayName = null;
        String packageName = null;
        ApplicationInfo applicationInfo = null;
        AppAclsEntity acls = null;
        boolean visible = false;
        String description = null;
        String url = null;
        boolean starred = false;
        boolean flagged = false;
        // A field missing from the parcel keeps its default here: null, false or version 0.
        int version = 0;
        // readHeader gives the position where this object ends. Fields are read until the cursor
        // reaches it.
        int size = SafeParcelReader.readHeader(in);
        while (in.dataPosition() < size) {
            int header = in.readInt();
            // The field id is the low 16 bits of the header. The reader calls take the whole
            // header, not just the id.
            switch (0xFFFF & header) {
                case 1:
                    applicationId = SafeParcelReader.readString(in, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.readString(in, header);
                    break;
                case 3:
                    packageName = SafeParcelReader.readString(in, header);
                    break;
                case 4:
                    applicationInfo = (ApplicationInfo) SafeParcelReader.readParcelable(in, header,
                            ApplicationInfo.CREATOR);
                    break;
                case 5:
                    acls = (AppAclsEntity) SafeParcelReader.readParcelable(in, header,
                            AppAclsEntity.CREATOR);
                    break;
                case 6:
                    visible = SafeParcelReader.readBoolean(in, header);
                    break;
                case 7:
                    description = SafeParcelReader.readString(in, header);
                    break;
                case 8:
                    url = SafeParcelReader.readString(in, header);
                    break;
                case 9:
                    starred = SafeParcelReader.readBoolean(in, header);
                    break;
                case 10:
                    flagged = SafeParcelReader.readBoolean(in, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                // Unknown ids are skipped, so extra fields in the parcel do not stop the read.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Ending past the declared end means a field ran over its size. The parcel is rejected
        // rather than returned half read.
        if (in.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end=" + size, in);
        }
        return new ApplicationEntity(version, applicationId, displayName, packageName,
                applicationInfo, acls, visible, description, url, starred, flagged);
    }

    public final ApplicationEntity[] newArray(int size) {
        return new ApplicationEntity[size];
    }

    static void writeApplicationEntity(ApplicationEntity entity, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, entity.applicationId, false);
        // Version is written second, not last. This is fine because the reader matches fields by
        // id, not by position.
        SafeParcelWriter.writeInt(out, 1000, entity.version);
        SafeParcelWriter.writeString(out, 2, entity.displayName, false);
        SafeParcelWriter.writeString(out, 3, entity.packageName, false);
        // Flags are passed on because application info and acls are nested parcelables.
        SafeParcelWriter.writeParcelable(out, 4, entity.applicationInfo, flags, false);
        SafeParcelWriter.writeParcelable(out, 5, entity.acls, flags, false);
        SafeParcelWriter.writeBoolean(out, 6, entity.visible);
        SafeParcelWriter.writeString(out, 7, entity.description, false);
        SafeParcelWriter.writeString(out, 8, entity.url, false);
        SafeParcelWriter.writeBoolean(out, 9, entity.starred);
        SafeParcelWriter.writeBoolean(out, 10, entity.flagged);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
