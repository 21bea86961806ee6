/*
 * Models the reply to a permissions check as a parcelable JSON response, with the same presence
 * rules as the request model. Its set of included field ids marks which fields of the shared
 * static map are present. hashCode and equals loop over that map, use a(Field) to test presence,
 * and fetch values through b. Since b throws IllegalStateException for every field, a field
 * present in both the map and the set makes hashing or comparing throw. Parceling is delegated to
 * the creator.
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

public final class CheckPermissionsResponse extends FastSafeParcelableJsonResponse {
    public static final CheckPermissionsResponseCreator CREATOR = new CheckPermissionsResponseCreator();
    /**
     * One map for the whole class; a() exposes the live object rather than a copy.
     */
    private static final HashMap fieldMap = new HashMap();
    final int versionCode;
    final Set includedFieldIds;

    public final Map a() {
        return fieldMap;
    }

    /**
     * Defaults to version 1 and an empty set, so presence checks start out false for every field.
     */
    public CheckPermissionsResponse() {
        this.versionCode = 1;
        this.includedFieldIds = new HashSet();
    }

    /**
     * Keeps the passed-in set by reference, so outside changes to it affect presence, equality and
     * hashing.
     */
    CheckPermissionsResponse(Set includedFieldIds, int versionCode) {
        this.includedFieldIds = includedFieldIds;
        this.versionCode = versionCode;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        CheckPermissionsResponseCreator.writeToParcel(this, parcel);
    }

    /**
     * Presence is membership of the field's g() value in the id set.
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
                // Each present field adds its g() value plus its value's hash, so two present
                // fields contribute the sum of both terms.
                hash = hash + field.g() + this.b(field).hashCode();
            }
        }

        return hash;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof CheckPermissionsResponse)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            CheckPermissionsResponse response = (CheckPermissionsResponse) other;

            // A mismatch in presence, or a pair of unequal values, ends the loop with false;
            // otherwise the result is true.
            for (FastJsonResponse.Field field : (Collection<FastJsonResponse.Field>) fieldMap.values()) {
                if (this.a(field)) {
                    if (!response.a(field)) {
                        return false;
                    }

                    if (!this.b(field).equals(response.b(field))) {
                        return false;
                    }
                } else if (response.a(field)) {
                    return false;
                }
            }

            return true;
        }
    }
}
