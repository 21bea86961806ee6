package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in the nested classes' creators. */
public class GetPeopleEntity implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * fieldIds is kept by reference and handed to PeopleEntityCreator along with the other fields,
     * which set the written layout.
     */
    public static class PeopleEntity implements Parcelable {
        public static final PeopleEntityCreator CREATOR = new PeopleEntityCreator();

        public final Set fieldIds;
        public final int versionCode;
        public final String stringField2;
        public final String stringField3;
        public final String stringField4;
        public final String stringField5;

        public PeopleEntity(Set fieldIds, int versionCode, String stringField2, String stringField3, String stringField4, String stringField5) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.stringField2 = stringField2;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
        }

        /**
         * Returns 0 because no file descriptors are declared among the contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PeopleEntityCreator.writeToParcel(this, dest);
        }
    }
}
