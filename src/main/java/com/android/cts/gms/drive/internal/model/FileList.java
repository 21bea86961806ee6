package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive server's FileList resource; the fields are kept by
 * safe-parcel id, and only the ids in fieldSet are present and written back.
 */
public final class FileList extends FastSafeParcelableJsonResponse {
    public static final FileListCreator CREATOR = new FileListCreator();
    private static final HashMap fieldMap = new HashMap();
    /**
     * a() reads this set, but nothing here adds to it. It holds whatever set the constructor
     * received, unchanged.
     */
    final Set fieldSet;
    final int versionCode;
    public List list3;
    public String str6;

    /**
     * The only constructor. It keeps the set and the list as passed, without copy or check.
     */
    FileList(Set fieldSet, int versionCode, List list3, String str6) {
        this.fieldSet = fieldSet;
        this.versionCode = versionCode;
        this.list3 = list3;
        this.str6 = str6;
    }

    public final Map a() {
        return fieldMap;
    }

    /**
     * A field counts as present when its safe-parcel id is in fieldSet.
     */
    protected final boolean a(FastJsonResponse.Field field) {
        return this.fieldSet.contains(field.g());
    }

    protected final Object b(FastJsonResponse.Field field) {
        // Only keys 3 and 6 have values; any other key throws IllegalStateException.
        switch (field.g()) {
            case 3:
                return this.list3;
            case 6:
                return this.str6;
            default:
                throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        FileListCreator.writeFileList(this, parcel);
    }
}
