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
 * The Drive server's ParentReference resource; the fields are kept by
 * safe-parcel id, and only the ids in presentFields are present and written back.
 */
public final class ParentReference extends FastSafeParcelableJsonResponse {
    public static final ParentReferenceCreator CREATOR = new ParentReferenceCreator();
    private static final HashMap fieldMap = new HashMap();
    /**
     * Only the reference is final. setId adds key 2 to this set, and when the packaged constructor
     * is used the set is the caller's own.
     */
    public final Set presentFields;
    final int value;
    public String id;
    public boolean isRoot;

    /** Empty, version 1: no field present until one is set. */
    public ParentReference() {
        // A new set per instance keeps marks from leaking between references.
        this(new HashSet(), 1, null, false);
    }

    ParentReference(Set presentFields, int value, String id, boolean isRoot) {
        this.presentFields = presentFields;
        this.value = value;
        this.id = id;
        this.isRoot = isRoot;
    }

    /** Sets the parent's id and marks it (field 2) present. */
    public final void setId(String id) {
        this.id = id;
        // This marks the id even when it is null, and a repeated call adds nothing. isRoot has no
        // setter, so key 3 is present only if the constructor's set already holds it.
        this.presentFields.add(2);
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

    protected final Object b(FastJsonResponse.Field field) {
        switch (field.g()) {
            case 2:
                // Returns id whether or not key 2 is marked; an unset id comes back null.
                return this.id;
            case 3:
                return this.isRoot;
            default:
                throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParentReferenceCreator.writeParentReference(this, parcel);
    }
}
