package com.android.cts.gms.plus.internal.model.moments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in MomentEntityCreator. */
public class MomentEntity implements Parcelable {
    public static final MomentEntityCreator CREATOR = new MomentEntityCreator();

    public final Set presentFields;
    public final int intField1;
    public final String stringField2;
    public final ItemScopeEntity itemField4;
    public final String stringField5;
    public final ItemScopeEntity itemField6;
    public final String stringField7;

    /**
     * Names number 1, 2, 4, 5, 6 and 7, with none ending in 3. Arguments are stored as given, so
     * the set and any nested item are shared with the caller, not copied.
     */
    public MomentEntity(Set presentFields, int intField1, String stringField2, ItemScopeEntity itemField4, String stringField5, ItemScopeEntity itemField6, String stringField7) {
        this.presentFields = presentFields;
        this.intField1 = intField1;
        this.stringField2 = stringField2;
        this.itemField4 = itemField4;
        this.stringField5 = stringField5;
        this.itemField6 = itemField6;
        this.stringField7 = stringField7;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MomentEntityCreator.writeToParcel(this, dest, flags);
    }
}
