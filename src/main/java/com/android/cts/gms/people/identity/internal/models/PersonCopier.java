package com.android.cts.gms.people.identity.internal.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies a DefaultPersonImpl field by field into a PersonImpl, using each source object's set of
 * field numbers in `a` to decide which fields to read; unset fields are never touched on the
 * target.
 */
public final class PersonCopier {

  // Copies every field flagged as set in the source into the target; list entries are appended.
  public static PersonImpl copyPerson(DefaultPersonImpl from, PersonImpl to) {
    if (from.a.contains(2)) {
      // When the flag is set, the source list is iterated without a null check, so a set flag with
      // a null list throws NullPointerException; an empty list adds nothing and leaves to.c as it
      // was.
      for (DefaultPersonImpl.Abouts item : (List<DefaultPersonImpl.Abouts>) from.c) {
        PersonImpl.AboutsImpl subTo = new PersonImpl.AboutsImpl();
        if (item.a.contains(2)) {
          subTo.c = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        // The target list is created lazily, so it stays null unless at least one entry is copied.
        if (to.c == null) {
          to.c = new ArrayList<>();
        }
        to.c.add(subTo);
      }
    }
    if (from.a.contains(3)) {
      for (DefaultPersonImpl.Addresses item : (List<DefaultPersonImpl.Addresses>) from.d) {
        PersonImpl.AddressesImpl subTo = new PersonImpl.AddressesImpl();
        if (item.a.contains(6)) {
          subTo.c = copyMetadata(item.g);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(3)) {
          subTo.e = item.d;
        }
        if (item.a.contains(4)) {
          subTo.f = item.e;
        }
        if (item.a.contains(5)) {
          subTo.g = item.f;
        }
        if (item.a.contains(7)) {
          subTo.h = item.h;
        }
        if (item.a.contains(8)) {
          subTo.i = item.i;
        }
        if (item.a.contains(9)) {
          subTo.j = item.j;
        }
        if (item.a.contains(10)) {
          subTo.k = item.k;
        }
        if (item.a.contains(11)) {
          subTo.l = item.l;
        }
        if (item.a.contains(12)) {
          subTo.m = item.m_3;
        }
        // to.a(...) appends an addresses entry through PersonImpl itself, while sections such as
        // abouts build the list inline; either way entries are added after whatever the target
        // already holds, so copying into a non-empty target accumulates.
        to.a(subTo);
      }
    }
    if (from.a.contains(4)) {
      to.e = from.e;
    }
    if (from.a.contains(5)) {
      for (DefaultPersonImpl.Birthdays item : (List<DefaultPersonImpl.Birthdays>) from.f) {
        PersonImpl.BirthdaysImpl subTo = new PersonImpl.BirthdaysImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (to.f == null) {
          to.f = new ArrayList<>();
        }
        to.f.add(subTo);
      }
    }
    if (from.a.contains(6)) {
      for (DefaultPersonImpl.BraggingRights item : (List<DefaultPersonImpl.BraggingRights>) from.g) {
        PersonImpl.BraggingRightsImpl subTo = new PersonImpl.BraggingRightsImpl();
        if (item.a.contains(2)) {
          subTo.c = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (to.g == null) {
          to.g = new ArrayList<>();
        }
        to.g.add(subTo);
      }
    }
    if (from.a.contains(7)) {
      for (DefaultPersonImpl.CoverPhotos item : (List<DefaultPersonImpl.CoverPhotos>) from.h) {
        PersonImpl.CoverPhotosImpl subTo = new PersonImpl.CoverPhotosImpl();
        // When a field is assigned directly, the target's own flag is added by hand; the source
        // flag and the target flag can differ, as with 6 becoming 5 and 4 becoming 6 here.
        if (item.a.contains(2)) {
          subTo.c = item.c;
          subTo.a.add(2);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (item.a.contains(5)) {
          // The image reference is built through chained calls on a new ImageReferenceImpl, taking
          // item.f and the constant 1; the source object is not shared.
          subTo.e = new ImageReferenceImpl().a(item.f).a(1);
        }
        if (item.a.contains(6)) {
          subTo.f = item.g;
          subTo.a.add(5);
        }
        if (item.a.contains(4)) {
          subTo.g = item.e;
          subTo.a.add(6);
        }
        if (to.h == null) {
          to.h = new ArrayList<>();
        }
        to.h.add(subTo);
      }
    }
    if (from.a.contains(8)) {
      for (DefaultPersonImpl.CustomFields item : (List<DefaultPersonImpl.CustomFields>) from.i) {
        PersonImpl.CustomFieldsImpl subTo = new PersonImpl.CustomFieldsImpl();
        if (item.a.contains(2)) {
          subTo.c = item.c;
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (to.i == null) {
          to.i = new ArrayList<>();
        }
        to.i.add(subTo);
      }
    }
    if (from.a.contains(9)) {
      for (DefaultPersonImpl.Emails item : (List<DefaultPersonImpl.Emails>) from.j) {
        PersonImpl.EmailsImpl subTo = new PersonImpl.EmailsImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        if (item.a.contains(5)) {
          subTo.f = item.f;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(10)) {
      to.k = from.k_3;
    }
    if (from.a.contains(11)) {
      for (DefaultPersonImpl.Events item : (List<DefaultPersonImpl.Events>) from.l) {
        PersonImpl.EventsImpl subTo = new PersonImpl.EventsImpl();
        if (item.a.contains(4)) {
          subTo.c = copyMetadata(item.e);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (item.a.contains(5)) {
          subTo.e = item.f;
        }
        if (item.a.contains(2)) {
          subTo.f = item.c;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(12)) {
      for (DefaultPersonImpl.Genders item : (List<DefaultPersonImpl.Genders>) from.m) {
        PersonImpl.GendersImpl subTo = new PersonImpl.GendersImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        if (to.m == null) {
          to.m = new ArrayList<>();
        }
        to.m.add(subTo);
      }
    }
    if (from.a.contains(13)) {
      to.n = from.n;
    }
    if (from.a.contains(14)) {
      for (DefaultPersonImpl.Images item : (List<DefaultPersonImpl.Images>) from.o) {
        PersonImpl.ImagesImpl subTo = new PersonImpl.ImagesImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(4)) {
          subTo.d = new ImageReferenceImpl().a(item.e).a(1);
        }
        if (item.a.contains(2)) {
          // The image value goes through the setter a(...), which is left to record its own flag;
          // subTo.a is not updated here.
          subTo.a(item.c);
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(15)) {
      for (DefaultPersonImpl.InstantMessaging item : (List<DefaultPersonImpl.InstantMessaging>) from.p) {
        PersonImpl.InstantMessagingImpl subTo = new PersonImpl.InstantMessagingImpl();
        if (item.a.contains(4)) {
          subTo.c = copyMetadata(item.e);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(3)) {
          subTo.e = item.d;
        }
        if (item.a.contains(5)) {
          subTo.f = item.f;
        }
        if (item.a.contains(6)) {
          subTo.g = item.g;
        }
        if (item.a.contains(7)) {
          subTo.h = item.h;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(17)) {
      to.q = from.q;
    }
    if (from.a.contains(18)) {
      // Single-object sections such as legacy fields, metadata and sort keys replace the target's
      // value instead of appending, and the new object carries only the sub-fields flagged in the
      // source.
      DefaultPersonImpl.LegacyFields item = from.r;
      PersonImpl.LegacyFieldsImpl subTo = new PersonImpl.LegacyFieldsImpl();
      if (item.a.contains(2)) {
        subTo.c = item.c;
      }
      to.r = subTo;
    }
    if (from.a.contains(19)) {
      // Nested persons are copied recursively into fresh PersonImpl objects; a cycle of persons
      // referencing each other through s would recurse without end.
      for (DefaultPersonImpl item : (List<DefaultPersonImpl>) from.s) {
        PersonImpl subTo = copyPerson(item, new PersonImpl());
        if (to.s == null) {
          to.s = new ArrayList<>();
        }
        to.s.add(subTo);
      }
    }
    if (from.a.contains(20)) {
      for (DefaultPersonImpl.Memberships item : (List<DefaultPersonImpl.Memberships>) from.t) {
        PersonImpl.MembershipsImpl subTo = new PersonImpl.MembershipsImpl();
        if (item.a.contains(4)) {
          subTo.c = copyMetadata(item.e);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(3)) {
          subTo.e = item.d;
        }
        if (item.a.contains(5)) {
          subTo.f = item.f;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(21)) {
      DefaultPersonImpl.Metadata item = from.u;
      PersonImpl.PersonMetadataImpl subTo = new PersonImpl.PersonMetadataImpl();
      if (item.a.contains(3)) {
        // Metadata string lists are merged with addAll into lists owned by the new object, so the
        // target does not hold the source list itself, although the strings are shared.
        List<String> iter = item.d;
        if (subTo.c == null) {
          subTo.c = new ArrayList<>();
        }
        subTo.c.addAll(iter);
      }
      if (item.a.contains(4)) {
        List<String> iter = item.e;
        if (subTo.d == null) {
          subTo.d = new ArrayList<>();
        }
        subTo.d.addAll(iter);
      }
      if (item.a.contains(6)) {
        List<String> iter = item.g;
        // This branch reaches list f through the accessor f() rather than the null check used for
        // the other lists, and branch 7 below appends to the same f list, so flags 6 and 7 both
        // add to it in that order.
        subTo.f().addAll(iter);
      }
      if (item.a.contains(7)) {
        List<String> iter = item.h;
        if (subTo.f == null) {
          subTo.f = new ArrayList<>();
        }
        subTo.f.addAll(iter);
      }
      if (item.a.contains(9)) {
        List<String> iter = item.j;
        if (subTo.g == null) {
          subTo.g = new ArrayList<>();
        }
        subTo.g.addAll(iter);
      }
      if (item.a.contains(11)) {
        List<String> iter = item.l;
        if (subTo.h == null) {
          subTo.h = new ArrayList<>();
        }
        subTo.h.addAll(iter);
      }
      if (item.a.contains(13)) {
        subTo.i = item.n;
      }
      if (item.a.contains(14)) {
        subTo.j = item.o;
      }
      if (item.a.contains(15)) {
        List<String> iter = item.p;
        if (subTo.k == null) {
          subTo.k = new ArrayList<>();
        }
        subTo.k.addAll(iter);
      }
      if (item.a.contains(17)) {
        subTo.l = item.r;
      }
      if (item.a.contains(18)) {
        // Profile owner stats are rebuilt as a new object, and flags 2 and 3 are recorded
        // explicitly because its fields are assigned directly.
        DefaultPersonImpl.Metadata.ProfileOwnerStats item2 = item.s;
        PersonImpl.ProfileOwnerStatsImpl subTo2 = new PersonImpl.ProfileOwnerStatsImpl();
        if (item2.a.contains(2)) {
          subTo2.c = item2.c;
          subTo2.a.add(2);
        }
        if (item2.a.contains(3)) {
          subTo2.d = item2.d;
          subTo2.a.add(3);
        }
        subTo.m = subTo2;
      }
      // Flags 5, 8 and 10 are copied after the lists and also record flags 13, 14 and 15 in
      // subTo.a, because their target fields are assigned directly and no setter records the flag.
      if (item.a.contains(5)) {
        subTo.n = item.f;
        subTo.a.add(13);
      }
      if (item.a.contains(8)) {
        subTo.o = item.i;
        subTo.a.add(14);
      }
      if (item.a.contains(10)) {
        subTo.p = item.k;
        subTo.a.add(15);
      }
      to.u = subTo;
    }
    if (from.a.contains(22)) {
      for (DefaultPersonImpl.Names item : (List<DefaultPersonImpl.Names>) from.v) {
        PersonImpl.NamesImpl subTo = new PersonImpl.NamesImpl();
        if (item.a.contains(8)) {
          subTo.c = copyMetadata(item.i);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(3)) {
          subTo.e = item.d;
        }
        if (item.a.contains(4)) {
          subTo.f = item.e;
        }
        if (item.a.contains(5)) {
          subTo.g = item.f;
        }
        if (item.a.contains(6)) {
          subTo.h = item.g;
        }
        if (item.a.contains(7)) {
          subTo.i = item.h;
        }
        if (item.a.contains(9)) {
          subTo.j = item.j;
        }
        if (item.a.contains(10)) {
          subTo.k = item.k;
        }
        if (item.a.contains(11)) {
          subTo.l = item.l;
        }
        if (item.a.contains(12)) {
          subTo.m = item.m;
        }
        if (item.a.contains(13)) {
          subTo.n = item.n;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(23)) {
      for (DefaultPersonImpl.Nicknames item : (List<DefaultPersonImpl.Nicknames>) from.w) {
        PersonImpl.NicknamesImpl subTo = new PersonImpl.NicknamesImpl();
        if (item.a.contains(2)) {
          subTo.c = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(24)) {
      for (DefaultPersonImpl.Occupations item : (List<DefaultPersonImpl.Occupations>) from.x) {
        PersonImpl.OccupationsImpl subTo = new PersonImpl.OccupationsImpl();
        if (item.a.contains(2)) {
          subTo.c = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (to.x == null) {
          to.x = new ArrayList<>();
        }
        to.x.add(subTo);
      }
    }
    if (from.a.contains(25)) {
      for (DefaultPersonImpl.Organizations item : (List<DefaultPersonImpl.Organizations>) from.y) {
        PersonImpl.OrganizationsImpl subTo = new PersonImpl.OrganizationsImpl();
        if (item.a.contains(8)) {
          subTo.c = copyMetadata(item.i);
        }
        if (item.a.contains(2)) {
          // Setting the organization field c also records flag 3 on the target, unlike the other
          // organization fields, which are assigned without recording a flag.
          subTo.d = item.c;
          subTo.a.add(3);
        }
        if (item.a.contains(3)) {
          subTo.e = item.d;
        }
        if (item.a.contains(4)) {
          subTo.f = item.e;
        }
        if (item.a.contains(5)) {
          subTo.g = item.f;
        }
        if (item.a.contains(6)) {
          subTo.h = item.g;
        }
        if (item.a.contains(7)) {
          subTo.i = item.h;
        }
        if (item.a.contains(9)) {
          subTo.j = item.j;
        }
        if (item.a.contains(10)) {
          subTo.k = item.k;
        }
        if (item.a.contains(11)) {
          subTo.l = item.l;
        }
        if (item.a.contains(12)) {
          subTo.m = item.m;
        }
        if (item.a.contains(13)) {
          subTo.n = item.n;
        }
        if (item.a.contains(14)) {
          subTo.o = item.o;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(26)) {
      for (DefaultPersonImpl.PhoneNumbers item : (List<DefaultPersonImpl.PhoneNumbers>) from.z) {
        PersonImpl.PhoneNumbersImpl subTo = new PersonImpl.PhoneNumbersImpl();
        if (item.a.contains(4)) {
          subTo.c = copyMetadata(item.e);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(3)) {
          subTo.e = item.d;
        }
        if (item.a.contains(5)) {
          subTo.f = item.f;
        }
        if (item.a.contains(6)) {
          subTo.g = item.g;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(27)) {
      for (DefaultPersonImpl.PlacesLived item : (List<DefaultPersonImpl.PlacesLived>) from.A) {
        PersonImpl.PlacesLivedImpl subTo = new PersonImpl.PlacesLivedImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
          subTo.a.add(3);
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        if (to.A == null) {
          to.A = new ArrayList<>();
        }
        to.A.add(subTo);
      }
    }
    if (from.a.contains(28)) {
      to.B = from.B;
    }
    if (from.a.contains(29)) {
      for (DefaultPersonImpl.Relations item : (List<DefaultPersonImpl.Relations>) from.C) {
        PersonImpl.RelationsImpl subTo = new PersonImpl.RelationsImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        if (item.a.contains(5)) {
          subTo.f = item.f;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(30)) {
      for (DefaultPersonImpl.RelationshipInterests item : (List<DefaultPersonImpl.RelationshipInterests>) from.D) {
        PersonImpl.RelationshipInterestsImpl subTo = new PersonImpl.RelationshipInterestsImpl();
        if (item.a.contains(2)) {
          subTo.c = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (to.D == null) {
          to.D = new ArrayList<>();
        }
        to.D.add(subTo);
      }
    }
    if (from.a.contains(31)) {
      for (DefaultPersonImpl.RelationshipStatuses item : (List<DefaultPersonImpl.RelationshipStatuses>) from.E) {
        PersonImpl.RelationshipStatusesImpl subTo = new PersonImpl.RelationshipStatusesImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        if (to.E == null) {
          to.E = new ArrayList<>();
        }
        to.E.add(subTo);
      }
    }
    if (from.a.contains(32)) {
      for (DefaultPersonImpl.Skills item : (List<DefaultPersonImpl.Skills>) from.F) {
        PersonImpl.SkillsImpl subTo = new PersonImpl.SkillsImpl();
        if (item.a.contains(2)) {
          subTo.c = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        if (to.F == null) {
          to.F = new ArrayList<>();
        }
        to.F.add(subTo);
      }
    }
    if (from.a.contains(33)) {
      DefaultPersonImpl.SortKeys item = from.G;
      PersonImpl.SortKeysImpl subTo = new PersonImpl.SortKeysImpl();
      if (item.a.contains(3)) {
        subTo.c = item.d;
      }
      if (item.a.contains(4)) {
        subTo.d = item.e;
      }
      to.G = subTo;
    }
    if (from.a.contains(34)) {
      for (DefaultPersonImpl.Taglines item : (List<DefaultPersonImpl.Taglines>) from.H) {
        PersonImpl.TaglinesImpl subTo = new PersonImpl.TaglinesImpl();
        if (item.a.contains(2)) {
          subTo.c = copyMetadata(item.c);
        }
        if (item.a.contains(3)) {
          subTo.d = item.d;
        }
        to.a(subTo);
      }
    }
    if (from.a.contains(35)) {
      for (DefaultPersonImpl.Urls item : (List<DefaultPersonImpl.Urls>) from.I) {
        PersonImpl.UrlsImpl subTo = new PersonImpl.UrlsImpl();
        if (item.a.contains(3)) {
          subTo.c = copyMetadata(item.d);
        }
        if (item.a.contains(2)) {
          subTo.d = item.c;
        }
        if (item.a.contains(4)) {
          subTo.e = item.e;
        }
        if (item.a.contains(5)) {
          subTo.f = item.f;
        }
        to.a(subTo);
      }
    }
    return to;
  }

  /**
   * Builds a new PersonImpl.MetadataImpl from the flagged fields of meta; meta must be non-null
   * whenever the caller's flag for it is set.
   */
  private static PersonImpl.MetadataImpl copyMetadata(DefaultMetadataImpl meta) {
    PersonImpl.MetadataImpl copy = new PersonImpl.MetadataImpl();
    if (meta.a.contains(3)) {
      copy.c = meta.d;
    }
    if (meta.a.contains(4)) {
      copy.d = meta.e;
    }
    if (meta.a.contains(5)) {
      copy.e = meta.f;
    }
    if (meta.a.contains(9)) {
      copy.f = meta.j;
    }
    // Only g is assigned directly here, so flag 6 is recorded by hand; flags 7, 8 and 10 go
    // through setters a, b and c and are left to those calls.
    if (meta.a.contains(6)) {
      copy.g = meta.g;
      copy.a.add(6);
    }
    if (meta.a.contains(7)) {
      copy.a(meta.h);
    }
    if (meta.a.contains(8)) {
      copy.b(meta.i);
    }
    if (meta.a.contains(10)) {
      copy.c(meta.k);
    }
    return copy;
  }
}
