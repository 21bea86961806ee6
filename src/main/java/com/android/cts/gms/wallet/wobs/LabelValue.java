/*
 * Parcelable pair of label and value strings; writing is delegated to LabelValueCreator, and
 * CREATOR is an instance of that class.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class LabelValue implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new LabelValueCreator();
    final int version;
    public String label;
    public String value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        LabelValueCreator.writeLabelValue(this, out);
    }

    /**
     * Keeps the version exactly as passed; the no-argument form fixes it at 1 and leaves both
     * strings null.
     */
    LabelValue(int version, String label, String value) {
        this.version = version;
        this.label = label;
        this.value = value;
    }

    LabelValue() {
        version = 1;
    }
}
