package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PersonCreator. */
public class Person implements Parcelable {
    /**
     * Android rebuilds a Person, with every nested model, through this public static CREATOR
     * field.
     */
    public static final PersonCreator CREATOR = new PersonCreator();

    /**
     * Marks which fields were sent. hasMemberships reads presence from this set, not from whether
     * memberships is null.
     */
    public final Set indicatorSet;
    public final int versionCode;
    public final List abouts;
    public final List addresses;
    public final String ageRange;
    public final List birthdays;
    public final List braggingRights;
    public final List coverPhotos;
    public final List customFields;
    public final List emails;
    public final String etag;
    public final List events;
    public final List fileAs;
    public final List genders;
    public final String id;
    public final List images;
    public final List instantMessaging;
    public final String language;
    public final Person.LegacyFields legacyFields;
    public final List linkedPeople;
    public final List memberships;
    public final Person.Metadata metadata;
    public final List names;
    public final List nicknames;
    public final List occupations;
    public final List organizations;
    public final List peopleInCommon;
    public final List phoneNumbers;
    public final List placesLived;
    public final String profileUrl;
    public final List relations;
    public final List relationshipInterests;
    public final List relationshipStatuses;
    public final List skills;
    public final Person.SortKeys sortKeys;
    public final List taglines;
    public final List urls;

    /**
     * All of the lists and nested models are stored by reference, with no copy and no null check.
     */
    public Person(Set indicatorSet, int versionCode, List abouts, List addresses, String ageRange, List birthdays, List braggingRights, List coverPhotos, List customFields, List emails, String etag, List events, List fileAs, List genders, String id, List images, List instantMessaging, String language, Person.LegacyFields legacyFields, List linkedPeople, List memberships, Person.Metadata metadata, List names, List nicknames, List occupations, List organizations, List peopleInCommon, List phoneNumbers, List placesLived, String profileUrl, List relations, List relationshipInterests, List relationshipStatuses, List skills, Person.SortKeys sortKeys, List taglines, List urls) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.abouts = abouts;
        this.addresses = addresses;
        this.ageRange = ageRange;
        this.birthdays = birthdays;
        this.braggingRights = braggingRights;
        this.coverPhotos = coverPhotos;
        this.customFields = customFields;
        this.emails = emails;
        this.etag = etag;
        this.events = events;
        this.fileAs = fileAs;
        this.genders = genders;
        this.id = id;
        this.images = images;
        this.instantMessaging = instantMessaging;
        this.language = language;
        this.legacyFields = legacyFields;
        this.linkedPeople = linkedPeople;
        this.memberships = memberships;
        this.metadata = metadata;
        this.names = names;
        this.nicknames = nicknames;
        this.occupations = occupations;
        this.organizations = organizations;
        this.peopleInCommon = peopleInCommon;
        this.phoneNumbers = phoneNumbers;
        this.placesLived = placesLived;
        this.profileUrl = profileUrl;
        this.relations = relations;
        this.relationshipInterests = relationshipInterests;
        this.relationshipStatuses = relationshipStatuses;
        this.skills = skills;
        this.sortKeys = sortKeys;
        this.taglines = taglines;
        this.urls = urls;
    }

    /**
     * The person of the people server's JSON: its id (field 14), its display name as its one name
     * (23) and the circles it is in, one membership each (21).
     */
    public static Person fromJson(org.json.JSONObject json) {
        // Field 14 is marked whatever the JSON holds. A missing "id" still counts as present, and
        // id is then null through optString's null fallback.
        java.util.Set<Integer> fields = new java.util.HashSet<>();
        fields.add(14);
        // names and memberships stay null, not empty, when the JSON lacks them. Callers must check
        // for null before iterating.
        java.util.List<Names> names = null;
        if (json.has("displayName")) {
            fields.add(23);
            java.util.Set<Integer> nameFields = new java.util.HashSet<>();
            // Only displayName is filled in, and the name's own set marks id 12 alone.
            nameFields.add(12);
            names = new java.util.ArrayList<>();
            // A name built here gets version 1. The value is the JSON's displayName, with every
            // other part of the name null.
            names.add(new Names(nameFields, 1, null, null, null, null, null, null, null, null, null,
                    json.optString("displayName"), null, null));
        }
        java.util.List<Memberships> memberships = null;
        // optJSONArray gives null when "memberships" is missing or is not an array.
        org.json.JSONArray circles = json.optJSONArray("memberships");
        if (circles != null) {
            // An empty array still marks field 21 and yields an empty list.
            fields.add(21);
            // One set object is shared by every Memberships built below. Changing it through one
            // entry changes all of them.
            java.util.Set<Integer> membershipFields = new java.util.HashSet<>();
            membershipFields.add(2);
            memberships = new java.util.ArrayList<>();
            for (int i = 0; i < circles.length(); i++) {
                // Each element must be a JSON object, because optJSONObject gives null otherwise
                // and optString is then called on it. A missing circleId becomes the empty string,
                // org.json's optString default.
                memberships.add(new Memberships(membershipFields, 1,
                        circles.optJSONObject(i).optString("circleId"), null, null, null));
            }
        }
        // Every other field stays null and versionCode is 1.
        return new Person(fields, 1, null, null, null, null, null, null, null, null, null, null,
                null, null, json.optString("id", null), null, null, null, null, null, memberships,
                null, names, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /** Whether the person's circles (field 21) were sent. */
    public boolean hasMemberships() {
        // After fromJson, this is true for an empty "memberships" array and false when the key is
        // missing or is not an array.
        return indicatorSet.contains(21);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags go on to PersonCreator, which writes the many nested models. The field order there
        // must match the reading side.
        PersonCreator.writePersonToParcel(this, dest, flags);
    }

    /**
     * A free-text entry about the person. type and value are strings stored unchecked, and
     * metadata is a nested Mergedpeoplemetadata.
     */
    public static class Abouts implements Parcelable {
        public static final PersonAboutsCreator CREATOR = new PersonAboutsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String type;
        public final String value;

        public Abouts(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.type = type;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PersonAboutsCreator.writeAboutsToParcel(this, dest, flags);
        }
    }

    /**
     * An address that keeps both structured parts and a single value. The parts are stored
     * independently, and none are checked against value or against each other.
     */
    public static class Addresses implements Parcelable {
        public static final AddressesCreator CREATOR = new AddressesCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String city;
        public final String country;
        public final String countryCode;
        public final String extendedAddress;
        public final Mergedpeoplemetadata metadata;
        public final String poBox;
        public final String postalCode;
        public final String region;
        public final String streetAddress;
        public final String type;
        public final String value;

        public Addresses(Set indicatorSet, int versionCode, String city, String country, String countryCode, String extendedAddress, Mergedpeoplemetadata metadata, String poBox, String postalCode, String region, String streetAddress, String type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.city = city;
            this.country = country;
            this.countryCode = countryCode;
            this.extendedAddress = extendedAddress;
            this.metadata = metadata;
            this.poBox = poBox;
            this.postalCode = postalCode;
            this.region = region;
            this.streetAddress = streetAddress;
            this.type = type;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AddressesCreator.writeAddresses(this, dest, flags);
        }
    }

    /**
     * date is a String that is never parsed here, so any format passes through as given.
     */
    public static class Birthdays implements Parcelable {
        public static final BirthdaysCreator CREATOR = new BirthdaysCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String date;
        public final Mergedpeoplemetadata metadata;

        public Birthdays(Set indicatorSet, int versionCode, String date, Mergedpeoplemetadata metadata) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.date = date;
            this.metadata = metadata;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            BirthdaysCreator.writeBirthdays(this, dest, flags);
        }
    }

    /**
     * One entry with its own metadata. value is plain text, stored as given.
     */
    public static class BraggingRights implements Parcelable {
        public static final BraggingRightsCreator CREATOR = new BraggingRightsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String value;

        public BraggingRights(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            BraggingRightsCreator.writeBraggingRights(this, dest, flags);
        }
    }

    /**
     * height and width are ints, so an unsent size reads 0 and negative sizes are kept. isDefault
     * reads false when unsent, and only indicatorSet tells the difference.
     */
    public static class CoverPhotos implements Parcelable {
        public static final CoverPhotosCreator CREATOR = new CoverPhotosCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final int height;
        public final String id;
        public final boolean isDefault;
        public final Mergedpeoplemetadata metadata;
        public final String url;
        public final int width;

        public CoverPhotos(Set indicatorSet, int versionCode, int height, String id, boolean isDefault, Mergedpeoplemetadata metadata, String url, int width) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.height = height;
            this.id = id;
            this.isDefault = isDefault;
            this.metadata = metadata;
            this.url = url;
            this.width = width;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CoverPhotosCreator.writeCoverPhotos(this, dest, flags);
        }
    }

    /**
     * A key and value pair with no metadata. Its write takes no flags because it holds no nested
     * model.
     */
    public static class CustomFields implements Parcelable {
        public static final CustomFieldsCreator CREATOR = new CustomFieldsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String key;
        public final String value;

        public CustomFields(Set indicatorSet, int versionCode, String key, String value) {
            this.indicatorSet = indicatorSet;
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
            CustomFieldsCreator.writeCustomFields(this, dest);
        }
    }

    /**
     * An email entry. formattedType and type are stored separately and are not kept in step with
     * each other.
     */
    public static class Emails implements Parcelable {
        public static final EmailsCreator CREATOR = new EmailsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String formattedType;
        public final Mergedpeoplemetadata metadata;
        public final String type;
        public final String value;

        public Emails(Set indicatorSet, int versionCode, String formattedType, Mergedpeoplemetadata metadata, String type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.formattedType = formattedType;
            this.metadata = metadata;
            this.type = type;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            EmailsCreator.writeEmails(this, dest, flags);
        }
    }

    /**
     * date is a String that is not parsed. formattedType and type are independent strings.
     */
    public static class Events implements Parcelable {
        public static final EventsCreator CREATOR = new EventsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String date;
        public final String formattedType;
        public final Mergedpeoplemetadata metadata;
        public final String type;

        public Events(Set indicatorSet, int versionCode, String date, String formattedType, Mergedpeoplemetadata metadata, String type) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.date = date;
            this.formattedType = formattedType;
            this.metadata = metadata;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            EventsCreator.writeEvents(this, dest, flags);
        }
    }

    /**
     * One entry with its own metadata. value is stored as given, and null is accepted.
     */
    public static class FileAs implements Parcelable {
        public static final FileAsCreator CREATOR = new FileAsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String value;

        public FileAs(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            FileAsCreator.writeFileAs(this, dest, flags);
        }
    }

    /**
     * formattedValue and value are separate strings, and neither is derived from the other here.
     */
    public static class Genders implements Parcelable {
        public static final GendersCreator CREATOR = new GendersCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String formattedValue;
        public final Mergedpeoplemetadata metadata;
        public final String value;

        public Genders(Set indicatorSet, int versionCode, String formattedValue, Mergedpeoplemetadata metadata, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.formattedValue = formattedValue;
            this.metadata = metadata;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            GendersCreator.writeGenders(this, dest, flags);
        }
    }

    /**
     * isDefault is a primitive boolean, so it reads false when unsent. url is stored as a plain
     * string.
     */
    public static class Images implements Parcelable {
        public static final ImagesCreator CREATOR = new ImagesCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final boolean isDefault;
        public final Mergedpeoplemetadata metadata;
        public final String url;

        public Images(Set indicatorSet, int versionCode, boolean isDefault, Mergedpeoplemetadata metadata, String url) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.isDefault = isDefault;
            this.metadata = metadata;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ImagesCreator.writeImages(this, dest, flags);
        }
    }

    /**
     * Protocol and type each come as a raw string and a formatted string, stored separately with
     * no check between them.
     */
    public static class InstantMessaging implements Parcelable {
        public static final InstantMessagingCreator CREATOR = new InstantMessagingCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String formattedProtocol;
        public final String formattedType;
        public final Mergedpeoplemetadata metadata;
        public final String protocol;
        public final String type;
        public final String value;

        public InstantMessaging(Set indicatorSet, int versionCode, String formattedProtocol, String formattedType, Mergedpeoplemetadata metadata, String protocol, String type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.formattedProtocol = formattedProtocol;
            this.formattedType = formattedType;
            this.metadata = metadata;
            this.protocol = protocol;
            this.type = type;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            InstantMessagingCreator.writeInstantMessaging(this, dest, flags);
        }
    }

    /**
     * A single string value with no metadata. Its write passes no flags.
     */
    public static class LegacyFields implements Parcelable {
        public static final LegacyFieldsCreator CREATOR = new LegacyFieldsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String value;

        public LegacyFields(Set indicatorSet, int versionCode, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            LegacyFieldsCreator.writeLegacyFields(this, dest);
        }
    }

    /**
     * fromJson fills only circleId, leaving contactGroupId, metadata and systemContactGroupId
     * null.
     */
    public static class Memberships implements Parcelable {
        public static final MembershipsCreator CREATOR = new MembershipsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String circleId;
        public final String contactGroupId;
        public final Mergedpeoplemetadata metadata;
        public final String systemContactGroupId;

        public Memberships(Set indicatorSet, int versionCode, String circleId, String contactGroupId, Mergedpeoplemetadata metadata, String systemContactGroupId) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.circleId = circleId;
            this.contactGroupId = contactGroupId;
            this.metadata = metadata;
            this.systemContactGroupId = systemContactGroupId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            MembershipsCreator.writeMemberships(this, dest, flags);
        }
    }

    /**
     * The person's metadata. Its primitives (isVerified, isBlocked, isDefault and lastUpdated)
     * cannot be null, so presentFields alone tells an unsent value from false or 0.
     */
    public static class Metadata implements Parcelable {
        public static final PersonMetadataCreator CREATOR = new PersonMetadataCreator();

        public final Set presentFields;
        public final int versionCode;
        public final List affinities;
        public final List sourceIds;
        public final List urls;
        public final boolean isVerified;
        public final List emails;
        public final List phones;
        public final String displayName;
        public final boolean isBlocked;
        public final List addresses;
        public final Person.Metadata.IdentityInfo identityInfo;
        public final boolean isDefault;
        public final List tags;
        /**
         * A long stored as given, with no unit or range enforced here.
         */
        public final long lastUpdated;
        public final String sortKey;
        public final String nickname;
        public final List labels;
        public final String ownerId;
        public final Person.Metadata.ProfileOwnerStats profileOwnerStats;

        public Metadata(Set presentFields, int versionCode, List affinities, List sourceIds, List urls, boolean isVerified, List emails, List phones, String displayName, boolean isBlocked, List addresses, Person.Metadata.IdentityInfo identityInfo, boolean isDefault, List tags, long lastUpdated, String sortKey, String nickname, List labels, String ownerId, Person.Metadata.ProfileOwnerStats profileOwnerStats) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.affinities = affinities;
            this.sourceIds = sourceIds;
            this.urls = urls;
            this.isVerified = isVerified;
            this.emails = emails;
            this.phones = phones;
            this.displayName = displayName;
            this.isBlocked = isBlocked;
            this.addresses = addresses;
            this.identityInfo = identityInfo;
            this.isDefault = isDefault;
            this.tags = tags;
            this.lastUpdated = lastUpdated;
            this.sortKey = sortKey;
            this.nickname = nickname;
            this.labels = labels;
            this.ownerId = ownerId;
            this.profileOwnerStats = profileOwnerStats;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PersonMetadataCreator.writeMetadata(this, dest, flags);
        }

        /**
         * score is a double stored unchecked, so NaN or a negative score is kept as given.
         */
        public static class Affinities implements Parcelable {
            public static final PersonMetadataAffinitiesCreator CREATOR = new PersonMetadataAffinitiesCreator();

            public final Set presentFields;
            public final int versionCode;
            public final String type;
            public final String formattedValue;
            public final double score;

            public Affinities(Set presentFields, int versionCode, String type, String formattedValue, double score) {
                this.presentFields = presentFields;
                this.versionCode = versionCode;
                this.type = type;
                this.formattedValue = formattedValue;
                this.score = score;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PersonMetadataAffinitiesCreator.writeAffinities(this, dest);
            }
        }

        /**
         * Holds only a raw list of identity types, stored by reference. Written without flags.
         */
        public static class IdentityInfo implements Parcelable {
            public static final PersonMetadataIdentityInfoCreator CREATOR = new PersonMetadataIdentityInfoCreator();

            public final Set presentFields;
            public final int versionCode;
            public final List identityTypes;

            public IdentityInfo(Set presentFields, int versionCode, List identityTypes) {
                this.presentFields = presentFields;
                this.versionCode = versionCode;
                this.identityTypes = identityTypes;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PersonMetadataIdentityInfoCreator.writeIdentityInfo(this, dest);
            }
        }

        /**
         * viewCount and contactCount are longs that read 0 when unsent. Negative counts are not
         * rejected.
         */
        public static class ProfileOwnerStats implements Parcelable {
            public static final PersonMetadataProfileOwnerStatsCreator CREATOR = new PersonMetadataProfileOwnerStatsCreator();

            public final Set presentFields;
            public final int versionCode;
            public final long viewCount;
            public final long contactCount;

            public ProfileOwnerStats(Set presentFields, int versionCode, long viewCount, long contactCount) {
                this.presentFields = presentFields;
                this.versionCode = versionCode;
                this.viewCount = viewCount;
                this.contactCount = contactCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PersonMetadataProfileOwnerStatsCreator.writeProfileOwnerStats(this, dest);
            }
        }
    }

    /**
     * Every part of the name is optional. fromJson sets only displayName, with 12 as the name's
     * sole field id.
     */
    public static class Names implements Parcelable {
        public static final PersonNamesCreator CREATOR = new PersonNamesCreator();

        public final Set presentFields;
        public final int versionCode;
        public final String givenName;
        public final String familyName;
        public final String middleName;
        public final String honorificPrefix;
        public final String honorificSuffix;
        public final String phoneticGivenName;
        public final Mergedpeoplemetadata metadata;
        public final String phoneticFamilyName;
        public final String phoneticMiddleName;
        public final String displayName;
        public final String unstructuredName;
        public final String alternateName;

        public Names(Set presentFields, int versionCode, String givenName, String familyName, String middleName, String honorificPrefix, String honorificSuffix, String phoneticGivenName, Mergedpeoplemetadata metadata, String phoneticFamilyName, String phoneticMiddleName, String displayName, String unstructuredName, String alternateName) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.givenName = givenName;
            this.familyName = familyName;
            this.middleName = middleName;
            this.honorificPrefix = honorificPrefix;
            this.honorificSuffix = honorificSuffix;
            this.phoneticGivenName = phoneticGivenName;
            this.metadata = metadata;
            this.phoneticFamilyName = phoneticFamilyName;
            this.phoneticMiddleName = phoneticMiddleName;
            this.displayName = displayName;
            this.unstructuredName = unstructuredName;
            this.alternateName = alternateName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PersonNamesCreator.writeNames(this, dest, flags);
        }
    }

    /**
     * stringField3 and stringField4 are plain strings stored alongside the metadata, with no check
     * between them.
     */
    public static class Nicknames implements Parcelable {
        public static final NicknamesCreator CREATOR = new NicknamesCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String stringField3;
        public final String stringField4;

        public Nicknames(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String stringField3, String stringField4) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            NicknamesCreator.writeNicknames(this, dest, flags);
        }
    }

    /**
     * One string, stringField3, with its metadata. It is stored as given.
     */
    public static class Occupations implements Parcelable {
        public static final OccupationsCreator CREATOR = new OccupationsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String stringField3;

        public Occupations(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String stringField3) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.stringField3 = stringField3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            OccupationsCreator.writeOccupations(this, dest, flags);
        }
    }

    /**
     * booleanField2 reads false when unsent, and only indicatorSet tells the difference. The many
     * string fields are stored unchecked.
     */
    public static class Organizations implements Parcelable {
        public static final OrganizationsCreator CREATOR = new OrganizationsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final boolean booleanField2;
        public final String stringField3;
        public final String stringField4;
        public final String stringField5;
        public final String stringField6;
        public final String stringField7;
        public final Mergedpeoplemetadata metadata;
        public final String stringField9;
        public final String stringField10;
        public final String stringField11;
        public final String stringField12;
        public final String stringField13;
        public final String stringField14;

        public Organizations(Set indicatorSet, int versionCode, boolean booleanField2, String stringField3, String stringField4, String stringField5, String stringField6, String stringField7, Mergedpeoplemetadata metadata, String stringField9, String stringField10, String stringField11, String stringField12, String stringField13, String stringField14) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.booleanField2 = booleanField2;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
            this.stringField6 = stringField6;
            this.stringField7 = stringField7;
            this.metadata = metadata;
            this.stringField9 = stringField9;
            this.stringField10 = stringField10;
            this.stringField11 = stringField11;
            this.stringField12 = stringField12;
            this.stringField13 = stringField13;
            this.stringField14 = stringField14;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            OrganizationsCreator.writeOrganizations(this, dest, flags);
        }
    }

    /**
     * extendedData nests a Mergedpeoplephoneextendeddata next to the metadata. The string fields
     * are not checked against it.
     */
    public static class PhoneNumbers implements Parcelable {
        public static final PhoneNumbersCreator CREATOR = new PhoneNumbersCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String stringField2;
        public final Mergedpeoplephoneextendeddata extendedData;
        public final String stringField4;
        public final Mergedpeoplemetadata metadata;
        public final String stringField6;
        public final String stringField7;

        public PhoneNumbers(Set indicatorSet, int versionCode, String stringField2, Mergedpeoplephoneextendeddata extendedData, String stringField4, Mergedpeoplemetadata metadata, String stringField6, String stringField7) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.stringField2 = stringField2;
            this.extendedData = extendedData;
            this.stringField4 = stringField4;
            this.metadata = metadata;
            this.stringField6 = stringField6;
            this.stringField7 = stringField7;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PhoneNumbersCreator.writePhoneNumbers(this, dest, flags);
        }
    }

    /**
     * booleanField2 is a primitive, so an unsent value reads false. stringField4 is stored as
     * given.
     */
    public static class PlacesLived implements Parcelable {
        public static final PlacesLivedCreator CREATOR = new PlacesLivedCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final boolean booleanField2;
        public final Mergedpeoplemetadata metadata;
        public final String stringField4;

        public PlacesLived(Set indicatorSet, int versionCode, boolean booleanField2, Mergedpeoplemetadata metadata, String stringField4) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.booleanField2 = booleanField2;
            this.metadata = metadata;
            this.stringField4 = stringField4;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlacesLivedCreator.writePlacesLived(this, dest, flags);
        }
    }

    /**
     * Three strings and a metadata model, all stored without checks.
     */
    public static class Relations implements Parcelable {
        public static final RelationsCreator CREATOR = new RelationsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String stringField2;
        public final Mergedpeoplemetadata metadata;
        public final String stringField4;
        public final String stringField5;

        public Relations(Set indicatorSet, int versionCode, String stringField2, Mergedpeoplemetadata metadata, String stringField4, String stringField5) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.stringField2 = stringField2;
            this.metadata = metadata;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RelationsCreator.writeRelations(this, dest, flags);
        }
    }

    /**
     * A single string value with its metadata, stored as given.
     */
    public static class RelationshipInterests implements Parcelable {
        public static final RelationshipInterestsCreator CREATOR = new RelationshipInterestsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String value;

        public RelationshipInterests(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RelationshipInterestsCreator.writeRelationshipInterests(this, dest, flags);
        }
    }

    /**
     * formattedValue and value are separate strings. Neither is derived from the other.
     */
    public static class RelationshipStatuses implements Parcelable {
        public static final RelationshipStatusesCreator CREATOR = new RelationshipStatusesCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String formattedValue;
        public final Mergedpeoplemetadata metadata;
        public final String value;

        public RelationshipStatuses(Set indicatorSet, int versionCode, String formattedValue, Mergedpeoplemetadata metadata, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.formattedValue = formattedValue;
            this.metadata = metadata;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RelationshipStatusesCreator.writeRelationshipStatuses(this, dest, flags);
        }
    }

    /**
     * One entry with its own metadata. value is plain text, stored as given.
     */
    public static class Skills implements Parcelable {
        public static final SkillsCreator CREATOR = new SkillsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String value;

        public Skills(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            SkillsCreator.writeSkills(this, dest, flags);
        }
    }

    /**
     * affinities is a raw List stored by reference. The write passes no flags.
     */
    public static class SortKeys implements Parcelable {
        public static final SortKeysCreator CREATOR = new SortKeysCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final List affinities;
        public final String primaryKey;
        public final String secondaryKey;

        public SortKeys(Set indicatorSet, int versionCode, List affinities, String primaryKey, String secondaryKey) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.affinities = affinities;
            this.primaryKey = primaryKey;
            this.secondaryKey = secondaryKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            SortKeysCreator.writeSortKeys(this, dest);
        }

        /**
         * value is a double that is stored unchecked. type is a plain string.
         */
        public static class Affinities implements Parcelable {
            public static final SortKeysAffinitiesCreator CREATOR = new SortKeysAffinitiesCreator();

            public final Set indicatorSet;
            public final int versionCode;
            public final String type;
            public final double value;

            public Affinities(Set indicatorSet, int versionCode, String type, double value) {
                this.indicatorSet = indicatorSet;
                this.versionCode = versionCode;
                this.type = type;
                this.value = value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                SortKeysAffinitiesCreator.writeSortKeysAffinities(this, dest);
            }
        }
    }

    /**
     * One entry with its own metadata. value is stored as given, and null is accepted.
     */
    public static class Taglines implements Parcelable {
        public static final TaglinesCreator CREATOR = new TaglinesCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final Mergedpeoplemetadata metadata;
        public final String value;

        public Taglines(Set indicatorSet, int versionCode, Mergedpeoplemetadata metadata, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            TaglinesCreator.writeTaglines(this, dest, flags);
        }
    }

    /**
     * type and formattedType are kept side by side with no check between them. value is not
     * validated as a URL.
     */
    public static class Urls implements Parcelable {
        public static final UrlsCreator CREATOR = new UrlsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String formattedType;
        public final Mergedpeoplemetadata metadata;
        public final String type;
        public final String value;

        public Urls(Set indicatorSet, int versionCode, String formattedType, Mergedpeoplemetadata metadata, String type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.formattedType = formattedType;
            this.metadata = metadata;
            this.type = type;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            UrlsCreator.writeUrls(this, dest, flags);
        }
    }
}
