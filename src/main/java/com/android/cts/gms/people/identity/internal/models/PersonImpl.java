package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.people.identity.models.Person;
import com.android.cts.gms.people.identity.models.Person$PersonMetadata;
import com.android.cts.gms.people.identity.models.Person$ProfileOwnerStats;

import java.util.ArrayList;
import java.util.List;

/** A person as the people service hands it to clients; the SafeParcel layout is in PersonImplCreator. */
public class PersonImpl implements Person {
    /**
     * Parcel looks this creator up by the field name CREATOR, so it must stay public, static and
     * named exactly so.
     */
    public static final PersonImplCreator CREATOR = new PersonImplCreator();

    /**
     * Holds the SafeParcel id of each field that is set. The has methods read this set, not
     * whether a field is null.
     */
    public java.util.Set indicatorSet;
    public int versionCode;
    public ArrayList<PersonImpl.AboutsImpl> abouts;
    public ArrayList<PersonImpl.AddressesImpl> addresses;
    public String ageRange;
    public ArrayList<PersonImpl.BirthdaysImpl> birthdays;
    public ArrayList<PersonImpl.BraggingRightsImpl> braggingRights;
    public ArrayList<PersonImpl.CoverPhotosImpl> coverPhotos;
    public ArrayList<PersonImpl.CustomFieldsImpl> customFields;
    public ArrayList<PersonImpl.EmailsImpl> emails;
    public String etag;
    public ArrayList<PersonImpl.EventsImpl> events;
    public ArrayList<PersonImpl.GendersImpl> genders;
    public String personId;
    public ArrayList<PersonImpl.ImagesImpl> images;
    public ArrayList<PersonImpl.InstantMessagingImpl> instantMessaging;
    public String language;
    public PersonImpl.LegacyFieldsImpl legacyFields;
    public ArrayList<PersonImpl> linkedPeople;
    public ArrayList<PersonImpl.MembershipsImpl> memberships;
    public PersonImpl.PersonMetadataImpl metadata;
    public ArrayList<PersonImpl.NamesImpl> names;
    public ArrayList<PersonImpl.NicknamesImpl> nicknames;
    public ArrayList<PersonImpl.OccupationsImpl> occupations;
    public ArrayList<PersonImpl.OrganizationsImpl> organizations;
    public ArrayList<PersonImpl.PhoneNumbersImpl> phoneNumbers;
    public ArrayList<PersonImpl.PlacesLivedImpl> placesLived;
    public String profileUrl;
    public ArrayList<PersonImpl.RelationsImpl> relations;
    public ArrayList<PersonImpl.RelationshipInterestsImpl> relationshipInterests;
    public ArrayList<PersonImpl.RelationshipStatusesImpl> relationshipStatuses;
    public ArrayList<PersonImpl.SkillsImpl> skills;
    public PersonImpl.SortKeysImpl sortKeys;
    public ArrayList<PersonImpl.TaglinesImpl> taglines;
    public ArrayList<PersonImpl.UrlsImpl> urls;
    public ArrayList<PersonImpl.NotesImpl> notes;

    /** An empty person; its fields are filled in one by one (each set field's id goes into indicatorSet). */
    public PersonImpl() {
        // Version 1 and a fresh mutable set; the append helpers add ids to it. Every other field
        // starts null.
        this(new java.util.HashSet(), 1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** Appends an entry to the list of its type and marks that field (its SafeParcel id) set. */
    public void a(PersonImpl.AddressesImpl entry) {
        addresses = append(addresses, entry, 3);
    }

    public void a(PersonImpl.EmailsImpl entry) {
        emails = append(emails, entry, 9);
    }

    public void a(PersonImpl.EventsImpl entry) {
        events = append(events, entry, 11);
    }

    public void a(PersonImpl.ImagesImpl entry) {
        images = append(images, entry, 14);
    }

    public void a(PersonImpl.InstantMessagingImpl entry) {
        instantMessaging = append(instantMessaging, entry, 15);
    }

    public void a(PersonImpl.MembershipsImpl entry) {
        memberships = append(memberships, entry, 19);
    }

    public void a(PersonImpl.NamesImpl entry) {
        names = append(names, entry, 21);
    }

    public void a(PersonImpl.NicknamesImpl entry) {
        nicknames = append(nicknames, entry, 22);
    }

    public void a(PersonImpl.OrganizationsImpl entry) {
        organizations = append(organizations, entry, 24);
    }

    public void a(PersonImpl.PhoneNumbersImpl entry) {
        phoneNumbers = append(phoneNumbers, entry, 25);
    }

    public void a(PersonImpl.RelationsImpl entry) {
        relations = append(relations, entry, 28);
    }

    public void a(PersonImpl.TaglinesImpl entry) {
        taglines = append(taglines, entry, 33);
    }

    public void a(PersonImpl.UrlsImpl entry) {
        urls = append(urls, entry, 34);
    }

    /**
     * Creates the list on the first entry and returns it, so each caller stores the result back
     * into its own field. A null entry is added like any other.
     */
    private <T> ArrayList<T> append(ArrayList<T> list, T entry, int fieldId) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(entry);
        // The set ignores repeats, so the id is marked once however many entries are added.
        indicatorSet.add(fieldId);
        return list;
    }

    /**
     * Keeps the given set and lists themselves, not copies. The set must be mutable if the append
     * methods are called later.
     */
    public PersonImpl(java.util.Set indicatorSet, int versionCode, ArrayList<PersonImpl.AboutsImpl> abouts, ArrayList<PersonImpl.AddressesImpl> addresses, String ageRange, ArrayList<PersonImpl.BirthdaysImpl> birthdays, ArrayList<PersonImpl.BraggingRightsImpl> braggingRights, ArrayList<PersonImpl.CoverPhotosImpl> coverPhotos, ArrayList<PersonImpl.CustomFieldsImpl> customFields, ArrayList<PersonImpl.EmailsImpl> emails, String etag, ArrayList<PersonImpl.EventsImpl> events, ArrayList<PersonImpl.GendersImpl> genders, String id, ArrayList<PersonImpl.ImagesImpl> images, ArrayList<PersonImpl.InstantMessagingImpl> instantMessaging, String language, PersonImpl.LegacyFieldsImpl legacyFields, ArrayList<PersonImpl> linkedPeople, ArrayList<PersonImpl.MembershipsImpl> memberships, PersonImpl.PersonMetadataImpl metadata, ArrayList<PersonImpl.NamesImpl> names, ArrayList<PersonImpl.NicknamesImpl> nicknames, ArrayList<PersonImpl.OccupationsImpl> occupations, ArrayList<PersonImpl.OrganizationsImpl> organizations, ArrayList<PersonImpl.PhoneNumbersImpl> phoneNumbers, ArrayList<PersonImpl.PlacesLivedImpl> placesLived, String profileUrl, ArrayList<PersonImpl.RelationsImpl> relations, ArrayList<PersonImpl.RelationshipInterestsImpl> relationshipInterests, ArrayList<PersonImpl.RelationshipStatusesImpl> relationshipStatuses, ArrayList<PersonImpl.SkillsImpl> skills, PersonImpl.SortKeysImpl sortKeys, ArrayList<PersonImpl.TaglinesImpl> taglines, ArrayList<PersonImpl.UrlsImpl> urls, ArrayList<PersonImpl.NotesImpl> notes) {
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
        this.genders = genders;
        // The id parameter is stored as personId; the has method for it checks id 13.
        this.personId = id;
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
        this.notes = notes;
    }

    // Field ids as PersonImplCreator reads them: 3 addresses, 9 emails, 13 id, 20 metadata,
    // 25 phone numbers.
    public boolean hasEmails() {
        // Presence comes only from the set. A person built with emails but without id 9 reports
        // none, and getEmails may return null when the field is absent.
        return this.indicatorSet.contains(9);
    }

    public List getEmails() {
        return this.emails;
    }

    public boolean hasPhoneNumbers() {
        return this.indicatorSet.contains(25);
    }

    public boolean hasPersonId() {
        return this.indicatorSet.contains(13);
    }

    public boolean hasMetadata() {
        return this.indicatorSet.contains(20);
    }

    // The Person interface, from the fields above (ids: 21 names, 24 organizations, 26 places
    // lived, 33 taglines, 34 urls).
    public boolean hasNames() {
        return this.indicatorSet.contains(21);
    }

    public List getNames() {
        return this.names;
    }

    /**
     * Returns null when no phone number was ever added; hasPhoneNumbers tells absent apart from
     * empty.
     */
    public List getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public List getAddresses() {
        return this.addresses;
    }

    /**
     * Returns null when birthdays were never set; no has method for birthdays is shown here.
     */
    public List getBirthdays() {
        return this.birthdays;
    }

    public boolean hasUrls() {
        return this.indicatorSet.contains(34);
    }

    public List getUrls() {
        return this.urls;
    }

    public boolean hasOrganizations() {
        return this.indicatorSet.contains(24);
    }

    public List getOrganizations() {
        return this.organizations;
    }

    public boolean hasPlacesLived() {
        return this.indicatorSet.contains(26);
    }

    public List getPlacesLived() {
        return this.placesLived;
    }

    public boolean hasTaglines() {
        return this.indicatorSet.contains(33);
    }

    public List getTaglines() {
        return this.taglines;
    }

    /**
     * Returns the same object as getPersonMetadata.
     */
    public Person$PersonMetadata getMetadata() {
        return this.metadata;
    }

    public Person$PersonMetadata getPersonMetadata() {
        return this.metadata;
    }

    /** A person is active unless its metadata marks it deleted. */
    public boolean isActive() {
        // A person with no metadata counts as active. With metadata, only deleted decides: deleted
        // true gives false, and anything else gives true.
        return this.metadata == null || !this.metadata.deleted;
    }

    @Override
    public int describeContents() {
        // Always 0: no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags go to PersonImplCreator, which writes the nested parts.
        PersonImplCreator.writePersonImpl(this, dest, flags);
    }

    /** Part of a person; the SafeParcel layout is in AboutsImplCreator. */
    public static class AboutsImpl implements Parcelable {
        public static final AboutsImplCreator CREATOR = new AboutsImplCreator();

        public java.util.Set indicators;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;
        public String stringField4;

        /** An empty part, filled in field by field (PersonCopier). */
        public AboutsImpl() {
            // Version 1 and an empty set; the remaining fields start null.
            this(new java.util.HashSet(), 1, null, null, null);
        }

        public AboutsImpl(java.util.Set indicators, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3, String stringField4) {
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
            // flags are passed on for the nested metadata.
            AboutsImplCreator.writeAbouts(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in AddressesImplCreator. */
    public static class AddressesImpl implements Parcelable {
        public static final AddressesImplCreator CREATOR = new AddressesImplCreator();

        public java.util.Set fieldSet;
        public int versionCode;
        public MetadataImpl metadata;
        public String value;
        public String type;
        public String formattedType;
        public String streetAddress;
        public String poBox;
        public String extendedAddress;
        public String city;
        public String region;
        public String postalCode;
        public String country;

        /** An empty part, filled in field by field (PersonCopier). */
        public AddressesImpl() {
            // Version 1, an empty set, and every address string null.
            this(new java.util.HashSet(), 1, null, null, null, null, null, null, null, null, null, null, null);
        }

        public AddressesImpl(java.util.Set fieldSet, int versionCode, MetadataImpl metadata, String value, String type, String formattedType, String streetAddress, String poBox, String extendedAddress, String city, String region, String postalCode, String country) {
            this.fieldSet = fieldSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.value = value;
            this.type = type;
            this.formattedType = formattedType;
            this.streetAddress = streetAddress;
            this.poBox = poBox;
            this.extendedAddress = extendedAddress;
            this.city = city;
            this.region = region;
            this.postalCode = postalCode;
            this.country = country;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nested parts are written with the caller's flags.
            AddressesImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in BirthdaysImplCreator. */
    public static class BirthdaysImpl implements Parcelable {
        public static final BirthdaysImplCreator CREATOR = new BirthdaysImplCreator();

        public java.util.Set indicators;
        public int version;
        public PersonImpl.MetadataImpl metadata;
        public String date;

        /** An empty part, filled in field by field (PersonCopier). */
        public BirthdaysImpl() {
            // Version 1 with metadata and date both null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public BirthdaysImpl(java.util.Set indicators, int version, PersonImpl.MetadataImpl metadata, String date) {
            this.indicators = indicators;
            this.version = version;
            this.metadata = metadata;
            this.date = date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            BirthdaysImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in BraggingRightsImplCreator. */
    public static class BraggingRightsImpl implements Parcelable {
        public static final BraggingRightsImplCreator CREATOR = new BraggingRightsImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String value;

        /** An empty part, filled in field by field (PersonCopier). */
        public BraggingRightsImpl() {
            // Version 1; metadata and value start null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public BraggingRightsImpl(java.util.Set indicatorSet, int versionCode, PersonImpl.MetadataImpl metadata, String value) {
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
            BraggingRightsImplCreator.writeBraggingRights(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in CoverPhotosImplCreator. */
    public static class CoverPhotosImpl implements Parcelable {
        public static final CoverPhotosImplCreator CREATOR = new CoverPhotosImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public int firstNumber;
        public String text;
        public ImageReferenceImpl imageReference;
        public int secondNumber;
        public boolean flag;

        /** An empty part, filled in field by field (PersonCopier). */
        public CoverPhotosImpl() {
            // firstNumber and secondNumber start at 0 and flag at false. Only the set tells these
            // defaults apart from values explicitly set to them.
            this(new java.util.HashSet(), 1, 0, null, null, 0, false);
        }

        public CoverPhotosImpl(java.util.Set indicatorSet, int versionCode, int firstNumber, String text, ImageReferenceImpl imageReference, int secondNumber, boolean flag) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.firstNumber = firstNumber;
            this.text = text;
            this.imageReference = imageReference;
            this.secondNumber = secondNumber;
            this.flag = flag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CoverPhotosImplCreator.writeCoverPhotos(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in CustomFieldsImplCreator. */
    public static class CustomFieldsImpl implements Parcelable {
        public static final CustomFieldsImplCreator CREATOR = new CustomFieldsImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public String key;
        public String value;

        /** An empty part, filled in field by field (PersonCopier). */
        public CustomFieldsImpl() {
            // Version 1 with key and value null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public CustomFieldsImpl(java.util.Set indicatorSet, int versionCode, String key, String value) {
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
            // This writer takes no flags, so the flags stop here.
            CustomFieldsImplCreator.writeCustomFields(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in EmailsImplCreator. */
    public static class EmailsImpl implements Parcelable {
        public static final EmailsImplCreator CREATOR = new EmailsImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String label;
        public String type;
        public String value;
        public int status;

        /** An empty part, filled in field by field (PersonCopier). */
        public EmailsImpl() {
            // status starts at 0, which looks the same as a status set to 0 unless the set is
            // checked.
            this(new java.util.HashSet(), 1, null, null, null, null, 0);
        }

        public EmailsImpl(java.util.Set indicatorSet, int versionCode, PersonImpl.MetadataImpl metadata, String label, String type, String value, int status) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.label = label;
            this.type = type;
            this.value = value;
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            EmailsImplCreator.writeEmailsImpl(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in EventsImplCreator. */
    public static class EventsImpl implements Parcelable {
        public static final EventsImplCreator CREATOR = new EventsImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String label;
        public String type;
        public String value;

        /** An empty part, filled in field by field (PersonCopier). */
        public EventsImpl() {
            // Version 1; metadata, label, type and value start null.
            this(new java.util.HashSet(), 1, null, null, null, null);
        }

        public EventsImpl(java.util.Set indicatorSet, int versionCode, PersonImpl.MetadataImpl metadata, String label, String type, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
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
            EventsImplCreator.writeEventsImpl(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in GendersImplCreator. */
    public static class GendersImpl implements Parcelable {
        public static final GendersImplCreator CREATOR = new GendersImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String label;
        public String value;

        /** An empty part, filled in field by field (PersonCopier). */
        public GendersImpl() {
            // Version 1; metadata, label and value start null.
            this(new java.util.HashSet(), 1, null, null, null);
        }

        public GendersImpl(java.util.Set indicatorSet, int versionCode, PersonImpl.MetadataImpl metadata, String label, String value) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.label = label;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            GendersImplCreator.writeGendersImpl(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in ImagesImplCreator. */
    public static class ImagesImpl implements Parcelable {
        public static final ImagesImplCreator CREATOR = new ImagesImplCreator();

        public java.util.Set fieldSet;
        public int versionCode;
        public MetadataImpl metadata;
        public ImageReferenceImpl imageReference;
        public boolean isDefault;

        /** An empty part, filled in field by field (PersonCopier). */
        public ImagesImpl() {
            // isDefault starts false and unmarked; a(boolean) marks field 4 as well as setting it.
            this(new java.util.HashSet(), 1, null, null, false);
        }

        /** Sets whether this is the default image (field 4). */
        public void a(boolean isDefault) {
            this.isDefault = isDefault;
            // Id 4 is recorded even for false, so an explicit false is told apart from never set.
            fieldSet.add(4);
        }

        public ImagesImpl(java.util.Set fieldSet, int versionCode, MetadataImpl metadata, ImageReferenceImpl imageReference, boolean isDefault) {
            this.fieldSet = fieldSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.imageReference = imageReference;
            this.isDefault = isDefault;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ImagesImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in InstantMessagingImplCreator. */
    public static class InstantMessagingImpl implements Parcelable {
        public static final InstantMessagingImplCreator CREATOR = new InstantMessagingImplCreator();

        public java.util.Set fieldSet;
        public int versionCode;
        public MetadataImpl metadata;
        public String value;
        public String type;
        public String formattedType;
        public String protocol;
        public String formattedProtocol;

        /** An empty part, filled in field by field (PersonCopier). */
        public InstantMessagingImpl() {
            // Version 1 with all instant-messaging strings null.
            this(new java.util.HashSet(), 1, null, null, null, null, null, null);
        }

        public InstantMessagingImpl(java.util.Set fieldSet, int versionCode, MetadataImpl metadata, String value, String type, String formattedType, String protocol, String formattedProtocol) {
            this.fieldSet = fieldSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.value = value;
            this.type = type;
            this.formattedType = formattedType;
            this.protocol = protocol;
            this.formattedProtocol = formattedProtocol;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            InstantMessagingImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in LegacyFieldsImplCreator. */
    public static class LegacyFieldsImpl implements Parcelable {
        public static final LegacyFieldsImplCreator CREATOR = new LegacyFieldsImplCreator();

        public java.util.Set fieldSet;
        public int versionCode;
        public String value;

        /** An empty part, filled in field by field (PersonCopier). */
        public LegacyFieldsImpl() {
            // Version 1 with value null.
            this(new java.util.HashSet(), 1, null);
        }

        public LegacyFieldsImpl(java.util.Set fieldSet, int versionCode, String value) {
            this.fieldSet = fieldSet;
            this.versionCode = versionCode;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This writer takes no flags, so the flags stop here.
            LegacyFieldsImplCreator.writeToParcel(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in MembershipsImplCreator. */
    public static class MembershipsImpl implements Parcelable {
        public static final MembershipsImplCreator CREATOR = new MembershipsImplCreator();

        public java.util.Set fieldSet;
        public int versionCode;
        public MetadataImpl metadata;
        public String groupId;
        public String groupName;
        public String groupType;

        /** An empty part, filled in field by field (PersonCopier). */
        public MembershipsImpl() {
            // Version 1; the group strings start null.
            this(new java.util.HashSet(), 1, null, null, null, null);
        }

        public MembershipsImpl(java.util.Set fieldSet, int versionCode, MetadataImpl metadata, String groupId, String groupName, String groupType) {
            this.fieldSet = fieldSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.groupId = groupId;
            this.groupName = groupName;
            this.groupType = groupType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            MembershipsImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in MetadataHolderImplCreator. */
    public static class MetadataHolderImpl implements Parcelable {
        public static final MetadataHolderImplCreator CREATOR = new MetadataHolderImplCreator();

        /**
         * The fields are final and there is no empty constructor, so this holder is built in one
         * step. The set it holds can still be changed.
         */
        public final java.util.Set fieldSet;
        public final int versionCode;
        public final MetadataImpl metadata;

        public MetadataHolderImpl(java.util.Set fieldSet, int versionCode, MetadataImpl metadata) {
            this.fieldSet = fieldSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            MetadataHolderImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PersonMetadataImplCreator. */
    public static class MetadataImpl implements Parcelable {
        /**
         * This creator is PersonMetadataImplCreator. PersonMetadataImpl further down uses
         * PersonMetadataImplCreator2, so the two layouts are kept in different classes.
         */
        public static final PersonMetadataImplCreator CREATOR = new PersonMetadataImplCreator();

        public java.util.Set indicators;
        public int versionCode;
        public String stringField2;
        public String stringField3;
        public String stringField4;
        public String stringField5;
        public boolean booleanField6;
        public boolean booleanField7;
        public boolean booleanField8;
        public boolean booleanField9;
        public int intField10;

        /** An empty part, filled in field by field (PersonCopier). */
        public MetadataImpl() {
            // Version 1; the strings start null, the booleans false and intField10 0.
            this(new java.util.HashSet(), 1, null, null, null, null, false, false, false, false, 0);
        }

        /** Sets field 7. */
        public void a(boolean value) {
            booleanField7 = value;
            indicators.add(7);
        }

        /** Sets field 8. */
        public void b(boolean value) {
            booleanField8 = value;
            indicators.add(8);
        }

        /** Sets field 9. */
        public void c(boolean value) {
            booleanField9 = value;
            indicators.add(9);
        }

        public MetadataImpl(java.util.Set indicators, int versionCode, String stringField2, String stringField3, String stringField4, String stringField5, boolean booleanField6, boolean booleanField7, boolean booleanField8, boolean booleanField9, int intField10) {
            this.indicators = indicators;
            this.versionCode = versionCode;
            this.stringField2 = stringField2;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
            this.booleanField6 = booleanField6;
            this.booleanField7 = booleanField7;
            this.booleanField8 = booleanField8;
            this.booleanField9 = booleanField9;
            this.intField10 = intField10;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This writer takes no flags, so the flags stop here.
            PersonMetadataImplCreator.writeMetadata(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in PersonNamesImplCreator. */
    public static class NamesImpl implements Parcelable {
        public static final PersonNamesImplCreator CREATOR = new PersonNamesImplCreator();

        public java.util.Set indicators;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;
        public String stringField4;
        public String stringField5;
        public String stringField6;
        public String stringField7;
        public String stringField8;
        public String stringField9;
        public String stringField10;
        public String stringField11;
        public String stringField12;
        public String stringField13;

        /** An empty part, filled in field by field (PersonCopier). */
        public NamesImpl() {
            // Version 1; metadata and all eleven strings start null.
            this(new java.util.HashSet(), 1, null, null, null, null, null, null, null, null, null, null, null, null);
        }

        public NamesImpl(java.util.Set indicators, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3, String stringField4, String stringField5, String stringField6, String stringField7, String stringField8, String stringField9, String stringField10, String stringField11, String stringField12, String stringField13) {
            this.indicators = indicators;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
            this.stringField6 = stringField6;
            this.stringField7 = stringField7;
            this.stringField8 = stringField8;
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
            PersonNamesImplCreator.writeNames(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PersonNicknamesImplCreator. */
    public static class NicknamesImpl implements Parcelable {
        public static final PersonNicknamesImplCreator CREATOR = new PersonNicknamesImplCreator();

        public java.util.Set indicators;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;
        public String stringField4;

        /** An empty part, filled in field by field (PersonCopier). */
        public NicknamesImpl() {
            // Version 1; metadata and both strings start null.
            this(new java.util.HashSet(), 1, null, null, null);
        }

        public NicknamesImpl(java.util.Set indicators, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3, String stringField4) {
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
            PersonNicknamesImplCreator.writeNicknames(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PersonNotesImplCreator. */
    public static class NotesImpl implements Parcelable {
        public static final PersonNotesImplCreator CREATOR = new PersonNotesImplCreator();

        /**
         * All fields are final and there is no empty constructor, so a note is built in one step
         * and not filled in afterwards.
         */
        public final java.util.Set indicators;
        public final int versionCode;
        public final PersonImpl.MetadataImpl metadata;
        public final String stringField3;

        public NotesImpl(java.util.Set indicators, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3) {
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
            PersonNotesImplCreator.writeNotes(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PersonOccupationsImplCreator. */
    public static class OccupationsImpl implements Parcelable {
        public static final PersonOccupationsImplCreator CREATOR = new PersonOccupationsImplCreator();

        public java.util.Set indicators;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;

        /** An empty part, filled in field by field (PersonCopier). */
        public OccupationsImpl() {
            // Version 1; metadata and the string start null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public OccupationsImpl(java.util.Set indicators, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3) {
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
            PersonOccupationsImplCreator.writeOccupations(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in OrganizationsImplCreator. */
    public static class OrganizationsImpl implements Parcelable {
        public static final OrganizationsImplCreator CREATOR = new OrganizationsImplCreator();

        public java.util.Set indicators;
        public int version;
        public PersonImpl.MetadataImpl metadata;
        public boolean primary;
        public String name;
        public String title;
        public String department;
        public String description;
        public String domain;
        public String location;
        public String symbol;
        public String type;
        public String phoneticName;
        public String startDate;
        public String endDate;

        /** An empty part, filled in field by field (PersonCopier). */
        public OrganizationsImpl() {
            // primary starts false. Only the set tells that apart from an explicit false.
            this(new java.util.HashSet(), 1, null, false, null, null, null, null, null, null, null, null, null, null, null);
        }

        public OrganizationsImpl(java.util.Set indicators, int version, PersonImpl.MetadataImpl metadata, boolean primary, String name, String title, String department, String description, String domain, String location, String symbol, String type, String phoneticName, String startDate, String endDate) {
            this.indicators = indicators;
            this.version = version;
            this.metadata = metadata;
            this.primary = primary;
            this.name = name;
            this.title = title;
            this.department = department;
            this.description = description;
            this.domain = domain;
            this.location = location;
            this.symbol = symbol;
            this.type = type;
            this.phoneticName = phoneticName;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            OrganizationsImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PersonMetadataImplCreator2. */
    public static class PersonMetadataImpl implements Person$PersonMetadata {
        public static final PersonMetadataImplCreator2 CREATOR = new PersonMetadataImplCreator2();

        public java.util.Set indicatorSet;
        public int versionCode;
        /**
         * These are raw lists, so element types are not checked when stored. A wrong element only
         * fails when a typed getter's caller reads it.
         */
        public ArrayList attributions;
        public ArrayList blockTypes;
        public ArrayList circles;
        public ArrayList contacts;
        public ArrayList groups;
        public ArrayList incomingBlockTypes;
        public String objectType;
        public String ownerId;
        public ArrayList ownerUserTypes;
        public String plusPageType;
        public PersonImpl.ProfileOwnerStatsImpl profileOwnerStats;
        public boolean blocked;
        public boolean deleted;
        public boolean inViewerDomain;

        /** An empty part, filled in field by field (PersonCopier). */
        public PersonMetadataImpl() {
            // Version 1; lists, strings and stats start null, and blocked, deleted and
            // inViewerDomain start false.
            this(new java.util.HashSet(), 1, null, null, null, null, null, null, null, null, null, null, null, false, false, false);
        }

        /** The contacts list (field 5), made empty on first use. */
        public ArrayList f() {
            // Creating the list does not add id 5 to indicatorSet.
            if (contacts == null) {
                contacts = new ArrayList();
            }
            return contacts;
        }

        public PersonMetadataImpl(java.util.Set indicatorSet, int versionCode, ArrayList attributions, ArrayList blockTypes, ArrayList circles, ArrayList contacts, ArrayList groups, ArrayList incomingBlockTypes, String objectType, String ownerId, ArrayList ownerUserTypes, String plusPageType, PersonImpl.ProfileOwnerStatsImpl profileOwnerStats, boolean blocked, boolean deleted, boolean inViewerDomain) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.attributions = attributions;
            this.blockTypes = blockTypes;
            this.circles = circles;
            this.contacts = contacts;
            this.groups = groups;
            this.incomingBlockTypes = incomingBlockTypes;
            this.objectType = objectType;
            this.ownerId = ownerId;
            this.ownerUserTypes = ownerUserTypes;
            this.plusPageType = plusPageType;
            this.profileOwnerStats = profileOwnerStats;
            this.blocked = blocked;
            this.deleted = deleted;
            this.inViewerDomain = inViewerDomain;
        }

        // Field ids as PersonMetadataImplCreator2 reads them: 2 attributions, 4 circles, 9 owner id,
        // 11 plus page type, 12 profile owner stats.
        public boolean hasCircles() {
            return this.indicatorSet.contains(4);
        }

        /**
         * The raw circles list is returned as List<String> without a check, so a non-String
         * element fails only when the caller reads it.
         */
        public List<String> getCircles() {
            return this.circles;
        }

        public boolean isOwner() {
            // Both are required: id 9 must be in the set and ownerId must be non-null. Id 9 with a
            // null ownerId gives false.
            return this.indicatorSet.contains(9) && this.ownerId != null;
        }

        public boolean isPlusPage() {
            // Ignores indicatorSet: null or "" gives false, and any non-empty type gives true.
            return this.plusPageType != null && this.plusPageType.length() > 0;
        }

        public boolean hasProfileOwnerStats() {
            return this.indicatorSet.contains(12);
        }

        public Person$ProfileOwnerStats getProfileOwnerStats() {
            return this.profileOwnerStats;
        }

        // ListFlags (no caller reads these): its list and flags in the order of the fields.
        public List getEntries() {
            return this.attributions;
        }

        public boolean isComplete() {
            return this.blocked;
        }

        public boolean isDirty() {
            return this.deleted;
        }

        /** Nothing but the version is set. */
        public boolean isEmpty() {
            // Only the number of ids counts. An empty set, or a set holding one id of any kind,
            // gives true; {1, 4} gives false.
            return this.indicatorSet.size() <= 1;
        }

        public boolean isSynced() {
            return this.inViewerDomain;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PersonMetadataImplCreator2.writePersonMetadataImpl(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PhoneNumbersImplCreator. */
    public static class PhoneNumbersImpl implements Parcelable {
        public static final PhoneNumbersImplCreator CREATOR = new PhoneNumbersImplCreator();

        public java.util.Set presentFields;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;
        public String stringField4;
        public String stringField5;
        public String stringField6;
        public int intField7;

        /** An empty part, filled in field by field (PersonCopier). */
        public PhoneNumbersImpl() {
            // Version 1; strings start null and intField7 starts 0.
            this(new java.util.HashSet(), 1, null, null, null, null, null, 0);
        }

        public PhoneNumbersImpl(java.util.Set presentFields, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3, String stringField4, String stringField5, String stringField6, int intField7) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
            this.stringField6 = stringField6;
            this.intField7 = intField7;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PhoneNumbersImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in PlacesLivedImplCreator. */
    public static class PlacesLivedImpl implements Parcelable {
        public static final PlacesLivedImplCreator CREATOR = new PlacesLivedImplCreator();

        public java.util.Set presentFields;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public boolean booleanField3;
        public String stringField4;

        /** An empty part, filled in field by field (PersonCopier). */
        public PlacesLivedImpl() {
            // booleanField3 starts false and stringField4 null; the set shows which ones were
            // really set.
            this(new java.util.HashSet(), 1, null, false, null);
        }

        public PlacesLivedImpl(java.util.Set presentFields, int versionCode, PersonImpl.MetadataImpl metadata, boolean booleanField3, String stringField4) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.booleanField3 = booleanField3;
            this.stringField4 = stringField4;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlacesLivedImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in ProfileOwnerStatsImplCreator. */
    public static class ProfileOwnerStatsImpl implements Person$ProfileOwnerStats {
        public static final ProfileOwnerStatsImplCreator CREATOR = new ProfileOwnerStatsImplCreator();

        public java.util.Set presentFields;
        public int versionCode;
        public long longField2;
        public long longField3;

        /** An empty part, filled in field by field (PersonCopier). */
        public ProfileOwnerStatsImpl() {
            // Both counts start at 0. Check the has methods before reading them, since 0 is also a
            // real count.
            this(new java.util.HashSet(), 1, 0L, 0L);
        }

        public ProfileOwnerStatsImpl(java.util.Set presentFields, int versionCode, long longField2, long longField3) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.longField2 = longField2;
            this.longField3 = longField3;
        }

        // Field ids as ProfileOwnerStatsImplCreator reads them: 2 follower count, 3 view count.
        public boolean hasFollowerCount() {
            return this.presentFields.contains(2);
        }

        /**
         * Returns 0 from the empty constructor when unset; hasFollowerCount tells the two cases
         * apart.
         */
        public long getFollowerCount() {
            return this.longField2;
        }

        public boolean hasViewCount() {
            return this.presentFields.contains(3);
        }

        /**
         * Returns 0 from the empty constructor when unset; hasViewCount tells the two cases apart.
         */
        public long getViewCount() {
            return this.longField3;
        }

        // TimeRange (no caller reads these): the same two counts and their presence.
        public long getEndTime() {
            return this.longField2;
        }

        public long getStartTime() {
            return this.longField3;
        }

        public boolean isEndInclusive() {
            return this.presentFields.contains(2);
        }

        public boolean isStartInclusive() {
            return this.presentFields.contains(3);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This writer takes no flags, so the flags stop here.
            ProfileOwnerStatsImplCreator.writeToParcel(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in RelationsImplCreator. */
    public static class RelationsImpl implements Parcelable {
        public static final RelationsImplCreator CREATOR = new RelationsImplCreator();

        public java.util.Set presentFields;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;
        public String stringField4;
        public String stringField5;

        /** An empty part, filled in field by field (PersonCopier). */
        public RelationsImpl() {
            // Version 1; metadata and the three strings start null.
            this(new java.util.HashSet(), 1, null, null, null, null);
        }

        public RelationsImpl(java.util.Set presentFields, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3, String stringField4, String stringField5) {
            this.presentFields = presentFields;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.stringField3 = stringField3;
            this.stringField4 = stringField4;
            this.stringField5 = stringField5;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            RelationsImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in RelationshipInterestsImplCreator. */
    public static class RelationshipInterestsImpl implements Parcelable {
        public static final RelationshipInterestsImplCreator CREATOR = new RelationshipInterestsImplCreator();

        public java.util.Set presentFields;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;

        /** An empty part, filled in field by field (PersonCopier). */
        public RelationshipInterestsImpl() {
            // Version 1; metadata and the string start null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public RelationshipInterestsImpl(java.util.Set presentFields, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3) {
            this.presentFields = presentFields;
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
            RelationshipInterestsImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in RelationshipStatusesImplCreator. */
    public static class RelationshipStatusesImpl implements Parcelable {
        public static final RelationshipStatusesImplCreator CREATOR = new RelationshipStatusesImplCreator();

        public java.util.Set presentFields;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;
        public String stringField4;

        /** An empty part, filled in field by field (PersonCopier). */
        public RelationshipStatusesImpl() {
            // Version 1; metadata and both strings start null.
            this(new java.util.HashSet(), 1, null, null, null);
        }

        public RelationshipStatusesImpl(java.util.Set presentFields, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3, String stringField4) {
            this.presentFields = presentFields;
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
            RelationshipStatusesImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in SkillsImplCreator. */
    public static class SkillsImpl implements Parcelable {
        public static final SkillsImplCreator CREATOR = new SkillsImplCreator();

        public java.util.Set presentFields;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String stringField3;

        /** An empty part, filled in field by field (PersonCopier). */
        public SkillsImpl() {
            // Version 1; metadata and the string start null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public SkillsImpl(java.util.Set presentFields, int versionCode, PersonImpl.MetadataImpl metadata, String stringField3) {
            this.presentFields = presentFields;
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
            SkillsImplCreator.writeToParcel(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in SortKeysImplCreator. */
    public static class SortKeysImpl implements Parcelable {
        public static final SortKeysImplCreator CREATOR = new SortKeysImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public String firstSortKey;
        public String secondSortKey;

        /** An empty part, filled in field by field (PersonCopier). */
        public SortKeysImpl() {
            // Version 1; both sort keys start null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public SortKeysImpl(java.util.Set indicatorSet, int versionCode, String firstSortKey, String secondSortKey) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.firstSortKey = firstSortKey;
            this.secondSortKey = secondSortKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This writer takes no flags, so the flags stop here.
            SortKeysImplCreator.writeSortKeys(this, dest);
        }
    }

    /** Part of a person; the SafeParcel layout is in TaglinesImplCreator. */
    public static class TaglinesImpl implements Parcelable {
        public static final TaglinesImplCreator CREATOR = new TaglinesImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String value;

        /** An empty part, filled in field by field (PersonCopier). */
        public TaglinesImpl() {
            // Version 1; metadata and value start null.
            this(new java.util.HashSet(), 1, null, null);
        }

        public TaglinesImpl(java.util.Set indicatorSet, int versionCode, PersonImpl.MetadataImpl metadata, String value) {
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
            TaglinesImplCreator.writeTaglines(this, dest, flags);
        }
    }

    /** Part of a person; the SafeParcel layout is in UrlsImplCreator. */
    public static class UrlsImpl implements Parcelable {
        public static final UrlsImplCreator CREATOR = new UrlsImplCreator();

        public java.util.Set indicatorSet;
        public int versionCode;
        public PersonImpl.MetadataImpl metadata;
        public String firstText;
        public String secondText;
        public String thirdText;

        /** An empty part, filled in field by field (PersonCopier). */
        public UrlsImpl() {
            // Version 1; metadata and the three texts start null.
            this(new java.util.HashSet(), 1, null, null, null, null);
        }

        public UrlsImpl(java.util.Set indicatorSet, int versionCode, PersonImpl.MetadataImpl metadata, String firstText, String secondText, String thirdText) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.metadata = metadata;
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags are passed on for the nested metadata.
            UrlsImplCreator.writeUrls(this, dest, flags);
        }
    }
}
