package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive server's Permission resource; the fields are kept by
 * safe-parcel id, and only the ids in fieldSet are present and written back.
 */
public final class Permission extends FastSafeParcelableJsonResponse {
    public static final PermissionCreator CREATOR = new PermissionCreator();
    private static final HashMap fieldMap = new HashMap();
    final Set fieldSet;
    final int value;
    public String text11;
    /** The permission's id, as a change record reads it (not parcelled). */
    public String id;

    /**
     * The id member is left null here; no constructor sets it.
     */
    Permission(Set fieldSet, int value, String text11) {
        this.fieldSet = fieldSet;
        this.value = value;
        this.text11 = text11;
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
        // Only key 11 is readable. The id member has no key, so b() never returns it.
        switch (field.g()) {
            case 11:
                return this.text11;
            default:
                throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        PermissionCreator.writePermission(this, parcel);
    }
}
