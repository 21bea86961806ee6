package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PlusOneListCreator. */
public class PlusOneList implements Parcelable {
    /**
     * Parcel readers find this class through CREATOR, and PlusOneListCreator fixes the layout.
     */
    public static final PlusOneListCreator CREATOR = new PlusOneListCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final String stringField2;
    public final List plusones;

    public PlusOneList(Set fieldIds, int versionCode, String stringField2, List plusones) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.stringField2 = stringField2;
        this.plusones = plusones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are dropped because the writer takes only the entity and parcel.
        PlusOneListCreator.writeToParcel(this, dest);
    }
}
