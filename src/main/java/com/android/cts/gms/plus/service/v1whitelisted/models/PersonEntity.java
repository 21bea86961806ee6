package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PersonEntityCreator. */
public class PersonEntity implements Parcelable {
    public static final PersonEntityCreator CREATOR = new PersonEntityCreator();

    public final Set presentFields;
    public final int versionCode;
    public final String id;
    public final List emails;
    public final String displayName;
    public final String tagline;
    public final PersonEntity.ImageEntity image;
    public final PersonEntity.NameEntity name;
    public final String birthday;
    public final PersonEntity.StatusForViewerEntity statusForViewer;
    public final String aboutMe;
    public final String url;

    /**
     * All twelve values are kept as given. emails is a raw List whose element type is not checked
     * here.
     */
    public PersonEntity(Set presentFields, int versionCode, String id, List emails, String displayName, String tagline, PersonEntity.ImageEntity image, PersonEntity.NameEntity name, String birthday, PersonEntity.StatusForViewerEntity statusForViewer, String aboutMe, String url) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.id = id;
        this.emails = emails;
        this.displayName = displayName;
        this.tagline = tagline;
        this.image = image;
        this.name = name;
        this.birthday = birthday;
        this.statusForViewer = statusForViewer;
        this.aboutMe = aboutMe;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on because this entity holds the nested image, name and
        // statusForViewer entities.
        PersonEntityCreator.writePersonEntity(this, dest, flags);
    }

    /**
     * A nested model with its own creator, field set and version code. It is written separately
     * from PersonEntity's own layout.
     */
    public static class EmailsEntity implements Parcelable {
        public static final PersonEmailsEntityCreator CREATOR = new PersonEmailsEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final String label;
        public final String value;

        public EmailsEntity(Set presentFields, int versionCode, String label, String value) {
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
            // The flags are not passed to this creator.
            PersonEmailsEntityCreator.writeEmailsEntity(this, dest);
        }
    }

    /**
     * A nested model with its own creator. url and type are stored unchecked and may be null.
     */
    public static class ImageEntity implements Parcelable {
        public static final PersonImageEntityCreator CREATOR = new PersonImageEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final String url;
        public final String type;

        public ImageEntity(Set presentFields, int versionCode, String url, String type) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.url = url;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are not passed to this creator.
            PersonImageEntityCreator.writeImageEntity(this, dest);
        }
    }

    /**
     * This holds only its field set and version code. No name parts are stored in this class.
     */
    public static class NameEntity implements Parcelable {
        public static final PersonNameEntityCreator CREATOR = new PersonNameEntityCreator();

        public final Set presentFields;
        public final int versionCode;

        public NameEntity(Set presentFields, int versionCode) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are not passed to this creator.
            PersonNameEntityCreator.writeNameEntity(this, dest);
        }
    }

    /**
     * sharingAllowed is a primitive, so it can never be null, unlike the string fields of the
     * outer entity.
     */
    public static class StatusForViewerEntity implements Parcelable {
        public static final PersonStatusForViewerEntityCreator CREATOR = new PersonStatusForViewerEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final boolean sharingAllowed;

        public StatusForViewerEntity(Set presentFields, int versionCode, boolean sharingAllowed) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.sharingAllowed = sharingAllowed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are not passed to this creator.
            PersonStatusForViewerEntityCreator.writeStatusForViewerEntity(this, dest);
        }
    }
}
