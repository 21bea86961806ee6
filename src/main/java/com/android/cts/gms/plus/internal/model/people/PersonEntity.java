package com.android.cts.gms.plus.internal.model.people;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PersonEntityCreator. */
public class PersonEntity implements Parcelable {
    public static final PersonEntityCreator CREATOR = new PersonEntityCreator();

    /**
     * Ids of the fields that hold a value. The version code counts as id 1.
     */
    public final Set presentFields;
    public final int versionCode;
    public final String stringField2;
    public final PersonEntity.AgeRangeEntity ageRange;
    public final String stringField4;
    public final String stringField5;
    public final int intField6;
    public final PersonEntity.CoverEntity cover;
    public final String stringField8;
    public final String stringField9;
    public final int intField12;
    public final String stringField14;
    public final PersonEntity.ImageEntity image;
    public final boolean booleanField16;
    public final String stringField18;
    public final PersonEntity.NameEntity name;
    public final String stringField20;
    /**
     * Id 21 is the object type: 0 for a person, 1 for a page, as the short constructor documents.
     * No range is checked.
     */
    public final int intField21;
    public final List organizations;
    public final List placesLived;
    public final int intField24;
    public final int intField25;
    public final String stringField26;
    public final String stringField27;
    public final List urls;
    public final boolean booleanField29;

    public PersonEntity(Set presentFields, int versionCode, String stringField2, PersonEntity.AgeRangeEntity ageRange, String stringField4, String stringField5, int intField6, PersonEntity.CoverEntity cover, String stringField8, String stringField9, int intField12, String stringField14, PersonEntity.ImageEntity image, boolean booleanField16, String stringField18, PersonEntity.NameEntity name, String stringField20, int intField21, List organizations, List placesLived, int intField24, int intField25, String stringField26, String stringField27, List urls, boolean booleanField29) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.stringField2 = stringField2;
        this.ageRange = ageRange;
        this.stringField4 = stringField4;
        this.stringField5 = stringField5;
        this.intField6 = intField6;
        this.cover = cover;
        this.stringField8 = stringField8;
        this.stringField9 = stringField9;
        this.intField12 = intField12;
        this.stringField14 = stringField14;
        this.image = image;
        this.booleanField16 = booleanField16;
        this.stringField18 = stringField18;
        this.name = name;
        this.stringField20 = stringField20;
        this.intField21 = intField21;
        this.organizations = organizations;
        this.placesLived = placesLived;
        this.intField24 = intField24;
        this.intField25 = intField25;
        this.stringField26 = stringField26;
        this.stringField27 = stringField27;
        this.urls = urls;
        this.booleanField29 = booleanField29;
    }

    /**
     * A person as a people row gives it: display name (9), id (14), image (15), object type (21:
     * 0 person, 1 page) and profile URL (27). The ids follow the fields' names in alphabetical
     * order, as every type that PersonEntityCreator reads for them shows.
     */
    public PersonEntity(String displayName, String personId, ImageEntity image, int objectType, String url) {
        // Id 1 is listed with the five given fields because the version code is set to 1. All
        // other arguments get their type's default: null, 0 or false. The ids are listed even when
        // a value is null. For example, passing a null image still puts 15 in the set.
        this(fieldIds(1, 9, 14, 15, 21, 27), 1, null, null, null, null, 0, null, null, displayName, 0,
                personId, image, false, null, null, null, objectType, null, null, 0, 0, null, url, null,
                false);
    }

    /**
     * Copies the ids into a new, mutable HashSet. Duplicates collapse, so fieldIds(1, 1, 2) holds
     * two entries. No arguments give an empty set.
     */
    static Set<Integer> fieldIds(Integer... ids) {
        return new java.util.HashSet<>(java.util.Arrays.asList(ids));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags go to the writer, which has nested parcelables such as cover, image and name to
        // write.
        PersonEntityCreator.writePersonEntity(this, dest, flags);
    }

    public static class AgeRangeEntity implements Parcelable {
        public static final AgeRangeEntityCreator CREATOR = new AgeRangeEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final int intField2;
        public final int intField3;

        /**
         * Stored as given. The set is shared with the caller, not copied.
         */
        public AgeRangeEntity(Set presentFields, int versionCode, int intField2, int intField3) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.intField2 = intField2;
            this.intField3 = intField3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The writer takes no flags. This entity holds only ints and a set, with no nested
            // parcelable to pass them to.
            AgeRangeEntityCreator.writeAgeRangeEntity(this, dest);
        }
    }

    public static class CoverEntity implements Parcelable {
        public static final CoverEntityCreator CREATOR = new CoverEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final PersonEntity.CoverEntity.CoverInfoEntity coverInfo;
        public final PersonEntity.CoverEntity.CoverPhotoEntity coverPhoto;
        public final int layout;

        /**
         * Stored as given. Cover info and cover photo may be null, and nothing here checks them.
         */
        public CoverEntity(Set presentFields, int versionCode, PersonEntity.CoverEntity.CoverInfoEntity coverInfo, PersonEntity.CoverEntity.CoverPhotoEntity coverPhoto, int layout) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.coverInfo = coverInfo;
            this.coverPhoto = coverPhoto;
            this.layout = layout;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Flags are passed on because cover info and cover photo are nested parcelables.
            CoverEntityCreator.writeCoverEntity(this, dest, flags);
        }

        public static class CoverInfoEntity implements Parcelable {
            public static final CoverInfoEntityCreator CREATOR = new CoverInfoEntityCreator();

            public final Set presentFields;
            public final int versionCode;
            public final int intField2;
            public final int intField3;

            public CoverInfoEntity(Set presentFields, int versionCode, int intField2, int intField3) {
                this.presentFields = presentFields;
                this.versionCode = versionCode;
                this.intField2 = intField2;
                this.intField3 = intField3;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // No flags: this entity holds only ints and a set.
                CoverInfoEntityCreator.writeCoverInfoEntity(this, dest);
            }
        }

        public static class CoverPhotoEntity implements Parcelable {
            public static final CoverPhotoEntityCreator CREATOR = new CoverPhotoEntityCreator();

            public final Set presentFields;
            public final int versionCode;
            public final int intField2;
            public final String stringField3;
            public final int intField4;

            public CoverPhotoEntity(Set presentFields, int versionCode, int intField2, String stringField3, int intField4) {
                this.presentFields = presentFields;
                this.versionCode = versionCode;
                this.intField2 = intField2;
                this.stringField3 = stringField3;
                this.intField4 = intField4;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // No flags: this entity holds only ints, a string and a set.
                CoverPhotoEntityCreator.writeCoverPhotoEntity(this, dest);
            }
        }
    }

    public static class ImageEntity implements Parcelable, com.android.cts.gms.plus.model.person.PersonImage {
        public static final ImageEntityCreator CREATOR = new ImageEntityCreator();

        public final Set presentFields;
        public final int versionCode;
        public final String stringField2;

        /** An image by its URL (field 2). */
        public ImageEntity(String url) {
            // Marks version code 1 as id 1 and the URL as id 2. A null URL still lists id 2.
            this(fieldIds(1, 2), 1, url);
        }

        @Override
        public String getImageUrl() {
            // Field 2 is the image URL, as the one-argument constructor sets it.
            return stringField2;
        }

        @Override
        public Object freeze() {
            // Returns itself because the data sits in final fields of this object, not in a buffer
            // row. The set, though, is shared with whoever built the entity.
            return this;
        }

        @Override
        public boolean isDataValid() {
            // Always true, since the data lives in this object's own fields.
            return true;
        }

        /**
         * Stored as given. A set that does not match which fields are non-null is accepted without
         * complaint.
         */
        public ImageEntity(Set presentFields, int versionCode, String stringField2) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.stringField2 = stringField2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ImageEntityCreator.writeImageEntity(this, dest);
        }
    }

    public static class NameEntity implements Parcelable {
        public static final NameEntityCreator CREATOR = new NameEntityCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String familyName;
        public final String formattedName;
        public final String givenName;
        public final String honorificPrefix;
        public final String middleName;
        public final String honorificSuffix;

        /**
         * Uses indicatorSet where the outer types use presentFields. The constructor stores it as
         * given, like the others.
         */
        public NameEntity(Set indicatorSet, int versionCode, String familyName, String formattedName, String givenName, String honorificPrefix, String middleName, String honorificSuffix) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.familyName = familyName;
            this.formattedName = formattedName;
            this.givenName = givenName;
            this.honorificPrefix = honorificPrefix;
            this.middleName = middleName;
            this.honorificSuffix = honorificSuffix;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // No flags: all fields here are strings, an int and a set.
            NameEntityCreator.writeToParcel(this, dest);
        }
    }

    public static class OrganizationsEntity implements Parcelable {
        public static final OrganizationsEntityCreator CREATOR = new OrganizationsEntityCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String name;
        public final String department;
        public final String title;
        public final String startDate;
        public final String endDate;
        public final boolean isPrimary;
        public final String description;
        public final String location;
        public final int type;

        /**
         * Dates are plain strings and are never parsed. type is an int whose range is not checked.
         */
        public OrganizationsEntity(Set indicatorSet, int versionCode, String name, String department, String title, String startDate, String endDate, boolean isPrimary, String description, String location, int type) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.name = name;
            this.department = department;
            this.title = title;
            this.startDate = startDate;
            this.endDate = endDate;
            this.isPrimary = isPrimary;
            this.description = description;
            this.location = location;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // No flags: this entity holds no nested parcelable.
            OrganizationsEntityCreator.writeToParcel(this, dest);
        }
    }

    public static class PlacesLivedEntity implements Parcelable {
        public static final PlacesLivedEntityCreator CREATOR = new PlacesLivedEntityCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final boolean primary;
        public final String placeLocation;

        public PlacesLivedEntity(Set indicatorSet, int versionCode, boolean primary, String placeLocation) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.primary = primary;
            this.placeLocation = placeLocation;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // No flags: this entity holds no nested parcelable.
            PlacesLivedEntityCreator.writeToParcel(this, dest);
        }
    }

    public static class UrlsEntity implements Parcelable {
        public static final UrlsEntityCreator CREATOR = new UrlsEntityCreator();

        /** The value written for field 3, which the reader drops: a fixed 0. */
        static int getConstantValue() {
            return 0;
        }

        public final Set indicatorSet;
        public final int versionCode;
        public final String label;
        public final int type;
        public final String value;

        /**
         * Holds no field for id 3. That id exists only on the wire, through getConstantValue().
         */
        public UrlsEntity(Set indicatorSet, int versionCode, String label, int type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.label = label;
            this.type = type;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // No flags: this entity holds no nested parcelable.
            UrlsEntityCreator.writeToParcel(this, dest);
        }
    }
}
