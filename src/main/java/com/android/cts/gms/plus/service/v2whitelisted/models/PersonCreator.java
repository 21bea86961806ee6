/*
 * Converts a full Person record to and from a safe-parcel stream. createFromParcel reads tagged
 * fields until the object's end offset and routes each id to a string, a single nested object, or
 * a typed list decoded by its element type's CREATOR. It records every id seen in a set and builds
 * the Person only if reading stops exactly at the end offset. writePersonToParcel walks the same
 * ids and writes each field found in the person's set, passing flags to nested single objects.
 * linkedPeople and peopleInCommon are lists of Person, so one record can hold others.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PersonCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the whole Person payload, including every nested list and object read below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Holds boxed Integer ids; the writer's contains(n) checks rely on these same boxed
        // values.
        HashSet indicatorSet = new HashSet();
        // Every field starts as null (versionCode as 0), so a parcel lacking an id yields null
        // there, not an empty list.
        ArrayList abouts = null;
        int versionCode = 0;
        ArrayList addresses = null;
        String ageRange = null;
        ArrayList birthdays = null;
        ArrayList braggingRights = null;
        ArrayList coverPhotos = null;
        ArrayList customFields = null;
        ArrayList emails = null;
        String etag = null;
        ArrayList events = null;
        ArrayList fileAs = null;
        ArrayList genders = null;
        String id = null;
        ArrayList images = null;
        ArrayList instantMessaging = null;
        String language = null;
        Person.LegacyFields legacyFields = null;
        ArrayList linkedPeople = null;
        ArrayList memberships = null;
        Person.Metadata metadata = null;
        ArrayList names = null;
        ArrayList nicknames = null;
        ArrayList occupations = null;
        ArrayList organizations = null;
        ArrayList peopleInCommon = null;
        ArrayList phoneNumbers = null;
        ArrayList placesLived = null;
        String profileUrl = null;
        ArrayList relations = null;
        ArrayList relationshipInterests = null;
        ArrayList relationshipStatuses = null;
        ArrayList skills = null;
        Person.SortKeys sortKeys = null;
        ArrayList taglines = null;
        ArrayList urls = null;
        // Each pass consumes one field header plus its payload; the loop ends when the position
        // reaches or passes end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(1);
                    break;
                }
                case 2: {
                    // Each list case hands the header to createTypedList with the element type's
                    // CREATOR. A second header with id 2 would replace the first list rather than
                    // append to it.
                    abouts = SafeParcelReader.createTypedList(parcel, header, Person.Abouts.CREATOR);
                    indicatorSet.add(2);
                    break;
                }
                case 3: {
                    addresses = SafeParcelReader.createTypedList(parcel, header, Person.Addresses.CREATOR);
                    indicatorSet.add(3);
                    break;
                }
                case 4: {
                    // String fields (ids 4, 10, 14, 18, 30) are read with createString and kept as
                    // given.
                    ageRange = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(4);
                    break;
                }
                case 5: {
                    birthdays = SafeParcelReader.createTypedList(parcel, header, Person.Birthdays.CREATOR);
                    indicatorSet.add(5);
                    break;
                }
                case 6: {
                    braggingRights = SafeParcelReader.createTypedList(parcel, header, Person.BraggingRights.CREATOR);
                    indicatorSet.add(6);
                    break;
                }
                case 7: {
                    coverPhotos = SafeParcelReader.createTypedList(parcel, header, Person.CoverPhotos.CREATOR);
                    indicatorSet.add(7);
                    break;
                }
                case 8: {
                    customFields = SafeParcelReader.createTypedList(parcel, header, Person.CustomFields.CREATOR);
                    indicatorSet.add(8);
                    break;
                }
                case 9: {
                    emails = SafeParcelReader.createTypedList(parcel, header, Person.Emails.CREATOR);
                    indicatorSet.add(9);
                    break;
                }
                case 10: {
                    etag = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(10);
                    break;
                }
                case 11: {
                    events = SafeParcelReader.createTypedList(parcel, header, Person.Events.CREATOR);
                    indicatorSet.add(11);
                    break;
                }
                case 12: {
                    fileAs = SafeParcelReader.createTypedList(parcel, header, Person.FileAs.CREATOR);
                    indicatorSet.add(12);
                    break;
                }
                case 13: {
                    genders = SafeParcelReader.createTypedList(parcel, header, Person.Genders.CREATOR);
                    indicatorSet.add(13);
                    break;
                }
                case 14: {
                    id = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(14);
                    break;
                }
                case 15: {
                    images = SafeParcelReader.createTypedList(parcel, header, Person.Images.CREATOR);
                    indicatorSet.add(15);
                    break;
                }
                case 16: {
                    instantMessaging = SafeParcelReader.createTypedList(parcel, header, Person.InstantMessaging.CREATOR);
                    indicatorSet.add(16);
                    break;
                }
                // No case handles id 17, so a field tagged 17 falls to the default branch and is
                // skipped like any unknown id; the writer never emits 17.
                case 18: {
                    language = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(18);
                    break;
                }
                case 19: {
                    // Single nested objects (ids 19, 22 and 35) use createParcelable with their
                    // own CREATOR and are cast back to their concrete type.
                    legacyFields = (Person.LegacyFields) SafeParcelReader
                            .createParcelable(parcel, header, Person.LegacyFields.CREATOR);
                    indicatorSet.add(19);
                    break;
                }
                case 20: {
                    // The elements of linkedPeople are full Person records decoded with
                    // Person.CREATOR, so a person can carry other persons; peopleInCommon at id 27
                    // works the same way.
                    linkedPeople = SafeParcelReader.createTypedList(parcel, header, Person.CREATOR);
                    indicatorSet.add(20);
                    break;
                }
                case 21: {
                    memberships = SafeParcelReader.createTypedList(parcel, header, Person.Memberships.CREATOR);
                    indicatorSet.add(21);
                    break;
                }
                case 22: {
                    metadata = (Person.Metadata) SafeParcelReader
                            .createParcelable(parcel, header, Person.Metadata.CREATOR);
                    indicatorSet.add(22);
                    break;
                }
                case 23: {
                    names = SafeParcelReader.createTypedList(parcel, header, Person.Names.CREATOR);
                    indicatorSet.add(23);
                    break;
                }
                case 24: {
                    nicknames = SafeParcelReader.createTypedList(parcel, header, Person.Nicknames.CREATOR);
                    indicatorSet.add(24);
                    break;
                }
                case 25: {
                    occupations = SafeParcelReader.createTypedList(parcel, header, Person.Occupations.CREATOR);
                    indicatorSet.add(25);
                    break;
                }
                case 26: {
                    organizations = SafeParcelReader.createTypedList(parcel, header, Person.Organizations.CREATOR);
                    indicatorSet.add(26);
                    break;
                }
                case 27: {
                    peopleInCommon = SafeParcelReader.createTypedList(parcel, header, Person.CREATOR);
                    indicatorSet.add(27);
                    break;
                }
                case 28: {
                    phoneNumbers = SafeParcelReader.createTypedList(parcel, header, Person.PhoneNumbers.CREATOR);
                    indicatorSet.add(28);
                    break;
                }
                case 29: {
                    placesLived = SafeParcelReader.createTypedList(parcel, header, Person.PlacesLived.CREATOR);
                    indicatorSet.add(29);
                    break;
                }
                case 30: {
                    profileUrl = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(30);
                    break;
                }
                case 31: {
                    relations = SafeParcelReader.createTypedList(parcel, header, Person.Relations.CREATOR);
                    indicatorSet.add(31);
                    break;
                }
                case 32: {
                    relationshipInterests = SafeParcelReader.createTypedList(parcel, header, Person.RelationshipInterests.CREATOR);
                    indicatorSet.add(32);
                    break;
                }
                case 33: {
                    relationshipStatuses = SafeParcelReader.createTypedList(parcel, header, Person.RelationshipStatuses.CREATOR);
                    indicatorSet.add(33);
                    break;
                }
                case 34: {
                    skills = SafeParcelReader.createTypedList(parcel, header, Person.Skills.CREATOR);
                    indicatorSet.add(34);
                    break;
                }
                case 35: {
                    sortKeys = (Person.SortKeys) SafeParcelReader.createParcelable(parcel, header, Person.SortKeys.CREATOR);
                    indicatorSet.add(35);
                    break;
                }
                case 36: {
                    taglines = SafeParcelReader.createTypedList(parcel, header, Person.Taglines.CREATOR);
                    indicatorSet.add(36);
                    break;
                }
                case 37: {
                    urls = SafeParcelReader.createTypedList(parcel, header, Person.Urls.CREATOR);
                    indicatorSet.add(37);
                    break;
                }
                // Skipping lets parcels that carry ids this switch does not know still decode, as
                // long as each field's length is consistent.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // An exact match is required; ending past end means some field read more than the object
        // declared, and the record is rejected.
        if (parcel.dataPosition() == end) {
            // Arguments follow id order 1 to 37 with 17 absent, for example language (18) directly
            // after instantMessaging (16). Many of these are ArrayLists, so swapping two here
            // would still compile but would store a list in the wrong field.
            return new Person(((Set) indicatorSet), versionCode, abouts, addresses, ageRange, birthdays,
                    braggingRights, coverPhotos, customFields,
                    emails, etag, events,
                    fileAs, genders, id,
                    images, instantMessaging, language,
                    legacyFields, linkedPeople, memberships,
                    metadata, names, nicknames,
                    occupations, organizations, peopleInCommon,
                    phoneNumbers, placesLived, profileUrl,
                    relations, relationshipInterests, relationshipStatuses,
                    skills, sortKeys, taglines,
                    urls);
        }
        // Same failure path as the smaller creators: the message names end and the exception
        // carries the parcel.
        StringBuilder message = new StringBuilder(37);
        message.append("Overread allowed size end=");
        message.append(end);
        throw new SafeParcelReadException(message.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person[size];
    }

    /**
     * flags are forwarded only to the three single nested objects; string, int and list writes do
     * not take them.
     */
    static void writePersonToParcel(Person person, Parcel parcel, int flags) {
        // start marks where this object's header was written and is needed by finishObjectHeader
        // at the end.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The set decides which fields go out, so a field that is non-null but missing from the
        // set is not written.
        Set indicatorSet = person.indicatorSet;
        // Every block follows one pattern: check the id, then write the field under that same id
        // so the reader's switch maps it back.
        if (indicatorSet.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, person.versionCode);
        }

        if (indicatorSet.contains(2)) {
            SafeParcelWriter.writeTypedList(parcel, 2, person.abouts, true);
        }

        if (indicatorSet.contains(3)) {
            SafeParcelWriter.writeTypedList(parcel, 3, person.addresses, true);
        }

        if (indicatorSet.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, person.ageRange, true);
        }

        if (indicatorSet.contains(5)) {
            SafeParcelWriter.writeTypedList(parcel, 5, person.birthdays, true);
        }

        if (indicatorSet.contains(6)) {
            SafeParcelWriter.writeTypedList(parcel, 6, person.braggingRights, true);
        }

        if (indicatorSet.contains(7)) {
            SafeParcelWriter.writeTypedList(parcel, 7, person.coverPhotos, true);
        }

        if (indicatorSet.contains(8)) {
            SafeParcelWriter.writeTypedList(parcel, 8, person.customFields, true);
        }

        if (indicatorSet.contains(9)) {
            SafeParcelWriter.writeTypedList(parcel, 9, person.emails, true);
        }

        if (indicatorSet.contains(10)) {
            SafeParcelWriter.writeString(parcel, 10, person.etag, true);
        }

        if (indicatorSet.contains(11)) {
            SafeParcelWriter.writeTypedList(parcel, 11, person.events, true);
        }

        if (indicatorSet.contains(12)) {
            SafeParcelWriter.writeTypedList(parcel, 12, person.fileAs, true);
        }

        if (indicatorSet.contains(13)) {
            SafeParcelWriter.writeTypedList(parcel, 13, person.genders, true);
        }

        if (indicatorSet.contains(14)) {
            SafeParcelWriter.writeString(parcel, 14, person.id, true);
        }

        if (indicatorSet.contains(15)) {
            SafeParcelWriter.writeTypedList(parcel, 15, person.images, true);
        }

        if (indicatorSet.contains(16)) {
            SafeParcelWriter.writeTypedList(parcel, 16, person.instantMessaging, true);
        }

        // Writes are not in ascending id order (19 before 18, 21 before 20, 35 before 32). The
        // reader switches on each header wherever it appears, so this order does not change
        // decoding; both sides only have to agree on which id carries which field.
        if (indicatorSet.contains(19)) {
            // legacyFields is a single nested object, written with the caller's flags.
            SafeParcelWriter.writeParcelable(parcel, 19, person.legacyFields, flags, true);
        }

        if (indicatorSet.contains(18)) {
            SafeParcelWriter.writeString(parcel, 18, person.language, true);
        }

        if (indicatorSet.contains(21)) {
            SafeParcelWriter.writeTypedList(parcel, 21, person.memberships, true);
        }

        if (indicatorSet.contains(20)) {
            // linkedPeople is a typed list of Person under id 20, read back with Person.CREATOR.
            SafeParcelWriter.writeTypedList(parcel, 20, person.linkedPeople, true);
        }

        if (indicatorSet.contains(23)) {
            SafeParcelWriter.writeTypedList(parcel, 23, person.names, true);
        }

        if (indicatorSet.contains(22)) {
            // metadata (id 22) follows names (id 23) here; the reader accepts either order.
            SafeParcelWriter.writeParcelable(parcel, 22, person.metadata, flags, true);
        }

        if (indicatorSet.contains(25)) {
            SafeParcelWriter.writeTypedList(parcel, 25, person.occupations, true);
        }

        if (indicatorSet.contains(24)) {
            SafeParcelWriter.writeTypedList(parcel, 24, person.nicknames, true);
        }

        if (indicatorSet.contains(27)) {
            // peopleInCommon, like linkedPeople, nests Person records under id 27.
            SafeParcelWriter.writeTypedList(parcel, 27, person.peopleInCommon, true);
        }

        if (indicatorSet.contains(26)) {
            SafeParcelWriter.writeTypedList(parcel, 26, person.organizations, true);
        }

        if (indicatorSet.contains(29)) {
            SafeParcelWriter.writeTypedList(parcel, 29, person.placesLived, true);
        }

        if (indicatorSet.contains(28)) {
            SafeParcelWriter.writeTypedList(parcel, 28, person.phoneNumbers, true);
        }

        if (indicatorSet.contains(31)) {
            SafeParcelWriter.writeTypedList(parcel, 31, person.relations, true);
        }

        if (indicatorSet.contains(30)) {
            // profileUrl (id 30) is written after relations (id 31); as with the other swapped
            // pairs, decoding is unaffected.
            SafeParcelWriter.writeString(parcel, 30, person.profileUrl, true);
        }

        if (indicatorSet.contains(34)) {
            SafeParcelWriter.writeTypedList(parcel, 34, person.skills, true);
        }

        if (indicatorSet.contains(35)) {
            // sortKeys is the last single nested object and also receives flags.
            SafeParcelWriter.writeParcelable(parcel, 35, person.sortKeys, flags, true);
        }

        if (indicatorSet.contains(32)) {
            SafeParcelWriter.writeTypedList(parcel, 32, person.relationshipInterests, true);
        }

        if (indicatorSet.contains(33)) {
            SafeParcelWriter.writeTypedList(parcel, 33, person.relationshipStatuses, true);
        }

        if (indicatorSet.contains(36)) {
            SafeParcelWriter.writeTypedList(parcel, 36, person.taglines, true);
        }

        if (indicatorSet.contains(37)) {
            // urls (id 37) is the highest id written, matching the reader's last named case.
            SafeParcelWriter.writeTypedList(parcel, 37, person.urls, true);
        }

        // Must come after every field write so the object's length covers them; the reader's end
        // check depends on that length.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
