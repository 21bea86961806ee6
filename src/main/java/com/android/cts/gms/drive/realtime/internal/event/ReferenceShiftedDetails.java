/*
 * Parcelable event detail holding a source id, a target id, an old and a new index, and a version
 * code. ReferenceShiftedDetailsCreator writes it from the package-private fields.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ReferenceShiftedDetails implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final String sourceId;
    final String targetId;
    final int newIndex;
    final int oldIndex;
    final int versionCode;

    static {
        CREATOR = new ReferenceShiftedDetailsCreator();
    }

    ReferenceShiftedDetails(int versionCode, String sourceId, String targetId, int oldIndex, int newIndex) {
        this.versionCode = versionCode;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public ReferenceShiftedDetails(String sourceId, String targetId, int oldIndex, int newIndex) {
        // Public construction fixes the version code at 1; the ids are stored as given, so a null
        // stays null.
        this(1, sourceId, targetId, oldIndex, newIndex);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ReferenceShiftedDetailsCreator.writeToParcel(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
