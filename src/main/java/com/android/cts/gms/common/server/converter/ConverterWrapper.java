/*
 * Wraps a StringToIntConverter with a version number so it can be sent through a Parcel as a
 * safe-parcelable object; ConverterWrapperCreator does the actual writing and reading.
 */
package com.android.cts.gms.common.server.converter;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.server.response.FieldConverter;

public class ConverterWrapper implements SafeParcelable {
    public static final ConverterWrapperCreator CREATOR = new ConverterWrapperCreator();
    public final StringToIntConverter converter;
    final int versionCode;

    /**
     * Used by ConverterWrapperCreator when reading, so the version found in the parcel is kept as
     * read.
     */
    ConverterWrapper(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }

    private ConverterWrapper(StringToIntConverter converter) {
        this.versionCode = 1;
        this.converter = converter;
    }

    /**
     * Builds a version 1 wrapper; any other FieldConverter, or null, fails the instanceof test and
     * ends in IllegalArgumentException.
     */
    public static ConverterWrapper fromConverter(FieldConverter converter) {
        if (converter instanceof StringToIntConverter) {
            return new ConverterWrapper((StringToIntConverter) converter);
        }
        throw new IllegalArgumentException("Unsupported safe parcelable field converter class.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ConverterWrapperCreator.writeConverterWrapper(this, out, flags);
    }
}
