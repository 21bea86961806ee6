package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A field of the account upgrade form, read and written as a safe parcel; the layout is in AccountFieldCreator. */
public class AccountField implements Parcelable {
    /**
     * A form field as the upgrade server sends it. presentFields, the lists and the nested
     * entities are all held by reference, not copied.
     */
    public static final AccountFieldCreator CREATOR = new AccountFieldCreator();

    public final Set presentFields;
    public final int versionCode;
    public final List choices;
    public final boolean primary;
    public final String name;
    public final AccountField.LabelEntity label;
    public final boolean hidden;
    public final List options;
    public final String type;
    public final AccountField.ValueEntity value;
    public final String description;

    /**
     * The argument order must match the order in which AccountFieldCreator passes the values it
     * read.
     */
    public AccountField(Set presentFields, int versionCode, List choices, boolean primary, String name, AccountField.LabelEntity label, boolean hidden, List options, String type, AccountField.ValueEntity value, String description) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.choices = choices;
        this.primary = primary;
        this.name = name;
        this.label = label;
        this.hidden = hidden;
        this.options = options;
        this.type = type;
        this.value = value;
        this.description = description;
    }

    /**
     * For fields built locally. It fixes versionCode at 1.
     */
    public AccountField(Set presentFields, List choices, boolean primary, String name, AccountField.LabelEntity label, boolean hidden, List options, String type, AccountField.ValueEntity value, String description) {
        this(presentFields, 1, choices, primary, name, label, hidden, options, type, value, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on, as ValueEntity also does. The other nested writers take only the
        // entity and parcel.
        AccountFieldCreator.writeToParcel(this, dest, flags);
    }

    /**
     * One error about a field: its message, location and references.
     */
    public static class ErrorsEntity implements Parcelable {
        public static final ErrorsEntityCreator CREATOR = new ErrorsEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final String message;
        public final List references;
        public final String location;

        public ErrorsEntity(Set presentFields, int versionCode, String message, List references, String location) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.message = message;
            this.references = references;
            this.location = location;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ErrorsEntityCreator.writeToParcel(this, dest);
        }

        /**
         * Same fields as LabelEntity.ReferencesEntity but a separate class with its own creator.
         * The two share a simple name, so imports must name the outer class.
         */
        public static class ReferencesEntity implements Parcelable {
            public static final ErrorsReferencesEntityCreator CREATOR = new ErrorsReferencesEntityCreator();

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
                ErrorsReferencesEntityCreator.writeToParcel(this, dest);
            }
        }
    }

    /**
     * The label of a field, with references and a type.
     */
    public static class LabelEntity implements Parcelable {
        public static final LabelEntityCreator CREATOR = new LabelEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final List references;
        public final String type;

        public LabelEntity(Set presentFields, int versionCode, List references, String type) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.references = references;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            LabelEntityCreator.writeToParcel(this, dest);
        }

        /**
         * Written by LabelReferencesEntityCreator, not the errors creator, so a change to one
         * reference class leaves the other's layout alone.
         */
        public static class ReferencesEntity implements Parcelable {
            public static final LabelReferencesEntityCreator CREATOR = new LabelReferencesEntityCreator();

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
                LabelReferencesEntityCreator.writeToParcel(this, dest);
            }
        }
    }

    /**
     * One choice of a field, with its label and the value sent back.
     */
    public static class OptionsEntity implements Parcelable {
        public static final OptionsEntityCreator CREATOR = new OptionsEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final String label;
        public final String value;

        public OptionsEntity(Set presentFields, int versionCode, String label, String value) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.label = label;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            OptionsEntityCreator.writeToParcel(this, dest);
        }
    }

    /**
     * The current value of a field. It may be a checkbox state, a key and value pair, or a name in
     * details.
     */
    public static class ValueEntity implements Parcelable {
        public static final ValueEntityCreator CREATOR = new ValueEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final boolean checked;
        public final String description;
        public final AccountField.ValueEntity.NameEntity details;
        public final String key;
        public final String value;

        public ValueEntity(Set presentFields, int versionCode, boolean checked, String description, AccountField.ValueEntity.NameEntity details, String key, String value) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.checked = checked;
            this.description = description;
            this.details = details;
            this.key = key;
            this.value = value;
        }

        /**
         * For values built locally. It fixes versionCode at 1.
         */
        public ValueEntity(Set presentFields, boolean checked, String description, AccountField.ValueEntity.NameEntity details, String key, String value) {
            this(presentFields, 1, checked, description, details, key, value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags reach the writer, which also writes the nested details.
            ValueEntityCreator.writeToParcel(this, dest, flags);
        }

        /**
         * The name split into a primary and a secondary part.
         */
        public static class NameEntity implements Parcelable {
            public static final NameEntityCreator CREATOR = new NameEntityCreator();

            public final Set presentFields;
            public final int versionCode;
            public final String primaryName;
            public final String secondaryName;

            public NameEntity(Set presentFields, int versionCode, String primaryName, String secondaryName) {
                this.presentFields = presentFields;
                this.versionCode = versionCode;
                this.primaryName = primaryName;
                this.secondaryName = secondaryName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Unlike its siblings, this creator's writer is named writeNameEntityToParcel.
                NameEntityCreator.writeNameEntityToParcel(this, dest);
            }
        }
    }
}
