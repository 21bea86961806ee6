package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in UpgradeAccountEntityCreator. */
public class UpgradeAccountEntity implements Parcelable {
    public static final UpgradeAccountEntityCreator CREATOR = new UpgradeAccountEntityCreator();

    public final Set setFields;
    public final int versionCode;
    public final DescriptionEntity description;
    public final FormEntity form;
    public final String title;

    /**
     * description and form are nested entities stored unchecked, so either may be null. title is
     * kept as given.
     */
    public UpgradeAccountEntity(Set setFields, int versionCode, DescriptionEntity description, FormEntity form, String title) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.description = description;
        this.form = form;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on because this entity holds the nested description and form.
        UpgradeAccountEntityCreator.writeToParcel(this, dest, flags);
    }

    /**
     * A nested model with its own creator, field set and version code. references is a raw List
     * whose element type is not checked here.
     */
    public static class DescriptionEntity implements Parcelable {
        public static final UpgradeAccountDescriptionEntityCreator CREATOR = new UpgradeAccountDescriptionEntityCreator();

        public final Set setFields;
        public final int versionCode;
        public final String title;
        public final List references;
        public final String body;

        public DescriptionEntity(Set setFields, int versionCode, String title, List references, String body) {
            this.setFields = setFields;
            this.versionCode = versionCode;
            this.title = title;
            this.references = references;
            this.body = body;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are not passed to this creator, even though this entity holds a list.
            UpgradeAccountDescriptionEntityCreator.writeToParcel(this, dest);
        }

        /**
         * This is nested two deep. Its creator, DescriptionReferencesEntityCreator, is named for
         * DescriptionEntity rather than the outer class, so look for its layout under that name.
         */
        public static class ReferencesEntity implements Parcelable {
            public static final DescriptionReferencesEntityCreator CREATOR = new DescriptionReferencesEntityCreator();

            public final Set presentFields;
            public final int versionCode;
            public final String url;
            public final String label;
            public final String subtitle;

            public ReferencesEntity(Set presentFields, int versionCode, String url, String label, String subtitle) {
                this.presentFields = presentFields;
                this.versionCode = versionCode;
                this.url = url;
                this.label = label;
                this.subtitle = subtitle;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flags are not passed to this creator.
                DescriptionReferencesEntityCreator.writeToParcel(this, dest);
            }
        }
    }

    /**
     * A nested model with its own creator. fields is a raw List kept by reference.
     */
    public static class FormEntity implements Parcelable {
        public static final FormEntityCreator CREATOR = new FormEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final List fields;

        public FormEntity(Set presentFields, int versionCode, List fields) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.fields = fields;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are not passed to this creator.
            FormEntityCreator.writeToParcel(this, dest);
        }
    }
}
