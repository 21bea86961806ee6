/*
 * Parcelable event detail holding an index, a length and a version code for text insertions.
 * TextInsertedDetailsCreator serializes it from the package-private fields.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class TextInsertedDetails implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int index;
    final int length;
    final int versionCode;

    static {
        CREATOR = new TextInsertedDetailsCreator();
    }

    TextInsertedDetails(int versionCode, int index, int length) {
        this.versionCode = versionCode;
        this.index = index;
        this.length = length;
    }

    public TextInsertedDetails(int index, int length) {
        // Public construction always uses version code 1; the values are stored unchecked, so any
        // int passes through.
        this(1, index, length);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextInsertedDetailsCreator.writeToParcel(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
