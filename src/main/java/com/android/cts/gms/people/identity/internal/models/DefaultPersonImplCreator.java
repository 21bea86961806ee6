/*
 * Converts a DefaultPersonImpl to and from the SafeParcel format. createFromParcel reads tagged
 * fields up to the end offset from the object header. Id 1 is a version int; ids 4, 10, 13, 17 and
 * 28 are strings; ids 18, 21 and 33 are single nested objects; and the remaining ids from 2
 * through 35, except 16, are typed lists built with each element type's CREATOR. Every id seen
 * goes into a set handed to the constructor, and writeDefaultPersonToParcel writes only the ids in
 * that set, so absent fields stay absent across a round trip.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Set;

/**
 * The reader switch, the writer's indicator checks and the constructor's argument order all share
 * one field id table. A new field needs a case in the switch, a check in the writer and a
 * constructor argument in the matching position.
 */
public final class DefaultPersonImplCreator implements Parcelable.Creator {
    /**
     * Ids may arrive in any order and any subset, because the switch handles each one
     * independently. A stream written in another order decodes to the same object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All object locals start null and versionCode starts at 0, so any id the stream lacks
        // reaches the constructor with that default.
        DefaultPersonImpl.LegacyFields legacyFields = null;
        java.util.ArrayList abouts = null;
        java.util.ArrayList addresses = null;
        java.util.ArrayList birthdays = null;
        String stringField4 = null;
        java.util.ArrayList braggingRights = null;
        java.util.ArrayList coverPhotos = null;
        java.util.ArrayList customFields = null;
        java.util.ArrayList emails = null;
        java.util.ArrayList events = null;
        String stringField10 = null;
        java.util.ArrayList genders = null;
        java.util.ArrayList images = null;
        String stringField13 = null;
        java.util.ArrayList instantMessaging = null;
        java.util.ArrayList people = null;
        String stringField17 = null;
        java.util.ArrayList memberships = null;
        java.util.ArrayList names = null;
        java.util.ArrayList nicknames = null;
        DefaultPersonImpl.Metadata metadata = null;
        java.util.ArrayList occupations = null;
        java.util.ArrayList organizations = null;
        java.util.ArrayList phoneNumbers = null;
        java.util.ArrayList placesLived = null;
        java.util.ArrayList relations = null;
        java.util.ArrayList relationshipInterests = null;
        java.util.ArrayList relationshipStatuses = null;
        java.util.ArrayList skills = null;
        java.util.ArrayList taglines = null;
        String stringField28 = null;
        java.util.ArrayList urls = null;
        DefaultPersonImpl.SortKeys sortKeys = null;
        int versionCode = 0;
        // Reads the object header and returns the offset where this object's fields end; the loop
        // below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Collects each field id found. A duplicate id replaces the earlier value, yet the set
        // still holds one entry for it.
        java.util.HashSet hashSet = new java.util.HashSet();
        // Each pass reads one field header int. Its low bits pick the case, and the whole int is
        // passed to the reader call, which reads that field's payload.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    // Id 1 is the only int field, and it stays 0 when the stream lacks it.
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    // Lists pass the element type's CREATOR, so each element is decoded by its own
                    // type's creator.
                    abouts = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Abouts.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    addresses = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Addresses.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    // String fields sit among the lists at ids 4, 10, 13, 17 and 28. Their locals
                    // carry numeric names, so match them by id.
                    stringField4 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    birthdays = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Birthdays.CREATOR);
                    hashSet.add(5);
                    break;
                case 6:
                    braggingRights = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.BraggingRights.CREATOR);
                    hashSet.add(6);
                    break;
                case 7:
                    coverPhotos = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.CoverPhotos.CREATOR);
                    hashSet.add(7);
                    break;
                case 8:
                    customFields = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.CustomFields.CREATOR);
                    hashSet.add(8);
                    break;
                case 9:
                    emails = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Emails.CREATOR);
                    hashSet.add(9);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(10);
                    break;
                case 11:
                    events = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Events.CREATOR);
                    hashSet.add(11);
                    break;
                case 12:
                    genders = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Genders.CREATOR);
                    hashSet.add(12);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(13);
                    break;
                case 14:
                    images = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Images.CREATOR);
                    hashSet.add(14);
                    break;
                case 15:
                    instantMessaging = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.InstantMessaging.CREATOR);
                    hashSet.add(15);
                    break;
                // No case handles id 16, so a field with that id falls to the default branch, is
                // skipped and never reaches the set.
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(17);
                    break;
                case 18:
                    // Ids 18, 21 and 33 each hold a single nested object rather than a list, and
                    // the result is cast to the field's type.
                    legacyFields = (DefaultPersonImpl.LegacyFields) SafeParcelReader.createParcelable(parcel, readInt, DefaultPersonImpl.LegacyFields.CREATOR);
                    hashSet.add(18);
                    break;
                case 19:
                    // The people list uses DefaultPersonImpl.CREATOR, so a person can hold a list
                    // of objects of its own type.
                    people = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.CREATOR);
                    hashSet.add(19);
                    break;
                case 20:
                    memberships = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Memberships.CREATOR);
                    hashSet.add(20);
                    break;
                case 21:
                    // Id 21 is DefaultPersonImpl.Metadata, a different type from the
                    // DefaultMetadataImpl used by the Abouts and Addresses metadata fields.
                    metadata = (DefaultPersonImpl.Metadata) SafeParcelReader.createParcelable(parcel, readInt, DefaultPersonImpl.Metadata.CREATOR);
                    hashSet.add(21);
                    break;
                case 22:
                    names = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Names.CREATOR);
                    hashSet.add(22);
                    break;
                case 23:
                    nicknames = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Nicknames.CREATOR);
                    hashSet.add(23);
                    break;
                case 24:
                    occupations = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Occupations.CREATOR);
                    hashSet.add(24);
                    break;
                case 25:
                    organizations = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Organizations.CREATOR);
                    hashSet.add(25);
                    break;
                case 26:
                    phoneNumbers = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.PhoneNumbers.CREATOR);
                    hashSet.add(26);
                    break;
                case 27:
                    placesLived = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.PlacesLived.CREATOR);
                    hashSet.add(27);
                    break;
                case 28:
                    stringField28 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(28);
                    break;
                case 29:
                    relations = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Relations.CREATOR);
                    hashSet.add(29);
                    break;
                case 30:
                    relationshipInterests = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.RelationshipInterests.CREATOR);
                    hashSet.add(30);
                    break;
                case 31:
                    relationshipStatuses = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.RelationshipStatuses.CREATOR);
                    hashSet.add(31);
                    break;
                case 32:
                    skills = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Skills.CREATOR);
                    hashSet.add(32);
                    break;
                case 33:
                    sortKeys = (DefaultPersonImpl.SortKeys) SafeParcelReader.createParcelable(parcel, readInt, DefaultPersonImpl.SortKeys.CREATOR);
                    hashSet.add(33);
                    break;
                case 34:
                    taglines = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Taglines.CREATOR);
                    hashSet.add(34);
                    break;
                case 35:
                    urls = SafeParcelReader.createTypedList(parcel, readInt, DefaultPersonImpl.Urls.CREATOR);
                    hashSet.add(35);
                    break;
                // Unknown ids are skipped without entering the set, so writing this object again
                // drops them.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Example: with end at 500 and a last list ending at 512, the position passes end and the
        // method throws with "Overread allowed size end=500". Ending at exactly 500 builds the
        // person from whatever ids arrived.
        if (parcel.dataPosition() == end) {
            // Arguments run in ascending field id order from 1 to 35, without 16, after the set;
            // keep this order when adding a field.
            return new DefaultPersonImpl(hashSet, versionCode, abouts, addresses, stringField4, birthdays, braggingRights, coverPhotos, customFields, emails, stringField10, events, genders, stringField13, images, instantMessaging, stringField17, legacyFields, people, memberships, metadata, names, nicknames, occupations, organizations, phoneNumbers, placesLived, stringField28, relations, relationshipInterests, relationshipStatuses, skills, sortKeys, taglines, urls);
        }
        // The capacity of 37 is the 26-character message prefix plus up to 11 characters for the
        // int, such as -2147483648.
        StringBuilder sb2 = new StringBuilder(37);
        sb2.append("Overread allowed size end=");
        sb2.append(end);
        // The exception carries the parcel, so the caller receives both the end offset in the
        // message and the parcel itself.
        throw new SafeParcelParseException(sb2.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new DefaultPersonImpl[size];
    }

    /**
     * Writes the object header, then each field whose id is in indicatorSet, then closes the
     * header. flags reaches only the nested objects at ids 18, 21 and 33, because the list and
     * string writes take none.
     */
    static void writeDefaultPersonToParcel(DefaultPersonImpl defaultPersonImpl, Parcel parcel, int flags) {
        // The returned start must be passed to finishObjectHeader at the end, and every field
        // write has to happen between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // only fields recorded in the indicator set are written
        Set set = defaultPersonImpl.indicatorSet;
        // Id 1 is written only if the set holds it. An object whose set lacks id 1 writes no
        // version and reads back with version 0.
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, defaultPersonImpl.versionCode);
        }
        if (set.contains(2)) {
            // Each list id writes the whole list under a single field header, which the reader
            // turns back into a list through createTypedList.
            SafeParcelWriter.writeTypedList(parcel, 2, defaultPersonImpl.abouts, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeTypedList(parcel, 3, defaultPersonImpl.addresses, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, defaultPersonImpl.stringField4, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeTypedList(parcel, 5, defaultPersonImpl.birthdays, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeTypedList(parcel, 6, defaultPersonImpl.braggingRights, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeTypedList(parcel, 7, defaultPersonImpl.coverPhotos, true);
        }
        if (set.contains(8)) {
            SafeParcelWriter.writeTypedList(parcel, 8, defaultPersonImpl.customFields, true);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeTypedList(parcel, 9, defaultPersonImpl.emails, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeString(parcel, 10, defaultPersonImpl.stringField10, true);
        }
        if (set.contains(11)) {
            SafeParcelWriter.writeTypedList(parcel, 11, defaultPersonImpl.events, true);
        }
        if (set.contains(12)) {
            SafeParcelWriter.writeTypedList(parcel, 12, defaultPersonImpl.genders, true);
        }
        if (set.contains(13)) {
            SafeParcelWriter.writeString(parcel, 13, defaultPersonImpl.stringField13, true);
        }
        if (set.contains(14)) {
            SafeParcelWriter.writeTypedList(parcel, 14, defaultPersonImpl.images, true);
        }
        if (set.contains(15)) {
            SafeParcelWriter.writeTypedList(parcel, 15, defaultPersonImpl.instantMessaging, true);
        }
        if (set.contains(17)) {
            SafeParcelWriter.writeString(parcel, 17, defaultPersonImpl.stringField17, true);
        }
        // The writer does not emit ids in ascending order; for example, 19 comes before 18 and 21
        // before 20. The reader dispatches on each id, so the order within the object does not
        // change what is read back.
        if (set.contains(19)) {
            SafeParcelWriter.writeTypedList(parcel, 19, defaultPersonImpl.people, true);
        }
        if (set.contains(18)) {
            SafeParcelWriter.writeParcelable(parcel, 18, defaultPersonImpl.legacyFields, flags, true);
        }
        if (set.contains(21)) {
            SafeParcelWriter.writeParcelable(parcel, 21, defaultPersonImpl.metadata, flags, true);
        }
        if (set.contains(20)) {
            SafeParcelWriter.writeTypedList(parcel, 20, defaultPersonImpl.memberships, true);
        }
        if (set.contains(23)) {
            SafeParcelWriter.writeTypedList(parcel, 23, defaultPersonImpl.nicknames, true);
        }
        if (set.contains(22)) {
            SafeParcelWriter.writeTypedList(parcel, 22, defaultPersonImpl.names, true);
        }
        if (set.contains(25)) {
            SafeParcelWriter.writeTypedList(parcel, 25, defaultPersonImpl.organizations, true);
        }
        if (set.contains(24)) {
            SafeParcelWriter.writeTypedList(parcel, 24, defaultPersonImpl.occupations, true);
        }
        if (set.contains(27)) {
            SafeParcelWriter.writeTypedList(parcel, 27, defaultPersonImpl.placesLived, true);
        }
        if (set.contains(26)) {
            SafeParcelWriter.writeTypedList(parcel, 26, defaultPersonImpl.phoneNumbers, true);
        }
        if (set.contains(29)) {
            SafeParcelWriter.writeTypedList(parcel, 29, defaultPersonImpl.relations, true);
        }
        if (set.contains(28)) {
            SafeParcelWriter.writeString(parcel, 28, defaultPersonImpl.stringField28, true);
        }
        if (set.contains(31)) {
            SafeParcelWriter.writeTypedList(parcel, 31, defaultPersonImpl.relationshipStatuses, true);
        }
        if (set.contains(30)) {
            SafeParcelWriter.writeTypedList(parcel, 30, defaultPersonImpl.relationshipInterests, true);
        }
        if (set.contains(34)) {
            SafeParcelWriter.writeTypedList(parcel, 34, defaultPersonImpl.taglines, true);
        }
        if (set.contains(35)) {
            SafeParcelWriter.writeTypedList(parcel, 35, defaultPersonImpl.urls, true);
        }
        if (set.contains(32)) {
            SafeParcelWriter.writeTypedList(parcel, 32, defaultPersonImpl.skills, true);
        }
        // Id 33 is the final field written, so sortKeys is the last payload before the header is
        // closed.
        if (set.contains(33)) {
            SafeParcelWriter.writeParcelable(parcel, 33, defaultPersonImpl.sortKeys, flags, true);
        }
        // Must run after the last field write so that all fields fall inside the object opened
        // above.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
