package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;

import com.android.cts.gms.common.server.response.FastJsonResponse;
import com.android.cts.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive server's Property resource; the fields are kept by
 * safe-parcel id, and only the ids in fieldSet are present and written back.
 */
public final class Property extends FastSafeParcelableJsonResponse {
    public static final PropertyCreator CREATOR = new PropertyCreator();
    private static final HashMap fieldMap = new HashMap();
    final Set fieldSet;
    final int value;
    public String text2;
    public String text4;
    public String text7;
    public String text8;

    Property(Set fieldSet, int value, String text2, String text4, String text7, String text8) {
        this.fieldSet = fieldSet;
        this.value = value;
        this.text2 = text2;
        this.text4 = text4;
        this.text7 = text7;
        this.text8 = text8;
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
        switch (field.g()) {
            case 2:
                return this.text2;
            case 4:
                return this.text4;
            case 7:
                return this.text7;
            case 8:
                return this.text8;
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
