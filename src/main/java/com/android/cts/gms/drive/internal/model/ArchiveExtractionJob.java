package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive server's ArchiveExtractionJob resource; the fields are kept by
 * safe-parcel id, and only the ids in indicatorSet are present and written back.
 */
public final class ArchiveExtractionJob extends FastSafeParcelableJsonResponse {
    public static final ArchiveExtractionJobCreator CREATOR = new ArchiveExtractionJobCreator();
    /**
     * The map is static and nothing in this class fills it, so a() returns the same map for every
     * instance.
     */
    private static final HashMap fieldMap = new HashMap();
    final Set indicatorSet;
    final int versionCode;

    ArchiveExtractionJob(Set indicatorSet, int versionCode) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
    }

    public final Map a() {
        return fieldMap;
    }

    /**
     * A field counts as present when its safe-parcel id is in indicatorSet.
     */
    protected final boolean a(FastJsonResponse.Field field) {
        return this.indicatorSet.contains(field.g());
    }

    protected final Object b(FastJsonResponse.Field field) {
        // The class has no field ids, so every lookup throws.
        switch (field.g()) {
            default:
                throw new IllegalStateException("Unknown safe parcelable id=" + field.g());
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // flags are not passed on to the creator.
        ArchiveExtractionJobCreator.writeToParcel(this, parcel);
    }
}
