/*
 * Parcelable row made of a label, a value and a list of columns; it is written through
 * LabelValueRowCreator, and CommonWalletObject reads lists of these as its field 16.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

public final class LabelValueRow implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new LabelValueRowCreator();
    final int version;
    public String label;
    public String value;
    public ArrayList columns;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        LabelValueRowCreator.writeLabelValueRow(this, out);
    }

    LabelValueRow(int version, String label, String value, ArrayList columns) {
        this.version = version;
        this.label = label;
        this.value = value;
        this.columns = columns;
    }

    /**
     * Starts columns as an empty list, so a row built here never has null columns; the
     * four-argument form stores whatever list it receives, null included.
     */
    LabelValueRow() {
        version = 1;
        columns = new ArrayList();
    }
}
