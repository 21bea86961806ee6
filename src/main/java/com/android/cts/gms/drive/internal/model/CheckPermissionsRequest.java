/*
 * Models a permissions-check request as a parcelable JSON response in which the set of included
 * field ids decides which entries of the class-wide field map count as present. The a(Field) check
 * drives both hashCode and equals, which walk the shared static map and ask b for the value of
 * each present field. Because b throws for every field, any field that is both in the map and in
 * the id set makes those two methods throw. Writing to a parcel is handed to the creator.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CheckPermissionsRequest extends FastSafeParcelableJsonResponse {
    public static final CheckPermissionsRequestCreator CREATOR = new CheckPermissionsRequestCreator();
    /**
     * Shared by all instances; a() returns this same map object, not a copy.
     */
    private static final HashMap fieldMap = new HashMap();
    final int versionCode;
    final Set includedFieldIds;

    public final Map a() {
        return fieldMap;
    }

    /**
     * New instances start at version 1 with an empty, mutable id set, so no field counts as
     * present.
     */
    public CheckPermissionsRequest() {
        this.versionCode = 1;
        this.includedFieldIds = new HashSet();
    }

    /**
     * Stores the caller's set itself, so later changes to that set change later presence checks.
     */
    CheckPermissionsRequest(Set includedFieldIds, int versionCode) {
        this.includedFieldIds = includedFieldIds;
        this.versionCode = versionCode;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        CheckPermissionsRequestCreator.writeToParcel(this, parcel);
    }

    /**
     * A field counts as present when the id set holds its g() value; with an empty set this is
     * always false.
     */
    protected final boolean a(FastJsonResponse.Field field) {
        return this.includedFieldIds.contains(field.g());
    }

    protected final Object b(FastJsonResponse.Field field) {
        field.g();
        throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
    }

    public final int hashCode() {
        int hash = 0;

        for (FastJsonResponse.Field field : (Collection<FastJsonResponse.Field>) fieldMap.values()) {
            if (this.a(field)) {
                // Addition does not depend on order, so HashMap iteration order cannot change the
                // resulting hash.
                hash = hash + field.g() + this.b(field).hashCode();
            }
        }

        return hash;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof CheckPermissionsRequest)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            CheckPermissionsRequest request = (CheckPermissionsRequest) other;

            // Equal only if each map field is absent on both sides, or present on both with equal
            // values; a field present on one side only returns false.
            for (FastJsonResponse.Field field : (Collection<FastJsonResponse.Field>) fieldMap.values()) {
                if (this.a(field)) {
                    if (!request.a(field)) {
                        return false;
                    }

                    if (!this.b(field).equals(request.b(field))) {
                        return false;
                    }
                } else if (request.a(field)) {
                    return false;
                }
            }

            return true;
        }
    }
}
