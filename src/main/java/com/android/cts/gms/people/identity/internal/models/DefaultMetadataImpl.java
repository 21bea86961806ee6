package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Part of a person; the SafeParcel layout is in DefaultMetadataImplCreator. */
public class DefaultMetadataImpl implements Parcelable {
    public static final DefaultMetadataImplCreator CREATOR = new DefaultMetadataImplCreator();

    /**
     * The set and list are stored as given, not copied, so later changes by the caller show
     * through.
     */
    public final java.util.Set indicatorSet;
    public final int versionCode;
    public final ArrayList affinities;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String fourthText;
    public final boolean fourthFlag;

    /**
     * Three Strings, three booleans, then a String and a boolean. Same-typed arguments can be
     * swapped without a compile error.
     */
    public DefaultMetadataImpl(java.util.Set indicatorSet, int versionCode, ArrayList affinities, String firstText, String secondText, String thirdText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String fourthText, boolean fourthFlag) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.affinities = affinities;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthText = fourthText;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DefaultMetadataImplCreator.writeDefaultMetadata(this, dest);
    }

    /** Part of a person; the SafeParcel layout is in AffinitiesCreator2. */
    public static class Affinities implements Parcelable {
        /**
         * Android finds CREATOR on the nested class itself, so each nested Parcelable needs its
         * own. DefaultPersonImpl holds two more classes named Affinities, so name this one by its
         * outer class.
         */
        public static final AffinitiesCreator2 CREATOR = new AffinitiesCreator2();

        public final java.util.Set presentFields;
        public final int versionCode;
        public final String key;
        public final double value;

        public Affinities(java.util.Set presentFields, int versionCode, String key, double value) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.key = key;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AffinitiesCreator2.writeAffinities(this, dest);
        }
    }
}
