package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.metadata.CollectionFieldType;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.query.Filter;

import java.util.Collections;

/**
 * Parcelable fields of the request or response that InFilterCreator reads and writes.
 */
public class InFilter
        implements Filter {
    public static final Parcelable.Creator CREATOR = new InFilterCreator();
    final int versionCode;
    public final MetadataBundle value;

    InFilter(int versionCode, MetadataBundle value) {
        this.versionCode = versionCode;
        this.value = value;
    }

    /**
     * The bundle holds the field with a list of the one value.
     */
    public InFilter(CollectionFieldType field, Object value) {
        // A collection field takes a list, so the single value is wrapped; a null value gives a
        // one-element list holding null. Public instances are version 1.
        this(1, MetadataBundle.create().put(field, Collections.singletonList(value)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field layout is kept in InFilterCreator, so the reader and writer stay in step.
        InFilterCreator.writeToParcel(this, dest, flags);
    }
}
