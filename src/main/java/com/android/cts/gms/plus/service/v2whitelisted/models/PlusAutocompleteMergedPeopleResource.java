package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PlusAutocompleteMergedPeopleResourceCreator. */
public class PlusAutocompleteMergedPeopleResource implements Parcelable {
    /**
     * The platform reads this type back through CREATOR. writeToParcel hands off to the same
     * creator, so both directions share one field layout.
     */
    public static final PlusAutocompleteMergedPeopleResourceCreator CREATOR = new PlusAutocompleteMergedPeopleResourceCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final List items;
    public final String nextPageToken;

    public PlusAutocompleteMergedPeopleResource(Set indicatorSet, int versionCode, List items, String nextPageToken) {
        // The constructor stores the caller's set, list and strings as given, without copying
        // them.
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public int describeContents() {
        // Reports that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed on here, while Items passes its flags to its own creator.
        PlusAutocompleteMergedPeopleResourceCreator.writePlusAutocompleteMergedPeopleResource(this, dest);
    }

    /**
     * A nested parcelable with its own creator and its own field layout.
     */
    public static class Items implements Parcelable {
        public static final PlusAutocompleteMergedPeopleResourceItemsCreator CREATOR = new PlusAutocompleteMergedPeopleResourceItemsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Person person;
        public final String label;
        public final String value;

        public Items(Set indicatorSet, int versionCode, Person person, String label, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.person = person;
            this.label = label;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlusAutocompleteMergedPeopleResourceItemsCreator.writePlusAutocompleteMergedPeopleResourceItems(this, dest, flags);
        }
    }
}
