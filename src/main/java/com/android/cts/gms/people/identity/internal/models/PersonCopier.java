/*
 * Converts a DefaultPersonImpl tree into a PersonImpl tree, copying only the values whose field
 * number appears in the owning object's flag set. Depending on the type, that set is called
 * indicatorSet, fieldSet, indicators or a. copyPerson walks the person's flags in ascending order
 * and builds a fresh target object for each list entry or single sub-object. It calls copyMetadata
 * for every flagged nested metadata block and recurses for linked people. Values reach the target
 * either by plain assignment, sometimes with a flag recorded on the target by hand, or through the
 * target's a/b/c setters. The PersonImpl passed in is mutated and returned, so lists it already
 * holds are kept and extended.
 */
package com.android.cts.gms.people.identity.internal.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies a DefaultPersonImpl field by field into a PersonImpl, using each source object's set of
 * field numbers (its indicator set) to decide which fields to read; unset fields are never touched on the
 * target.
 */
public final class PersonCopier {

  // Copies every field flagged as set in the source into the target; list entries are appended.
  public static PersonImpl copyPerson(DefaultPersonImpl from, PersonImpl to) {
    // Each source entry yields a new AboutsImpl even when none of the entry's own flags are set,
    // so an entry with an empty flag set still appends an empty element to the target.
    if (from.indicatorSet.contains(2)) {
      // When the flag is set, the source list is iterated without a null check, so a set flag with
      // a null list throws NullPointerException; an empty list adds nothing and leaves to.abouts as
      // it was.
      for (DefaultPersonImpl.Abouts item : (List<DefaultPersonImpl.Abouts>) from.abouts) {
        PersonImpl.AboutsImpl subTo = new PersonImpl.AboutsImpl();
        // copyMetadata dereferences its argument straight away, so an entry whose flag 2 is set
        // but whose metadata is null throws NullPointerException here rather than producing an
        // empty metadata copy.
        if (item.indicatorSet.contains(2)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(3)) {
          subTo.stringField3 = item.stringField3;
        }
        if (item.indicatorSet.contains(4)) {
          subTo.stringField4 = item.stringField4;
        }
        // Entries already in to.abouts are kept, so copying the same source twice into one target
        // appends every entry twice; the list is created only when the first entry arrives.
        if (to.abouts == null) {
          to.abouts = new ArrayList<>();
        }
        to.abouts.add(subTo);
      }
    }
    if (from.indicatorSet.contains(3)) {
      for (DefaultPersonImpl.Addresses item : (List<DefaultPersonImpl.Addresses>) from.addresses) {
        PersonImpl.AddressesImpl subTo = new PersonImpl.AddressesImpl();
        // For addresses, metadata sits under flag 6 rather than 2, and each string is chosen by
        // the same number as its source suffix; for example, flag 9 copies stringField9 into city
        // and flag 12 copies stringField12 into country.
        if (item.indicatorSet.contains(6)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(2)) {
          subTo.value = item.stringField2;
        }
        if (item.indicatorSet.contains(3)) {
          subTo.type = item.stringField3;
        }
        if (item.indicatorSet.contains(4)) {
          subTo.formattedType = item.stringField4;
        }
        if (item.indicatorSet.contains(5)) {
          subTo.streetAddress = item.stringField5;
        }
        if (item.indicatorSet.contains(7)) {
          subTo.poBox = item.stringField7;
        }
        if (item.indicatorSet.contains(8)) {
          subTo.extendedAddress = item.stringField8;
        }
        if (item.indicatorSet.contains(9)) {
          subTo.city = item.stringField9;
        }
        if (item.indicatorSet.contains(10)) {
          subTo.region = item.stringField10;
        }
        if (item.indicatorSet.contains(11)) {
          subTo.postalCode = item.stringField11;
        }
        if (item.indicatorSet.contains(12)) {
          subTo.country = item.stringField12;
        }
        // Addresses are handed to the target's overloaded a(...) method instead of a lazily
        // created list field, so whatever list handling the target needs happens inside that call;
        // emails, events, images and several later lists follow the same route.
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(4)) {
      // Scalar person fields are plain assignments: a flagged null stringField4 overwrites any
      // existing ageRange with null, while an unflagged one leaves the target value untouched.
      to.ageRange = from.stringField4;
    }
    if (from.indicatorSet.contains(5)) {
      for (DefaultPersonImpl.Birthdays item : (List<DefaultPersonImpl.Birthdays>) from.birthdays) {
        PersonImpl.BirthdaysImpl subTo = new PersonImpl.BirthdaysImpl();
        if (item.indicatorSet.contains(3)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(2)) {
          subTo.date = item.date;
        }
        if (to.birthdays == null) {
          to.birthdays = new ArrayList<>();
        }
        to.birthdays.add(subTo);
      }
    }
    if (from.indicatorSet.contains(6)) {
      for (DefaultPersonImpl.BraggingRights item : (List<DefaultPersonImpl.BraggingRights>) from.braggingRights) {
        PersonImpl.BraggingRightsImpl subTo = new PersonImpl.BraggingRightsImpl();
        if (item.indicatorSet.contains(2)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(3)) {
          subTo.value = item.value;
        }
        if (to.braggingRights == null) {
          to.braggingRights = new ArrayList<>();
        }
        to.braggingRights.add(subTo);
      }
    }
    // Cover photo flags are renumbered on the target: source flags 2, 6 and 4 become target flags
    // 2, 5 and 6 for height, width and isDefault. These are the three directly assigned values
    // whose flag this block records by hand.
    if (from.indicatorSet.contains(7)) {
      for (DefaultPersonImpl.CoverPhotos item : (List<DefaultPersonImpl.CoverPhotos>) from.coverPhotos) {
        PersonImpl.CoverPhotosImpl subTo = new PersonImpl.CoverPhotosImpl();
        if (item.indicatorSet.contains(2)) {
          subTo.firstNumber = item.height;
          subTo.indicatorSet.add(2);
        }
        if (item.indicatorSet.contains(3)) {
          subTo.text = item.id;
        }
        if (item.indicatorSet.contains(5)) {
          // The image reference is built through chained calls on a new ImageReferenceImpl, taking
          // item.url and the constant 1; the source object is not shared.
          subTo.imageReference = new ImageReferenceImpl().a(item.url).a(1);
        }
        if (item.indicatorSet.contains(6)) {
          subTo.secondNumber = item.width;
          subTo.indicatorSet.add(5);
        }
        if (item.indicatorSet.contains(4)) {
          subTo.flag = item.isDefault;
          subTo.indicatorSet.add(6);
        }
        if (to.coverPhotos == null) {
          to.coverPhotos = new ArrayList<>();
        }
        to.coverPhotos.add(subTo);
      }
    }
    if (from.indicatorSet.contains(8)) {
      // Custom fields carry no metadata block; only key under flag 2 and value under flag 3 are
      // moved, as references to the same objects.
      for (DefaultPersonImpl.CustomFields item : (List<DefaultPersonImpl.CustomFields>) from.customFields) {
        PersonImpl.CustomFieldsImpl subTo = new PersonImpl.CustomFieldsImpl();
        if (item.indicatorSet.contains(2)) {
          subTo.key = item.key;
        }
        if (item.indicatorSet.contains(3)) {
          subTo.value = item.value;
        }
        if (to.customFields == null) {
          to.customFields = new ArrayList<>();
        }
        to.customFields.add(subTo);
      }
    }
    if (from.indicatorSet.contains(9)) {
      // Emails take metadata from flag 3 and move formattedType from flag 2 into label; type and
      // value keep their names under flags 4 and 5.
      for (DefaultPersonImpl.Emails item : (List<DefaultPersonImpl.Emails>) from.emails) {
        PersonImpl.EmailsImpl subTo = new PersonImpl.EmailsImpl();
        if (item.indicatorSet.contains(3)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(2)) {
          subTo.label = item.formattedType;
        }
        if (item.indicatorSet.contains(4)) {
          subTo.type = item.type;
        }
        if (item.indicatorSet.contains(5)) {
          subTo.value = item.value;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(10)) {
      to.etag = from.stringField10;
    }
    if (from.indicatorSet.contains(11)) {
      // Events place the source date from flag 2 into value and formattedType from flag 3 into
      // label, with metadata under flag 4 and type under flag 5.
      for (DefaultPersonImpl.Events item : (List<DefaultPersonImpl.Events>) from.events) {
        PersonImpl.EventsImpl subTo = new PersonImpl.EventsImpl();
        if (item.indicatorSet.contains(4)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(3)) {
          subTo.label = item.formattedType;
        }
        if (item.indicatorSet.contains(5)) {
          subTo.type = item.type;
        }
        if (item.indicatorSet.contains(2)) {
          subTo.value = item.date;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(12)) {
      // Genders map formattedValue under flag 2 to label and value under flag 4 to value, and take
      // metadata from flag 3.
      for (DefaultPersonImpl.Genders item : (List<DefaultPersonImpl.Genders>) from.genders) {
        PersonImpl.GendersImpl subTo = new PersonImpl.GendersImpl();
        if (item.indicatorSet.contains(3)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(2)) {
          subTo.label = item.formattedValue;
        }
        if (item.indicatorSet.contains(4)) {
          subTo.value = item.value;
        }
        if (to.genders == null) {
          to.genders = new ArrayList<>();
        }
        to.genders.add(subTo);
      }
    }
    if (from.indicatorSet.contains(13)) {
      to.personId = from.stringField13;
    }
    if (from.indicatorSet.contains(14)) {
      // Images carry metadata under flag 3 and the url under flag 4. The url is wrapped in a new
      // ImageReferenceImpl exactly as for cover photos, and isDefault under flag 2 is passed to
      // the a(...) setter.
      for (DefaultPersonImpl.Images item : (List<DefaultPersonImpl.Images>) from.images) {
        PersonImpl.ImagesImpl subTo = new PersonImpl.ImagesImpl();
        if (item.indicatorSet.contains(3)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(4)) {
          subTo.imageReference = new ImageReferenceImpl().a(item.url).a(1);
        }
        if (item.indicatorSet.contains(2)) {
          // The image value goes through the setter a(...), which is left to record its own flag;
          // subTo.fieldSet is not updated here.
          subTo.a(item.isDefault);
        }
        to.a(subTo);
      }
    }
    // No branch tests person flag 16; the flags checked run from 2 to 35 with 16 skipped, so a
    // source field under that number never reaches the target.
    if (from.indicatorSet.contains(15)) {
      for (DefaultPersonImpl.InstantMessaging item : (List<DefaultPersonImpl.InstantMessaging>) from.instantMessaging) {
        PersonImpl.InstantMessagingImpl subTo = new PersonImpl.InstantMessagingImpl();
        // From here on, several entry types test a set named fieldSet, with the same contains
        // semantics. The values are moved under different names: flag 6's label lands in protocol,
        // flag 7's type lands in formattedProtocol, and flag 5's customProtocol lands in
        // formattedType.
        if (item.fieldSet.contains(4)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.fieldSet.contains(2)) {
          subTo.value = item.handle;
        }
        if (item.fieldSet.contains(3)) {
          subTo.type = item.protocol;
        }
        if (item.fieldSet.contains(5)) {
          subTo.formattedType = item.customProtocol;
        }
        if (item.fieldSet.contains(6)) {
          subTo.protocol = item.label;
        }
        if (item.fieldSet.contains(7)) {
          subTo.formattedProtocol = item.type;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(17)) {
      to.language = from.stringField17;
    }
    // Legacy fields are a single object, not a list. With flag 18 set, from.legacyFields is
    // dereferenced without a null check, and any previous to.legacyFields is replaced rather than
    // merged.
    if (from.indicatorSet.contains(18)) {
      DefaultPersonImpl.LegacyFields item = from.legacyFields;
      PersonImpl.LegacyFieldsImpl subTo = new PersonImpl.LegacyFieldsImpl();
      if (item.fieldSet.contains(2)) {
        subTo.value = item.value;
      }
      to.legacyFields = subTo;
    }
    if (from.indicatorSet.contains(19)) {
      // Nested persons are copied recursively into fresh PersonImpl objects; a cycle of persons
      // referencing each other through people would recurse without end.
      for (DefaultPersonImpl item : (List<DefaultPersonImpl>) from.people) {
        // Each linked person is copied into an empty PersonImpl, so the nested result holds only
        // that person's own flagged fields and nothing from the outer target.
        PersonImpl subTo = copyPerson(item, new PersonImpl());
        if (to.linkedPeople == null) {
          to.linkedPeople = new ArrayList<>();
        }
        to.linkedPeople.add(subTo);
      }
    }
    if (from.indicatorSet.contains(20)) {
      // Memberships move handle, protocol and label into groupId, groupName and groupType under
      // flags 2, 3 and 5, with metadata under flag 4.
      for (DefaultPersonImpl.Memberships item : (List<DefaultPersonImpl.Memberships>) from.memberships) {
        PersonImpl.MembershipsImpl subTo = new PersonImpl.MembershipsImpl();
        if (item.fieldSet.contains(4)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.fieldSet.contains(2)) {
          subTo.groupId = item.handle;
        }
        if (item.fieldSet.contains(3)) {
          subTo.groupName = item.protocol;
        }
        if (item.fieldSet.contains(5)) {
          subTo.groupType = item.label;
        }
        to.a(subTo);
      }
    }
    // Person metadata is rebuilt into a fresh PersonMetadataImpl that replaces to.metadata as a
    // whole. Its list fields are filled with addAll, so a list created here is a new ArrayList
    // holding the same String elements as the source list, and later changes to the source list do
    // not show in the target.
    if (from.indicatorSet.contains(21)) {
      DefaultPersonImpl.Metadata item = from.metadata;
      PersonImpl.PersonMetadataImpl subTo = new PersonImpl.PersonMetadataImpl();
      if (item.fieldSet.contains(3)) {
        // addAll throws NullPointerException if a flagged source list is null; a flagged empty
        // list leaves an empty target list rather than a null one.
        List<String> iter = item.phones;
        if (subTo.attributions == null) {
          subTo.attributions = new ArrayList<>();
        }
        subTo.attributions.addAll(iter);
      }
      if (item.fieldSet.contains(4)) {
        List<String> iter = item.websites;
        if (subTo.blockTypes == null) {
          subTo.blockTypes = new ArrayList<>();
        }
        subTo.blockTypes.addAll(iter);
      }
      if (item.fieldSet.contains(6)) {
        List<String> iter = item.tags;
        // This branch reaches list contacts through the accessor f() rather than the null check used for
        // the other lists, and branch 7 below appends to the same contacts list, so flags 6 and 7 both
        // add to it in that order.
        subTo.f().addAll(iter);
      }
      if (item.fieldSet.contains(7)) {
        List<String> iter = item.groups;
        if (subTo.contacts == null) {
          subTo.contacts = new ArrayList<>();
        }
        subTo.contacts.addAll(iter);
      }
      if (item.fieldSet.contains(9)) {
        List<String> iter = item.nicknames;
        if (subTo.groups == null) {
          subTo.groups = new ArrayList<>();
        }
        subTo.groups.addAll(iter);
      }
      if (item.fieldSet.contains(11)) {
        List<String> iter = item.organizations;
        if (subTo.incomingBlockTypes == null) {
          subTo.incomingBlockTypes = new ArrayList<>();
        }
        subTo.incomingBlockTypes.addAll(iter);
      }
      if (item.fieldSet.contains(13)) {
        // Flags 13, 14 and 17 copy the name, title and label strings into objectType, ownerId and
        // plusPageType by plain assignment.
        subTo.objectType = item.name;
      }
      if (item.fieldSet.contains(14)) {
        subTo.ownerId = item.title;
      }
      if (item.fieldSet.contains(15)) {
        List<String> iter = item.locations;
        if (subTo.ownerUserTypes == null) {
          subTo.ownerUserTypes = new ArrayList<>();
        }
        subTo.ownerUserTypes.addAll(iter);
      }
      if (item.fieldSet.contains(17)) {
        subTo.plusPageType = item.label;
      }
      // Stats sit one level deeper and are read through item2.indicators, and item.stats is
      // dereferenced without a null check. Each copied long records the same number, 2 or 3, in
      // subTo2.presentFields, so flags line up one to one here, unlike the cover photo
      // renumbering.
      if (item.fieldSet.contains(18)) {
        DefaultPersonImpl.Metadata.ProfileOwnerStats item2 = item.stats;
        PersonImpl.ProfileOwnerStatsImpl subTo2 = new PersonImpl.ProfileOwnerStatsImpl();
        if (item2.indicators.contains(2)) {
          subTo2.longField2 = item2.longField2;
          subTo2.presentFields.add(2);
        }
        if (item2.indicators.contains(3)) {
          subTo2.longField3 = item2.longField3;
          subTo2.presentFields.add(3);
        }
        subTo.profileOwnerStats = subTo2;
      }
      // Flags 5, 8 and 10 are copied after the lists and also record flags 13, 14 and 15 in
      // subTo.indicatorSet, because their target fields are assigned directly and no setter records the flag.
      if (item.fieldSet.contains(5)) {
        subTo.blocked = item.flag1;
        subTo.indicatorSet.add(13);
      }
      if (item.fieldSet.contains(8)) {
        subTo.deleted = item.flag2;
        subTo.indicatorSet.add(14);
      }
      if (item.fieldSet.contains(10)) {
        subTo.inViewerDomain = item.flag3;
        subTo.indicatorSet.add(15);
      }
      to.metadata = subTo;
    }
    if (from.indicatorSet.contains(22)) {
      // Names shift the suffix up by one for flags 2 to 7; for example, flag 2 copies stringField2
      // into stringField3 and flag 7 copies stringField7 into stringField8. Flags 9 to 13 keep the
      // same suffix, and flag 8 holds metadata.
      for (DefaultPersonImpl.Names item : (List<DefaultPersonImpl.Names>) from.names) {
        PersonImpl.NamesImpl subTo = new PersonImpl.NamesImpl();
        if (item.indicators.contains(8)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicators.contains(2)) {
          subTo.stringField3 = item.stringField2;
        }
        if (item.indicators.contains(3)) {
          subTo.stringField4 = item.stringField3;
        }
        if (item.indicators.contains(4)) {
          subTo.stringField5 = item.stringField4;
        }
        if (item.indicators.contains(5)) {
          subTo.stringField6 = item.stringField5;
        }
        if (item.indicators.contains(6)) {
          subTo.stringField7 = item.stringField6;
        }
        if (item.indicators.contains(7)) {
          subTo.stringField8 = item.stringField7;
        }
        if (item.indicators.contains(9)) {
          subTo.stringField9 = item.stringField9;
        }
        if (item.indicators.contains(10)) {
          subTo.stringField10 = item.stringField10;
        }
        if (item.indicators.contains(11)) {
          subTo.stringField11 = item.stringField11;
        }
        if (item.indicators.contains(12)) {
          subTo.stringField12 = item.stringField12;
        }
        if (item.indicators.contains(13)) {
          subTo.stringField13 = item.stringField13;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(23)) {
      // Nicknames, occupations, skills and taglines share one layout, with metadata under flag 2
      // and a single string under flag 3; they differ only in whether entries go through to.a(...)
      // or a lazily created list.
      for (DefaultPersonImpl.Nicknames item : (List<DefaultPersonImpl.Nicknames>) from.nicknames) {
        PersonImpl.NicknamesImpl subTo = new PersonImpl.NicknamesImpl();
        if (item.indicators.contains(2)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicators.contains(3)) {
          subTo.stringField3 = item.stringField3;
        }
        if (item.indicators.contains(4)) {
          subTo.stringField4 = item.stringField4;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(24)) {
      for (DefaultPersonImpl.Occupations item : (List<DefaultPersonImpl.Occupations>) from.occupations) {
        PersonImpl.OccupationsImpl subTo = new PersonImpl.OccupationsImpl();
        if (item.indicators.contains(2)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicators.contains(3)) {
          subTo.stringField3 = item.stringField3;
        }
        if (to.occupations == null) {
          to.occupations = new ArrayList<>();
        }
        to.occupations.add(subTo);
      }
    }
    if (from.indicatorSet.contains(25)) {
      // Organizations use single-letter members. Each flag n from 2 to 14 reads the member n
      // letters past a: flag 2 reads c, flag 9 reads j and flag 14 reads o. Flag 8's member i is
      // passed to copyMetadata instead of a named field.
      for (DefaultPersonImpl.Organizations item : (List<DefaultPersonImpl.Organizations>) from.organizations) {
        PersonImpl.OrganizationsImpl subTo = new PersonImpl.OrganizationsImpl();
        if (item.a.contains(8)) {
          subTo.metadata = copyMetadata(item.i);
        }
        if (item.a.contains(2)) {
          // primary is the only organization value that records a target flag, under number 3
          // rather than the source's 2.
          subTo.primary = item.c;
          subTo.indicators.add(3);
        }
        if (item.a.contains(3)) {
          subTo.name = item.d;
        }
        if (item.a.contains(4)) {
          subTo.title = item.e;
        }
        if (item.a.contains(5)) {
          subTo.department = item.f;
        }
        if (item.a.contains(6)) {
          subTo.description = item.g;
        }
        if (item.a.contains(7)) {
          subTo.domain = item.h;
        }
        if (item.a.contains(9)) {
          subTo.location = item.j;
        }
        if (item.a.contains(10)) {
          subTo.symbol = item.k;
        }
        if (item.a.contains(11)) {
          subTo.type = item.l;
        }
        if (item.a.contains(12)) {
          subTo.phoneticName = item.m;
        }
        if (item.a.contains(13)) {
          subTo.startDate = item.n;
        }
        if (item.a.contains(14)) {
          subTo.endDate = item.o;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(26)) {
      // Phone numbers move each string into the target suffix one above its flag: flag 2's c goes
      // to stringField3 and flag 6's g to stringField6. Flag 4's e supplies metadata.
      for (DefaultPersonImpl.PhoneNumbers item : (List<DefaultPersonImpl.PhoneNumbers>) from.phoneNumbers) {
        PersonImpl.PhoneNumbersImpl subTo = new PersonImpl.PhoneNumbersImpl();
        if (item.a.contains(4)) {
          subTo.metadata = copyMetadata(item.e);
        }
        if (item.a.contains(2)) {
          subTo.stringField3 = item.c;
        }
        if (item.a.contains(3)) {
          subTo.stringField4 = item.d;
        }
        if (item.a.contains(5)) {
          subTo.stringField5 = item.f;
        }
        if (item.a.contains(6)) {
          subTo.stringField6 = item.g;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(27)) {
      for (DefaultPersonImpl.PlacesLived item : (List<DefaultPersonImpl.PlacesLived>) from.placesLived) {
        PersonImpl.PlacesLivedImpl subTo = new PersonImpl.PlacesLivedImpl();
        if (item.a.contains(3)) {
          subTo.metadata = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          // booleanField3 is assigned directly, so flag 3 is recorded on presentFields by hand
          // even though the source flag is 2.
          subTo.booleanField3 = item.c;
          subTo.presentFields.add(3);
        }
        if (item.a.contains(4)) {
          subTo.stringField4 = item.e;
        }
        if (to.placesLived == null) {
          to.placesLived = new ArrayList<>();
        }
        to.placesLived.add(subTo);
      }
    }
    if (from.indicatorSet.contains(28)) {
      to.profileUrl = from.stringField28;
    }
    if (from.indicatorSet.contains(29)) {
      // Relations copy c, e and f into stringField3, stringField4 and stringField5 under flags 2,
      // 4 and 5, with metadata from d under flag 3; relationship statuses below use the same
      // layout without stringField5.
      for (DefaultPersonImpl.Relations item : (List<DefaultPersonImpl.Relations>) from.relations) {
        PersonImpl.RelationsImpl subTo = new PersonImpl.RelationsImpl();
        if (item.a.contains(3)) {
          subTo.metadata = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.stringField3 = item.c;
        }
        if (item.a.contains(4)) {
          subTo.stringField4 = item.e;
        }
        if (item.a.contains(5)) {
          subTo.stringField5 = item.f;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(30)) {
      for (DefaultPersonImpl.RelationshipInterests item : (List<DefaultPersonImpl.RelationshipInterests>) from.relationshipInterests) {
        PersonImpl.RelationshipInterestsImpl subTo = new PersonImpl.RelationshipInterestsImpl();
        if (item.a.contains(2)) {
          subTo.metadata = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.stringField3 = item.d;
        }
        if (to.relationshipInterests == null) {
          to.relationshipInterests = new ArrayList<>();
        }
        to.relationshipInterests.add(subTo);
      }
    }
    if (from.indicatorSet.contains(31)) {
      for (DefaultPersonImpl.RelationshipStatuses item : (List<DefaultPersonImpl.RelationshipStatuses>) from.relationshipStatuses) {
        PersonImpl.RelationshipStatusesImpl subTo = new PersonImpl.RelationshipStatusesImpl();
        if (item.a.contains(3)) {
          subTo.metadata = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.stringField3 = item.c;
        }
        if (item.a.contains(4)) {
          subTo.stringField4 = item.e;
        }
        if (to.relationshipStatuses == null) {
          to.relationshipStatuses = new ArrayList<>();
        }
        to.relationshipStatuses.add(subTo);
      }
    }
    if (from.indicatorSet.contains(32)) {
      for (DefaultPersonImpl.Skills item : (List<DefaultPersonImpl.Skills>) from.skills) {
        PersonImpl.SkillsImpl subTo = new PersonImpl.SkillsImpl();
        if (item.a.contains(2)) {
          subTo.metadata = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.stringField3 = item.d;
        }
        if (to.skills == null) {
          to.skills = new ArrayList<>();
        }
        to.skills.add(subTo);
      }
    }
    if (from.indicatorSet.contains(33)) {
      // Sort keys are a single object: with flag 33 set, from.sortKeys must be non-null, and the
      // new SortKeysImpl replaces any previous to.sortKeys.
      DefaultPersonImpl.SortKeys item = from.sortKeys;
      PersonImpl.SortKeysImpl subTo = new PersonImpl.SortKeysImpl();
      if (item.indicatorSet.contains(3)) {
        subTo.firstSortKey = item.primaryKey;
      }
      if (item.indicatorSet.contains(4)) {
        subTo.secondSortKey = item.secondaryKey;
      }
      to.sortKeys = subTo;
    }
    if (from.indicatorSet.contains(34)) {
      for (DefaultPersonImpl.Taglines item : (List<DefaultPersonImpl.Taglines>) from.taglines) {
        PersonImpl.TaglinesImpl subTo = new PersonImpl.TaglinesImpl();
        if (item.indicatorSet.contains(2)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(3)) {
          subTo.value = item.value;
        }
        to.a(subTo);
      }
    }
    if (from.indicatorSet.contains(35)) {
      // URLs move label, type and value into firstText, secondText and thirdText under flags 2, 4
      // and 5, and take metadata from flag 3.
      for (DefaultPersonImpl.Urls item : (List<DefaultPersonImpl.Urls>) from.urls) {
        PersonImpl.UrlsImpl subTo = new PersonImpl.UrlsImpl();
        if (item.indicatorSet.contains(3)) {
          subTo.metadata = copyMetadata(item.metadata);
        }
        if (item.indicatorSet.contains(2)) {
          subTo.firstText = item.label;
        }
        if (item.indicatorSet.contains(4)) {
          subTo.secondText = item.type;
        }
        if (item.indicatorSet.contains(5)) {
          subTo.thirdText = item.value;
        }
        to.a(subTo);
      }
    }
    // The same object passed in as to is returned, which lets the recursive call for linked people
    // create and fill a PersonImpl in one expression.
    return to;
  }

  /**
   * Builds a new PersonImpl.MetadataImpl from the flagged fields of meta; meta must be non-null
   * whenever the caller's flag for it is set.
   */
  private static PersonImpl.MetadataImpl copyMetadata(DefaultMetadataImpl meta) {
    // Source flags 3, 4, 5 and 9 fill stringField2 through stringField5 in that order; for
    // example, flag 9's fourthText becomes stringField5.
    PersonImpl.MetadataImpl copy = new PersonImpl.MetadataImpl();
    if (meta.indicatorSet.contains(3)) {
      copy.stringField2 = meta.firstText;
    }
    if (meta.indicatorSet.contains(4)) {
      copy.stringField3 = meta.secondText;
    }
    if (meta.indicatorSet.contains(5)) {
      copy.stringField4 = meta.thirdText;
    }
    if (meta.indicatorSet.contains(9)) {
      copy.stringField5 = meta.fourthText;
    }
    // Only booleanField6 is assigned directly here, so flag 6 is recorded by hand; flags 7, 8 and 10 go
    // through setters a, b and c and are left to those calls.
    if (meta.indicatorSet.contains(6)) {
      copy.booleanField6 = meta.firstFlag;
      copy.indicators.add(6);
    }
    if (meta.indicatorSet.contains(7)) {
      copy.a(meta.secondFlag);
    }
    if (meta.indicatorSet.contains(8)) {
      copy.b(meta.thirdFlag);
    }
    if (meta.indicatorSet.contains(10)) {
      copy.c(meta.fourthFlag);
    }
    // Each call returns a new object, so two entries that share one source metadata instance
    // receive separate copies.
    return copy;
  }
}
