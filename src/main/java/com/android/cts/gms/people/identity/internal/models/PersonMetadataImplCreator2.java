/*
 * Converts PersonImpl.PersonMetadataImpl to and from the safe-parcel form, using the same
 * header-per-field scheme. The reader collects values and records the ids it sees in a set, and
 * the writer emits only the ids in the object's indicatorSet. Fields are an int version, string
 * lists, strings, three booleans and one nested ProfileOwnerStatsImpl read through its CREATOR.
 * Reader and writer use the same id for each field and both list them in ascending order, though
 * the reader does not depend on that order.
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
 * This is a raw Creator, so its results are plain Object and Object[] that callers cast.
 */
public final class PersonMetadataImplCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // a is the end position of this object's data. It bounds the loop and is checked again
        // after it.
        int a = SafeParcelReader.validateObjectHeader(parcel);
        HashSet set = new HashSet();
        int versionCode = 0;
        ArrayList attributions = null;
        ArrayList blockTypes = null;
        ArrayList circles = null;
        ArrayList contacts = null;
        ArrayList groups = null;
        ArrayList incomingBlockTypes = null;
        String objectType = null;
        String ownerId = null;
        ArrayList ownerUserTypes = null;
        String plusPageType = null;
        PersonImpl.ProfileOwnerStatsImpl profileOwnerStatsImpl = null;
        boolean blocked = false;
        boolean deleted = false;
        boolean inViewerDomain = false;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header select the field. Here break has the same effect as
            // continue: control returns to the loop test.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    set.add(1);
                    break;
                case 2:
                    attributions = SafeParcelReader.createStringList(parcel, readInt);
                    set.add(2);
                    break;
                case 3:
                    blockTypes = SafeParcelReader.createStringList(parcel, readInt);
                    set.add(3);
                    break;
                case 4:
                    circles = SafeParcelReader.createStringList(parcel, readInt);
                    set.add(4);
                    break;
                case 5:
                    contacts = SafeParcelReader.createStringList(parcel, readInt);
                    set.add(5);
                    break;
                case 6:
                    groups = SafeParcelReader.createStringList(parcel, readInt);
                    set.add(6);
                    break;
                case 7:
                    incomingBlockTypes = SafeParcelReader.createStringList(parcel, readInt);
                    set.add(7);
                    break;
                case 8:
                    objectType = SafeParcelReader.createString(parcel, readInt);
                    set.add(8);
                    break;
                case 9:
                    ownerId = SafeParcelReader.createString(parcel, readInt);
                    set.add(9);
                    break;
                case 10:
                    ownerUserTypes = SafeParcelReader.createStringList(parcel, readInt);
                    set.add(10);
                    break;
                case 11:
                    plusPageType = SafeParcelReader.createString(parcel, readInt);
                    set.add(11);
                    break;
                case 12:
                    // The nested stats object is built by its own CREATOR and cast to its concrete
                    // type.
                    profileOwnerStatsImpl = (PersonImpl.ProfileOwnerStatsImpl) SafeParcelReader.createParcelable(parcel, readInt, PersonImpl.ProfileOwnerStatsImpl.CREATOR);
                    set.add(12);
                    break;
                case 13:
                    blocked = SafeParcelReader.readBoolean(parcel, readInt);
                    set.add(13);
                    break;
                case 14:
                    deleted = SafeParcelReader.readBoolean(parcel, readInt);
                    set.add(14);
                    break;
                case 15:
                    inViewerDomain = SafeParcelReader.readBoolean(parcel, readInt);
                    set.add(15);
                    break;
                default:
                    // An unknown id is skipped by its header and left out of the set, so extra
                    // fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reading succeeds only when it stopped exactly at a. A position past a means the last
        // field overran the object; for example, with a = 120 and the position at 124, the
        // exception below is thrown.
        if (parcel.dataPosition() == a) {
            return new PersonImpl.PersonMetadataImpl(set, versionCode, attributions, blockTypes, circles, contacts, groups, incomingBlockTypes, objectType, ownerId, ownerUserTypes, plusPageType, profileOwnerStatsImpl, blocked, deleted, inViewerDomain);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + a, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with all slots null, for array reading from a
        // Parcel.
        return new PersonImpl.PersonMetadataImpl[i];
    }

    /**
     * Writes the metadata in the form createFromParcel reads. i is the Parcel flags value and is
     * passed only to the nested profile-owner stats.
     */
    static void writePersonMetadataImpl(PersonImpl.PersonMetadataImpl personMetadataImpl, Parcel parcel, int i) {
        // beginObjectHeader returns the start position that finishObjectHeader needs, so the two
        // calls must enclose all field writes.
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Only the fields marked as set are written.
        Set set = personMetadataImpl.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, personMetadataImpl.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeStringList(parcel, 2, personMetadataImpl.attributions, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeStringList(parcel, 3, personMetadataImpl.blockTypes, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeStringList(parcel, 4, personMetadataImpl.circles, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeStringList(parcel, 5, personMetadataImpl.contacts, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeStringList(parcel, 6, personMetadataImpl.groups, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeStringList(parcel, 7, personMetadataImpl.incomingBlockTypes, true);
        }
        if (set.contains(8)) {
            SafeParcelWriter.writeString(parcel, 8, personMetadataImpl.objectType, true);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeString(parcel, 9, personMetadataImpl.ownerId, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeStringList(parcel, 10, personMetadataImpl.ownerUserTypes, true);
        }
        if (set.contains(11)) {
            SafeParcelWriter.writeString(parcel, 11, personMetadataImpl.plusPageType, true);
        }
        if (set.contains(12)) {
            SafeParcelWriter.writeParcelable(parcel, 12, personMetadataImpl.profileOwnerStats, i, true);
        }
        if (set.contains(13)) {
            // A boolean is written only when its id is in the set. If the set lacks 13, blocked
            // reads back as false whatever its value here.
            SafeParcelWriter.writeBoolean(parcel, 13, personMetadataImpl.blocked);
        }
        if (set.contains(14)) {
            SafeParcelWriter.writeBoolean(parcel, 14, personMetadataImpl.deleted);
        }
        if (set.contains(15)) {
            SafeParcelWriter.writeBoolean(parcel, 15, personMetadataImpl.inViewerDomain);
        }
        // This call must come after the last field write, because it closes the object started at
        // a.
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
