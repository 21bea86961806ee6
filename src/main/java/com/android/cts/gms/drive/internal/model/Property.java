package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive server's Property resource (a custom property: its key, value and visibility); the
 * fields are kept by safe-parcel id, and only the ids in presentFields are present and written back.
 */
public final class Property extends FastSafeParcelableJsonResponse {
    /**
     * Shared by every Property; a() returns this one map.
     */
    public static final PropertyCreator CREATOR = new PropertyCreator();
    private static final HashMap fieldMap = new HashMap();
    public final Set presentFields;
    final int versionCode;
    public String text2;
    public String key;
    public String value;
    public String visibility;

    /**
     * A new Property has no present fields. Setting key or value alone does not make it present:
     * its id must also go into presentFields.
     */
    public Property() {
        this(new HashSet(), 1, null, null, null, null);
    }

    /**
     * presentFields is kept as given, not copied, so later changes to the caller's set show here.
     */
    Property(Set presentFields, int versionCode, String text2, String key, String value, String visibility) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.text2 = text2;
        this.key = key;
        this.value = value;
        this.visibility = visibility;
    }

    public final Map a() {
        return fieldMap;
    }

    /**
     * A field counts as present when its safe-parcel id is in presentFields.
     */
    protected final boolean a(FastJsonResponse.Field field) {
        return this.presentFields.contains(field.g());
    }

    /**
     * Maps id 2 to text2, 4 to key, 7 to value and 8 to visibility; any other id throws.
     */
    protected final Object b(FastJsonResponse.Field field) {
        switch (field.g()) {
            case 2:
                return this.text2;
            case 4:
                return this.key;
            case 7:
                return this.value;
            case 8:
                return this.visibility;
            default:
                throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        PropertyCreator.writeProperty(this, parcel);
    }
}
