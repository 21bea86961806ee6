package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A person as the people server sends it; the SafeParcel layout is in DefaultPersonImplCreator. */
public class DefaultPersonImpl implements Parcelable {
    /**
     * Android looks up CREATOR by this exact name on this class. Renaming it or making it
     * non-static breaks reading a person back from a parcel.
     */
    public static final DefaultPersonImplCreator CREATOR = new DefaultPersonImplCreator();

    /**
     * Sets and lists are raw types and kept as passed in, not copied. Element types are not
     * checked here.
     */
    public final java.util.Set indicatorSet;
    public final int versionCode;
    public final java.util.ArrayList abouts;
    public final java.util.ArrayList addresses;
    public final String stringField4;
    public final java.util.ArrayList birthdays;
    public final java.util.ArrayList braggingRights;
    public final java.util.ArrayList coverPhotos;
    public final java.util.ArrayList customFields;
    public final java.util.ArrayList emails;
    public final String stringField10;
    public final java.util.ArrayList events;
    public final java.util.ArrayList genders;
    public final String stringField13;
    public final java.util.ArrayList images;
    public final java.util.ArrayList instantMessaging;
    public final String stringField17;
    public final DefaultPersonImpl.LegacyFields legacyFields;
    public final java.util.ArrayList people;
    public final java.util.ArrayList memberships;
    public final DefaultPersonImpl.Metadata metadata;
    public final java.util.ArrayList names;
    public final java.util.ArrayList nicknames;
    public final java.util.ArrayList occupations;
    public final java.util.ArrayList organizations;
    public final java.util.ArrayList phoneNumbers;
    public final java.util.ArrayList placesLived;
    public final String stringField28;
    public final java.util.ArrayList relations;
    public final java.util.ArrayList relationshipInterests;
    public final java.util.ArrayList relationshipStatuses;
    public final java.util.ArrayList skills;
    public final DefaultPersonImpl.SortKeys sortKeys;
    public final java.util.ArrayList taglines;
    public final java.util.ArrayList urls;

    /**
     * Thirty-five arguments, with long runs of ArrayLists and Strings. A swap between same-typed
     * ones compiles, so callers must match this order exactly.
     */
    public DefaultPersonImpl(java.util.Set indicatorSet, int versionCode, java.util.ArrayList abouts, java.util.ArrayList addresses, String stringField4, java.util.ArrayList birthdays, java.util.ArrayList braggingRights, java.util.ArrayList coverPhotos, java.util.ArrayList customFields, java.util.ArrayList emails, String stringField10, java.util.ArrayList events, java.util.ArrayList genders, String stringField13, java.util.ArrayList images, java.util.ArrayList instantMessaging, String stringField17, DefaultPersonImpl.LegacyFields legacyFields, java.util.ArrayList people, java.util.ArrayList memberships, DefaultPersonImpl.Metadata metadata, java.util.ArrayList names, java.util.ArrayList nicknames, java.util.ArrayList occupations, java.util.ArrayList organizations, java.util.ArrayList phoneNumbers, java.util.ArrayList placesLived, String stringField28, java.util.ArrayList relations, java.util.ArrayList relationshipInterests, java.util.ArrayList relationshipStatuses, java.util.ArrayList skills, DefaultPersonImpl.SortKeys sortKeys, java.util.ArrayList taglines, java.util.ArrayList urls) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.abouts = abouts;
        this.addresses = addresses;
        this.stringField4 = stringField4;
        this.birthdays = birthdays;
        this.braggingRights = braggingRights;
        this.coverPhotos = coverPhotos;
        this.customFields = customFields;
        this.emails = emails;
        this.stringField10 = stringField10;
        this.events = events;
        this.genders = genders;
        this.stringField13 = stringField13;
        this.images = images;
        this.instantMessaging = instantMessaging;
        this.stringField17 = stringField17;
        this.legacyFields = legacyFields;
        this.people = people;
        this.memberships = memberships;
        this.metadata = metadata;
        this.names = names;
        this.nicknames = nicknames;
        this.occupations = occupations;
        this.organizations = organizations;
        this.phoneNumbers = phoneNumbers;
        this.placesLived = placesLived;
        this.stringField28 = stringField28;
        this.relations = relations;
        this.relationshipInterests = relationshipInterests;
        this.relationshipStatuses = relationshipStatuses;
        this.skills = skills;
        this.sortKeys = sortKeys;
        this.taglines = taglines;
        this.urls = urls;
    }

    /**
     * Returning 0 declares no file descriptors in the contents. Every nested class below does the
     * same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writer receives flags here. So does every nested class below that holds a
        // DefaultMetadataImpl, and Metadata too.
        DefaultPersonImplCreator.writeDefaultPersonToParcel(this, dest, flags);
    }

    /** Part of a person; the SafeParcel layout is in DefaultPersonImplAboutsCreator. */
    public static class Abouts implements Parcelable {
        /**
         * AboutsImplCreator reads the same four fields, in this order, as ids 1 to 4 for
         * PersonImpl.AboutsImpl. Keep the two aligned when changing either.
         */
        public static final DefaultPersonImplAboutsCreator CREATOR = new DefaultPersonImplAboutsCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final DefaultMetadataImpl metadata;
        public final String stringField3;
        public final String stringField4;

        /**
         * The numbers in the string field names match their place here, counting indicatorSet as
         * 0. The same holds in the other nested classes with numbered fields.
         */
        public Abouts(java.util.Set indicatorSet, int versionCode, DefaultMetadataImpl metadata, String stringField3, String stringField4) {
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
            DefaultPersonImplAboutsCreator.writeAboutsToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in DefaultPersonImplAddressesCreator. */
    public static class Addresses implements Parcelable {
        public static final DefaultPersonImplAddressesCreator CREATOR = new DefaultPersonImplAddressesCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final String stringField2;
        public final String stringField3;
        public final String stringField4;
        public final String stringField5;
        public final DefaultMetadataImpl metadata;
        public final String stringField7;
        public final String stringField8;
        public final String stringField9;
        public final String stringField10;
        public final String stringField11;
        public final String stringField12;

        /**
         * Eleven String parameters surround one DefaultMetadataImpl. The numbered names skip 6,
         * the place metadata takes, so a swap of two strings still compiles.
         */
        public Addresses(java.util.Set indicatorSet, int versionCode, String stringField2, String stringField3, String stringField4, String stringField5, DefaultMetadataImpl metadata, String stringField7, String stringField8, String stringField9, String stringField10, String stringField11, String stringField12) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.stringField2 = stringField2;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
            this.metadata = metadata;
            this.stringField7 = stringField7;
            this.stringField8 = stringField8;
            this.stringField9 = stringField9;
            this.stringField10 = stringField10;
            this.stringField11 = stringField11;
            this.stringField12 = stringField12;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            DefaultPersonImplAddressesCreator.writeAddressesToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in BirthdaysCreator. */
    public static class Birthdays implements Parcelable {
        public static final BirthdaysCreator CREATOR = new BirthdaysCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final String date;
        public final DefaultMetadataImpl metadata;

        /**
         * date is kept as a String. No format is checked here.
         */
        public Birthdays(java.util.Set indicatorSet, int versionCode, String date, DefaultMetadataImpl metadata) {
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

    /** Part of a person; the SafeParcel layout is in BraggingRightsCreator. */
    public static class BraggingRights implements Parcelable {
        public static final BraggingRightsCreator CREATOR = new BraggingRightsCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final DefaultMetadataImpl metadata;
        public final String value;

        public BraggingRights(java.util.Set indicatorSet, int versionCode, DefaultMetadataImpl metadata, String value) {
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

    /** Part of a person; the SafeParcel layout is in CoverPhotosCreator. */
    public static class CoverPhotos implements Parcelable {
        public static final CoverPhotosCreator CREATOR = new CoverPhotosCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final int height;
        public final String id;
        public final boolean isDefault;
        public final String url;
        public final int width;

        /**
         * height and width are both ints, with id, isDefault and url between them. Swapping them
         * compiles silently.
         */
        public CoverPhotos(java.util.Set indicatorSet, int versionCode, int height, String id, boolean isDefault, String url, int width) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.height = height;
            this.id = id;
            this.isDefault = isDefault;
            this.url = url;
            this.width = width;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // No flags are passed here. This class holds no Parcelable field.
            CoverPhotosCreator.writeCoverPhotos(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in CustomFieldsCreator. */
    public static class CustomFields implements Parcelable {
        public static final CustomFieldsCreator CREATOR = new CustomFieldsCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final String key;
        public final String value;

        public CustomFields(java.util.Set indicatorSet, int versionCode, String key, String value) {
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
            // No flags are passed here. Key and value are plain Strings.
            CustomFieldsCreator.writeCustomFields(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in EmailsCreator. */
    public static class Emails implements Parcelable {
        public static final EmailsCreator CREATOR = new EmailsCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final String formattedType;
        public final DefaultMetadataImpl metadata;
        public final String type;
        public final String value;

        /**
         * formattedType sits before metadata, type and value after it. All three are Strings, so
         * their order must be kept by callers.
         */
        public Emails(java.util.Set indicatorSet, int versionCode, String formattedType, DefaultMetadataImpl metadata, String type, String value) {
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

    /** Part of a person; the SafeParcel layout is in EventsCreator. */
    public static class Events implements Parcelable {
        public static final EventsCreator CREATOR = new EventsCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final String date;
        public final String formattedType;
        public final DefaultMetadataImpl metadata;
        public final String type;

        /**
         * date and formattedType come before metadata, type after it. A swap among these Strings
         * compiles.
         */
        public Events(java.util.Set indicatorSet, int versionCode, String date, String formattedType, DefaultMetadataImpl metadata, String type) {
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

    /** Part of a person; the SafeParcel layout is in GendersCreator. */
    public static class Genders implements Parcelable {
        public static final GendersCreator CREATOR = new GendersCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final String formattedValue;
        public final DefaultMetadataImpl metadata;
        public final String value;

        /**
         * formattedValue and value are both Strings, split by metadata. Keep them in this order.
         */
        public Genders(java.util.Set indicatorSet, int versionCode, String formattedValue, DefaultMetadataImpl metadata, String value) {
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

    /** Part of a person; the SafeParcel layout is in ImagesCreator. */
    public static class Images implements Parcelable {
        public static final ImagesCreator CREATOR = new ImagesCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final boolean isDefault;
        public final DefaultMetadataImpl metadata;
        public final String url;

        public Images(java.util.Set indicatorSet, int versionCode, boolean isDefault, DefaultMetadataImpl metadata, String url) {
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

    /** Part of a person; the SafeParcel layout is in InstantMessagingCreator. */
    public static class InstantMessaging implements Parcelable {
        public static final InstantMessagingCreator CREATOR = new InstantMessagingCreator();

        /**
         * fieldSet and id take the places that indicatorSet and versionCode hold in the sibling
         * classes.
         */
        public final java.util.Set fieldSet;
        public final int id;
        public final String handle;
        public final String protocol;
        public final DefaultMetadataImpl metadata;
        public final String customProtocol;
        public final String label;
        public final String type;

        /**
         * Five Strings around one DefaultMetadataImpl. handle and protocol come first, then
         * customProtocol, label and type after metadata.
         */
        public InstantMessaging(java.util.Set fieldSet, int id, String handle, String protocol, DefaultMetadataImpl metadata, String customProtocol, String label, String type) {
            this.fieldSet = fieldSet;
            this.id = id;
            this.handle = handle;
            this.protocol = protocol;
            this.metadata = metadata;
            this.customProtocol = customProtocol;
            this.label = label;
            this.type = type;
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

    /** Part of a person; the SafeParcel layout is in LegacyFieldsCreator. */
    public static class LegacyFields implements Parcelable {
        public static final LegacyFieldsCreator CREATOR = new LegacyFieldsCreator();

        public final java.util.Set fieldSet;
        public final int id;
        public final String value;

        public LegacyFields(java.util.Set fieldSet, int id, String value) {
            this.fieldSet = fieldSet;
            this.id = id;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // No flags are passed here. This class holds no Parcelable field.
            LegacyFieldsCreator.writeLegacyFields(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in MembershipsCreator. */
    public static class Memberships implements Parcelable {
        public static final MembershipsCreator CREATOR = new MembershipsCreator();

        public final java.util.Set fieldSet;
        public final int id;
        public final String handle;
        public final String protocol;
        public final DefaultMetadataImpl metadata;
        public final String label;

        /**
         * handle and protocol come before metadata, label after it. All three are Strings.
         */
        public Memberships(java.util.Set fieldSet, int id, String handle, String protocol, DefaultMetadataImpl metadata, String label) {
            this.fieldSet = fieldSet;
            this.id = id;
            this.handle = handle;
            this.protocol = protocol;
            this.metadata = metadata;
            this.label = label;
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

    /** Part of a person; the SafeParcel layout is in MetadataCreator. */
    public static class Metadata implements Parcelable {
        public static final MetadataCreator CREATOR = new MetadataCreator();

        public final java.util.Set fieldSet;
        public final int id;
        /**
         * The lists here are raw ArrayLists. This class does not check what they hold.
         */
        public final ArrayList affinities;
        public final ArrayList phones;
        public final ArrayList websites;
        public final boolean flag1;
        public final ArrayList tags;
        public final ArrayList groups;
        public final boolean flag2;
        public final ArrayList nicknames;
        public final boolean flag3;
        public final ArrayList organizations;
        public final long timestamp;
        public final String name;
        public final String title;
        public final ArrayList locations;
        public final ArrayList interests;
        public final String label;
        public final DefaultPersonImpl.Metadata.ProfileOwnerStats stats;

        /**
         * Nineteen arguments, with booleans flag1 to flag3 set between lists. Swapping two lists
         * or two flags compiles, so callers must follow this order.
         */
        public Metadata(java.util.Set fieldSet, int id, ArrayList affinities, ArrayList phones, ArrayList websites, boolean flag1, ArrayList tags, ArrayList groups, boolean flag2, ArrayList nicknames, boolean flag3, ArrayList organizations, long timestamp, String name, String title, ArrayList locations, ArrayList interests, String label, DefaultPersonImpl.Metadata.ProfileOwnerStats stats) {
            this.fieldSet = fieldSet;
            this.id = id;
            this.affinities = affinities;
            this.phones = phones;
            this.websites = websites;
            this.flag1 = flag1;
            this.tags = tags;
            this.groups = groups;
            this.flag2 = flag2;
            this.nicknames = nicknames;
            this.flag3 = flag3;
            this.organizations = organizations;
            this.timestamp = timestamp;
            this.name = name;
            this.title = title;
            this.locations = locations;
            this.interests = interests;
            this.label = label;
            this.stats = stats;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            MetadataCreator.writeMetadata(this, dest, flags);
        }

        /** Part of a person; the SafeParcel layout is in AffinitiesCreator3. */
        public static class Affinities implements Parcelable {
            /**
             * This Affinities carries value and weight. SortKeys.Affinities and
             * DefaultMetadataImpl.Affinities name their fields differently, so always qualify by
             * the outer class.
             */
            public static final AffinitiesCreator3 CREATOR = new AffinitiesCreator3();

            public final java.util.Set fieldSet;
            public final int id;
            public final String value;
            public final double weight;

            public Affinities(java.util.Set fieldSet, int id, String value, double weight) {
                this.fieldSet = fieldSet;
                this.id = id;
                this.value = value;
                this.weight = weight;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                AffinitiesCreator3.writeAffinities(this, dest);
            }
        }

        /** Part of a person; the SafeParcel layout is in ProfileOwnerStatsCreator. */
        public static class ProfileOwnerStats implements Parcelable {
            public static final ProfileOwnerStatsCreator CREATOR = new ProfileOwnerStatsCreator();

            public final java.util.Set indicators;
            public final int versionCode;
            public final long longField2;
            public final long longField3;

            /**
             * longField2 and longField3 are adjacent longs. Swapping them compiles silently.
             */
            public ProfileOwnerStats(java.util.Set indicators, int versionCode, long longField2, long longField3) {
                this.indicators = indicators;
                this.versionCode = versionCode;
                this.longField2 = longField2;
                this.longField3 = longField3;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                ProfileOwnerStatsCreator.writeProfileOwnerStats(this, dest);
            }
        }
    }

    /** Part of a person; the SafeParcel layout is in NamesCreator. */
    public static class Names implements Parcelable {
        public static final NamesCreator CREATOR = new NamesCreator();

        public final java.util.Set indicators;
        public final int versionCode;
        public final String stringField2;
        public final String stringField3;
        public final String stringField4;
        public final String stringField5;
        public final String stringField6;
        public final String stringField7;
        public final DefaultMetadataImpl metadata;
        public final String stringField9;
        public final String stringField10;
        public final String stringField11;
        public final String stringField12;
        public final String stringField13;

        /**
         * Eleven Strings around metadata, which takes place 8. The numbered names skip 8, and a
         * swap among the strings compiles.
         */
        public Names(java.util.Set indicators, int versionCode, String stringField2, String stringField3, String stringField4, String stringField5, String stringField6, String stringField7, DefaultMetadataImpl metadata, String stringField9, String stringField10, String stringField11, String stringField12, String stringField13) {
            this.indicators = indicators;
            this.versionCode = versionCode;
            this.stringField2 = stringField2;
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
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            NamesCreator.writeNames(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in NicknamesCreator. */
    public static class Nicknames implements Parcelable {
        public static final NicknamesCreator CREATOR = new NicknamesCreator();

        public final java.util.Set indicators;
        public final int versionCode;
        public final DefaultMetadataImpl metadata;
        public final String stringField3;
        public final String stringField4;

        /**
         * metadata takes place 2, matching the layout of Abouts. The two Strings follow it.
         */
        public Nicknames(java.util.Set indicators, int versionCode, DefaultMetadataImpl metadata, String stringField3, String stringField4) {
            this.indicators = indicators;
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

    /** Part of a person; the SafeParcel layout is in OccupationsCreator. */
    public static class Occupations implements Parcelable {
        public static final OccupationsCreator CREATOR = new OccupationsCreator();

        public final java.util.Set indicators;
        public final int versionCode;
        public final DefaultMetadataImpl metadata;
        public final String stringField3;

        /**
         * metadata takes place 2, and the single String follows it.
         */
        public Occupations(java.util.Set indicators, int versionCode, DefaultMetadataImpl metadata, String stringField3) {
            this.indicators = indicators;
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

    /** Part of a person; the SafeParcel layout is in OrganizationsCreator. */
    public static class Organizations implements Parcelable {
        public static final OrganizationsCreator CREATOR = new OrganizationsCreator();

        public final java.util.Set a;
        public final int b;
        public final boolean c;
        public final String d;
        public final String e;
        public final String f;
        public final String g;
        public final String h;
        public final DefaultMetadataImpl i;
        public final String j;
        public final String k;
        public final String l;
        public final String m;
        public final String n;
        public final String o;

        /**
         * Fifteen parameters, most of them Strings in a row. A swap between same-typed ones
         * compiles, so callers must follow this exact order.
         */
        public Organizations(java.util.Set a, int b, boolean c, String d, String e, String f, String g, String h, DefaultMetadataImpl i, String j, String k, String l, String m, String n, String o) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
            this.j = j;
            this.k = k;
            this.l = l;
            this.m = m;
            this.n = n;
            this.o = o;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            OrganizationsCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PhoneNumbersCreator. */
    public static class PhoneNumbers implements Parcelable {
        public static final PhoneNumbersCreator CREATOR = new PhoneNumbersCreator();

        public final java.util.Set a;
        public final int b;
        public final String c;
        public final String d;
        public final DefaultMetadataImpl e;
        public final String f;
        public final String g;

        /**
         * Seven parameters, four of them Strings. Callers must keep this order, since a swap
         * compiles.
         */
        public PhoneNumbers(java.util.Set a, int b, String c, String d, DefaultMetadataImpl e, String f, String g) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PhoneNumbersCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PlacesLivedCreator. */
    public static class PlacesLived implements Parcelable {
        public static final PlacesLivedCreator CREATOR = new PlacesLivedCreator();

        public final java.util.Set a;
        public final int b;
        public final boolean c;
        public final DefaultMetadataImpl d;
        public final String e;

        /**
         * The argument order must match this list. The compiler catches only swaps across
         * different types.
         */
        public PlacesLived(java.util.Set a, int b, boolean c, DefaultMetadataImpl d, String e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlacesLivedCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in RelationsCreator. */
    public static class Relations implements Parcelable {
        public static final RelationsCreator CREATOR = new RelationsCreator();

        public final java.util.Set a;
        public final int b;
        public final String c;
        public final DefaultMetadataImpl d;
        public final String e;
        public final String f;

        /**
         * Three Strings here can be swapped without a compile error. Callers must keep this order.
         */
        public Relations(java.util.Set a, int b, String c, DefaultMetadataImpl d, String e, String f) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RelationsCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in RelationshipInterestsCreator. */
    public static class RelationshipInterests implements Parcelable {
        public static final RelationshipInterestsCreator CREATOR = new RelationshipInterestsCreator();

        public final java.util.Set a;
        public final int b;
        public final DefaultMetadataImpl c;
        public final String d;

        public RelationshipInterests(java.util.Set a, int b, DefaultMetadataImpl c, String d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RelationshipInterestsCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in RelationshipStatusesCreator. */
    public static class RelationshipStatuses implements Parcelable {
        public static final RelationshipStatusesCreator CREATOR = new RelationshipStatusesCreator();

        public final java.util.Set a;
        public final int b;
        public final String c;
        public final DefaultMetadataImpl d;
        public final String e;

        /**
         * Two Strings here can be swapped without a compile error. Callers must keep this order.
         */
        public RelationshipStatuses(java.util.Set a, int b, String c, DefaultMetadataImpl d, String e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RelationshipStatusesCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in SkillsCreator. */
    public static class Skills implements Parcelable {
        public static final SkillsCreator CREATOR = new SkillsCreator();

        public final java.util.Set a;
        public final int b;
        public final DefaultMetadataImpl c;
        public final String d;

        public Skills(java.util.Set a, int b, DefaultMetadataImpl c, String d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            SkillsCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in SortKeysCreator. */
    public static class SortKeys implements Parcelable {
        public static final SortKeysCreator CREATOR = new SortKeysCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final ArrayList affinities;
        public final String primaryKey;
        public final String secondaryKey;

        /**
         * primaryKey and secondaryKey are adjacent Strings, and affinities is a raw ArrayList. A
         * swap of the keys compiles.
         */
        public SortKeys(java.util.Set indicatorSet, int versionCode, ArrayList affinities, String primaryKey, String secondaryKey) {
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

        /** Part of a person; the SafeParcel layout is in AffinitiesCreator. */
        public static class Affinities implements Parcelable {
            /**
             * This Affinities carries type and value. Refer to it as SortKeys.Affinities to keep
             * it apart from the two others.
             */
            public static final AffinitiesCreator CREATOR = new AffinitiesCreator();

            public final java.util.Set indicatorSet;
            public final int versionCode;
            public final String type;
            public final double value;

            public Affinities(java.util.Set indicatorSet, int versionCode, String type, double value) {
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
                AffinitiesCreator.writeAffinities(this, dest);
            }
        }
    }

    /** Part of a person; the SafeParcel layout is in TaglinesCreator. */
    public static class Taglines implements Parcelable {
        public static final TaglinesCreator CREATOR = new TaglinesCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final DefaultMetadataImpl metadata;
        public final String value;

        /**
         * metadata comes before value, as in Taglines' siblings that hold one String.
         */
        public Taglines(java.util.Set indicatorSet, int versionCode, DefaultMetadataImpl metadata, String value) {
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

    /** Part of a person; the SafeParcel layout is in UrlsCreator. */
    public static class Urls implements Parcelable {
        public static final UrlsCreator CREATOR = new UrlsCreator();

        public final java.util.Set indicatorSet;
        public final int versionCode;
        public final String label;
        public final DefaultMetadataImpl metadata;
        public final String type;
        public final String value;

        /**
         * label comes before metadata, type and value after it. All three are Strings, so callers
         * must keep this order.
         */
        public Urls(java.util.Set indicatorSet, int versionCode, String label, DefaultMetadataImpl metadata, String type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.label = label;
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
