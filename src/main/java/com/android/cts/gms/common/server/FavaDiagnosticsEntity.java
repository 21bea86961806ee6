package com.android.cts.gms.common.server;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A diagnostics entity sent with analytics events: a name (its namespace, such as "signin") and a
 * type id. Two entities are equal when name and id are.
 */
public final class FavaDiagnosticsEntity implements SafeParcelable {
    /**
     * Parcels are written and read by FavaDiagnosticsEntityCreator; the fields written there must
     * match what its fromParcel reads.
     */
    public static final FavaDiagnosticsEntityCreator CREATOR = new FavaDiagnosticsEntityCreator();
    final int a;
    public final String b;
    public final int c;

    /**
     * Keeps the version code read from a parcel, so an entity read back writes the same version
     * code again.
     */
    FavaDiagnosticsEntity(int versionCode, String name, int id) {
        this.a = versionCode;
        this.b = name;
        this.c = id;
    }

    public FavaDiagnosticsEntity(String name, int id) {
        this(1, name, id);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        FavaDiagnosticsEntityCreator.write(this, out);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FavaDiagnosticsEntity)) {
            return false;
        }
        FavaDiagnosticsEntity entity = (FavaDiagnosticsEntity) other;
        // A null name equals only another null name; hashCode below must use the same two fields.
        return c == entity.c && (b == null ? entity.b == null : b.equals(entity.b));
    }

    @Override
    public final int hashCode() {
        return 31 * (b == null ? 0 : b.hashCode()) + c;
    }

    @Override
    public final String toString() {
        return b + ":" + c;
    }
}
