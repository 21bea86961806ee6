/*
 * Turns a PersonImpl to and from the safe-parcel form, where each field is written with a header
 * carrying its numeric id, so fields may arrive in any order and unknown ones can be skipped.
 * createFromParcel reads one header and body at a time until the object's end position. It keeps
 * each recognised value in a local and records its id in a set, then hands the set and all values
 * to the PersonImpl constructor. writePersonImpl goes the other way and writes only the fields
 * whose ids are in the person's indicatorSet, so a round trip keeps the same set of present
 * fields. Nested parts are read through their own CREATOR objects.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * This is a raw Parcelable.Creator, so both factory methods return Object and Object[] and callers
 * cast the results.
 */
public final class PersonImplCreator implements Parcelable.Creator {
  /**
   * Reads one PersonImpl from the parcel's current position. A field that is not present leaves
   * its local at null or 0 and its id out of the set, so the returned object's set separates an
   * absent field from one that was sent.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader consumes the object header and yields the position where this object's
    // data ends. The loop below must stop there, because nothing beyond it belongs to this person.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Holds the ids of the fields actually read. It becomes the new object's indicator set, which
    // writePersonImpl later consults.
    Set<Integer> set = new HashSet<Integer>();
    int versionCode = 0;
    ArrayList<PersonImpl.AboutsImpl> abouts = null;
    ArrayList<PersonImpl.AddressesImpl> addresses = null;
    String ageRange = null;
    ArrayList<PersonImpl.BirthdaysImpl> birthdays = null;
    ArrayList<PersonImpl.BraggingRightsImpl> braggingRights = null;
    ArrayList<PersonImpl.CoverPhotosImpl> coverPhotos = null;
    ArrayList<PersonImpl.CustomFieldsImpl> customFields = null;
    ArrayList<PersonImpl.EmailsImpl> emails = null;
    String etag = null;
    ArrayList<PersonImpl.EventsImpl> events = null;
    ArrayList<PersonImpl.GendersImpl> genders = null;
    String id = null;
    ArrayList<PersonImpl.ImagesImpl> images = null;
    ArrayList<PersonImpl.InstantMessagingImpl> instantMessaging = null;
    String language = null;
    PersonImpl.LegacyFieldsImpl legacyFieldsImpl = null;
    ArrayList<PersonImpl> linkedPeople = null;
    ArrayList<PersonImpl.MembershipsImpl> memberships = null;
    PersonImpl.PersonMetadataImpl personMetadataImpl = null;
    ArrayList<PersonImpl.NamesImpl> names = null;
    ArrayList<PersonImpl.NicknamesImpl> nicknames = null;
    ArrayList<PersonImpl.OccupationsImpl> occupations = null;
    ArrayList<PersonImpl.OrganizationsImpl> organizations = null;
    ArrayList<PersonImpl.PhoneNumbersImpl> phoneNumbers = null;
    ArrayList<PersonImpl.PlacesLivedImpl> placesLived = null;
    String profileUrl = null;
    ArrayList<PersonImpl.RelationsImpl> relations = null;
    ArrayList<PersonImpl.RelationshipInterestsImpl> relationshipInterests = null;
    ArrayList<PersonImpl.RelationshipStatusesImpl> relationshipStatuses = null;
    ArrayList<PersonImpl.SkillsImpl> skills = null;
    PersonImpl.SortKeysImpl sortKeysImpl = null;
    ArrayList<PersonImpl.TaglinesImpl> taglines = null;
    ArrayList<PersonImpl.UrlsImpl> urls = null;
    ArrayList<PersonImpl.NotesImpl> notes = null;
    // Each pass reads one field header and then the field's body. The field id is the low 16 bits
    // of the header; for example, a header whose low half is 0x000D selects case 13 and fills id.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xffff & header) {
        default:
          // An unknown id is skipped using its header and is not added to the set, so a parcel
          // carrying fields this reader does not know still parses.
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
        case 1:
          // If an id repeats, the later value overwrites the earlier one and the set entry stays
          // as it was.
          versionCode = SafeParcelReader.readInt(parcel, header);
          set.add(1);
          continue;
        case 2:
          abouts = SafeParcelReader.createTypedList(parcel, header, PersonImpl.AboutsImpl.CREATOR);
          set.add(2);
          continue;
        case 3:
          addresses = SafeParcelReader.createTypedList(parcel, header, PersonImpl.AddressesImpl.CREATOR);
          set.add(3);
          continue;
        case 4:
          ageRange = SafeParcelReader.createString(parcel, header);
          set.add(4);
          continue;
        case 5:
          birthdays = SafeParcelReader.createTypedList(parcel, header, PersonImpl.BirthdaysImpl.CREATOR);
          set.add(5);
          continue;
        case 6:
          braggingRights = SafeParcelReader.createTypedList(parcel, header, PersonImpl.BraggingRightsImpl.CREATOR);
          set.add(6);
          continue;
        case 7:
          coverPhotos = SafeParcelReader.createTypedList(parcel, header, PersonImpl.CoverPhotosImpl.CREATOR);
          set.add(7);
          continue;
        case 8:
          customFields = SafeParcelReader.createTypedList(parcel, header, PersonImpl.CustomFieldsImpl.CREATOR);
          set.add(8);
          continue;
        case 9:
          emails = SafeParcelReader.createTypedList(parcel, header, PersonImpl.EmailsImpl.CREATOR);
          set.add(9);
          continue;
        case 10:
          etag = SafeParcelReader.createString(parcel, header);
          set.add(10);
          continue;
        case 11:
          events = SafeParcelReader.createTypedList(parcel, header, PersonImpl.EventsImpl.CREATOR);
          set.add(11);
          continue;
        case 12:
          genders = SafeParcelReader.createTypedList(parcel, header, PersonImpl.GendersImpl.CREATOR);
          set.add(12);
          continue;
        case 13:
          id = SafeParcelReader.createString(parcel, header);
          set.add(13);
          continue;
        case 14:
          images = SafeParcelReader.createTypedList(parcel, header, PersonImpl.ImagesImpl.CREATOR);
          set.add(14);
          continue;
        case 15:
          instantMessaging = SafeParcelReader.createTypedList(parcel, header, PersonImpl.InstantMessagingImpl.CREATOR);
          set.add(15);
          continue;
        case 16:
          language = SafeParcelReader.createString(parcel, header);
          set.add(16);
          continue;
        case 17:
          // createParcelable is not typed to the nested class, so the result is cast to the
          // concrete type built by LegacyFieldsImpl.CREATOR; the same holds for fields 20 and 32.
          legacyFieldsImpl = (PersonImpl.LegacyFieldsImpl) SafeParcelReader.createParcelable(parcel, header, PersonImpl.LegacyFieldsImpl.CREATOR);
          set.add(17);
          continue;
        case 18:
          // Linked people are whole PersonImpl objects read with PersonImpl.CREATOR, so a person
          // can contain further persons, each with its own fields and set.
          linkedPeople = SafeParcelReader.createTypedList(parcel, header, PersonImpl.CREATOR);
          set.add(18);
          continue;
        case 19:
          memberships = SafeParcelReader.createTypedList(parcel, header, PersonImpl.MembershipsImpl.CREATOR);
          set.add(19);
          continue;
        case 20:
          personMetadataImpl = (PersonImpl.PersonMetadataImpl) SafeParcelReader.createParcelable(parcel, header, PersonImpl.PersonMetadataImpl.CREATOR);
          set.add(20);
          continue;
        case 21:
          names = SafeParcelReader.createTypedList(parcel, header, PersonImpl.NamesImpl.CREATOR);
          set.add(21);
          continue;
        case 22:
          nicknames = SafeParcelReader.createTypedList(parcel, header, PersonImpl.NicknamesImpl.CREATOR);
          set.add(22);
          continue;
        case 23:
          occupations = SafeParcelReader.createTypedList(parcel, header, PersonImpl.OccupationsImpl.CREATOR);
          set.add(23);
          continue;
        case 24:
          organizations = SafeParcelReader.createTypedList(parcel, header, PersonImpl.OrganizationsImpl.CREATOR);
          set.add(24);
          continue;
        case 25:
          phoneNumbers = SafeParcelReader.createTypedList(parcel, header, PersonImpl.PhoneNumbersImpl.CREATOR);
          set.add(25);
          continue;
        case 26:
          placesLived = SafeParcelReader.createTypedList(parcel, header, PersonImpl.PlacesLivedImpl.CREATOR);
          set.add(26);
          continue;
        case 27:
          profileUrl = SafeParcelReader.createString(parcel, header);
          set.add(27);
          continue;
        case 28:
          relations = SafeParcelReader.createTypedList(parcel, header, PersonImpl.RelationsImpl.CREATOR);
          set.add(28);
          continue;
        case 29:
          relationshipInterests = SafeParcelReader.createTypedList(parcel, header, PersonImpl.RelationshipInterestsImpl.CREATOR);
          set.add(29);
          continue;
        case 30:
          relationshipStatuses = SafeParcelReader.createTypedList(parcel, header, PersonImpl.RelationshipStatusesImpl.CREATOR);
          set.add(30);
          continue;
        case 31:
          skills = SafeParcelReader.createTypedList(parcel, header, PersonImpl.SkillsImpl.CREATOR);
          set.add(31);
          continue;
        case 32:
          sortKeysImpl = (PersonImpl.SortKeysImpl) SafeParcelReader.createParcelable(parcel, header, PersonImpl.SortKeysImpl.CREATOR);
          set.add(32);
          continue;
        case 33:
          taglines = SafeParcelReader.createTypedList(parcel, header, PersonImpl.TaglinesImpl.CREATOR);
          set.add(33);
          continue;
        case 34:
          urls = SafeParcelReader.createTypedList(parcel, header, PersonImpl.UrlsImpl.CREATOR);
          set.add(34);
          continue;
        case 35:
          notes = SafeParcelReader.createTypedList(parcel, header, PersonImpl.NotesImpl.CREATOR);
          set.add(35);
          continue;
      }
    } 
    // Finishing past end means the last field's body ran over the object's boundary. For example,
    // with end 200, a field that leaves the position at 208 raises this exception instead of
    // returning a misaligned object.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    // The argument order must match the PersonImpl constructor exactly. Many arguments share a
    // list or String type, so a swap would still compile but put data in the wrong field.
    return new PersonImpl(set, versionCode, abouts, addresses, ageRange, birthdays, braggingRights, coverPhotos, customFields, emails, etag, events, genders, id, images, instantMessaging, language, legacyFieldsImpl, linkedPeople, memberships, personMetadataImpl, names, nicknames, occupations, organizations, phoneNumbers, placesLived, profileUrl, relations, relationshipInterests, relationshipStatuses, skills, sortKeysImpl, taglines, urls, notes);
  }

  @Override
  public final Object[] newArray(int size) {
    // Backs array reading from a Parcel. It returns a PersonImpl array of the requested length
    // with every slot null, for the caller to fill.
    return new PersonImpl[size];
  }

  /**
   * Writes person in the form createFromParcel reads. flags is passed down only to the single
   * nested objects in fields 17, 20 and 32. Fields are not written in strictly ascending order (17
   * before 16, 19 before 18 and so on); the reader accepts this because it dispatches on each
   * header's id, not on position.
   */
  static void writePersonImpl(PersonImpl person, Parcel parcel, int flags) {
    // beginObjectHeader writes the object header and returns where it starts. finishObjectHeader
    // at the end uses that start to close the object, so the two calls must bracket every field
    // write.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    // Only the fields marked as set are written.
    Set set = person.indicatorSet;
    // Field 1 is written only when its id is in the set. An object built without it therefore
    // reads back with versionCode left at 0.
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, person.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeTypedList(parcel, 2, person.abouts, true); 
    if (set.contains(3))
      SafeParcelWriter.writeTypedList(parcel, 3, person.addresses, true); 
    if (set.contains(4))
      SafeParcelWriter.writeString(parcel, 4, person.ageRange, true); 
    if (set.contains(5))
      SafeParcelWriter.writeTypedList(parcel, 5, person.birthdays, true); 
    if (set.contains(6))
      SafeParcelWriter.writeTypedList(parcel, 6, person.braggingRights, true); 
    if (set.contains(7))
      SafeParcelWriter.writeTypedList(parcel, 7, person.coverPhotos, true); 
    if (set.contains(8))
      SafeParcelWriter.writeTypedList(parcel, 8, person.customFields, true); 
    if (set.contains(9))
      SafeParcelWriter.writeTypedList(parcel, 9, person.emails, true); 
    if (set.contains(10))
      SafeParcelWriter.writeString(parcel, 10, person.etag, true); 
    if (set.contains(11))
      SafeParcelWriter.writeTypedList(parcel, 11, person.events, true); 
    if (set.contains(12))
      SafeParcelWriter.writeTypedList(parcel, 12, person.genders, true); 
    // The person's personId is written under id 13, which the reader loads into its id local.
    if (set.contains(13))
      SafeParcelWriter.writeString(parcel, 13, person.personId, true); 
    if (set.contains(14))
      SafeParcelWriter.writeTypedList(parcel, 14, person.images, true); 
    if (set.contains(15))
      SafeParcelWriter.writeTypedList(parcel, 15, person.instantMessaging, true); 
    if (set.contains(17))
      SafeParcelWriter.writeParcelable(parcel, 17, person.legacyFields, flags, true); 
    if (set.contains(16))
      SafeParcelWriter.writeString(parcel, 16, person.language, true); 
    if (set.contains(19))
      SafeParcelWriter.writeTypedList(parcel, 19, person.memberships, true); 
    if (set.contains(18))
      SafeParcelWriter.writeTypedList(parcel, 18, person.linkedPeople, true); 
    if (set.contains(21))
      SafeParcelWriter.writeTypedList(parcel, 21, person.names, true); 
    if (set.contains(20))
      SafeParcelWriter.writeParcelable(parcel, 20, person.metadata, flags, true); 
    if (set.contains(23))
      SafeParcelWriter.writeTypedList(parcel, 23, person.occupations, true); 
    if (set.contains(22))
      SafeParcelWriter.writeTypedList(parcel, 22, person.nicknames, true); 
    if (set.contains(25))
      SafeParcelWriter.writeTypedList(parcel, 25, person.phoneNumbers, true); 
    if (set.contains(24))
      SafeParcelWriter.writeTypedList(parcel, 24, person.organizations, true); 
    if (set.contains(27))
      SafeParcelWriter.writeString(parcel, 27, person.profileUrl, true); 
    if (set.contains(26))
      SafeParcelWriter.writeTypedList(parcel, 26, person.placesLived, true); 
    if (set.contains(29))
      SafeParcelWriter.writeTypedList(parcel, 29, person.relationshipInterests, true); 
    if (set.contains(28))
      SafeParcelWriter.writeTypedList(parcel, 28, person.relations, true); 
    if (set.contains(31))
      SafeParcelWriter.writeTypedList(parcel, 31, person.skills, true); 
    if (set.contains(30))
      SafeParcelWriter.writeTypedList(parcel, 30, person.relationshipStatuses, true); 
    if (set.contains(34))
      SafeParcelWriter.writeTypedList(parcel, 34, person.urls, true); 
    if (set.contains(35))
      SafeParcelWriter.writeTypedList(parcel, 35, person.notes, true); 
    if (set.contains(32))
      SafeParcelWriter.writeParcelable(parcel, 32, person.sortKeys, flags, true); 
    if (set.contains(33))
      SafeParcelWriter.writeTypedList(parcel, 33, person.taglines, true); 
    // This call must follow every field write, since it closes the object that began at start.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
