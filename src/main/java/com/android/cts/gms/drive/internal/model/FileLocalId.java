package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive server's FileLocalId resource; the fields are kept by
 * safe-parcel id, and only the ids in fieldSet are present and written back.
 */
public final class FileLocalId extends FastSafeParcelableJsonResponse {
    public static final FileLocalIdCreator CREATOR = new FileLocalIdCreator();
    private static final HashMap fieldMap = new HashMap();
    /**
     * a() reads this set, but nothing here adds to it, so presence is fixed by the set the
     * constructor received.
     */
    final Set fieldSet;
    final int versionCode;
    public String str3;
    public String str4;
    public String str5;
    /** The local id and its unique form, as a change record reads them (not parcelled). */
    public String id;
    public String uniqueId;

    /**
     * Fills only the three parcelled strings. No constructor sets id and uniqueId, so both start
     * null.
     */
    FileLocalId(Set fieldSet, int versionCode, String str3, String str4, String str5) {
        this.fieldSet = fieldSet;
        this.versionCode = versionCode;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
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
        // Only keys 3 to 5 are readable; key 2 and any other key throw, and id and uniqueId have
        // no key.
        switch (field.g()) {
            case 3:
                return this.str3;
            case 4:
                return this.str4;
            case 5:
                return this.str5;
            default:
                throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        FileLocalIdCreator.writeFileLocalId(this, parcel);
    }
}
