/*
 * Converts a ParcelableEvent to and from a Parcel in the safe-parcel layout, where each value sits
 * behind a header int that carries its numeric id. createFromParcel reads headers until the
 * object's end position, dispatches on each id to fill a local, and builds the event only if
 * reading stopped exactly at that end. writeToParcel writes the same ids from the event's fields
 * inside one object header, so both methods must agree on every id and its type. Nested detail
 * objects are read through each details class's own CREATOR, and newArray lets the platform
 * allocate typed arrays of events.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class ParcelableEventCreator implements Parcelable.Creator {
    public ParcelableEventCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts at the value the event gets when its id is missing from the parcel: 0,
        // false or null. A partial parcel therefore still builds an event; for example, one
        // without id 17 gives isRedo false.
        int versionCode = 0;
        // Returns the end position of this object's data, which bounds the loop below and is
        // compared against after it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean isRedo = false;
        boolean isUndo = false;
        String objectId = null;
        String objectType = null;
        FieldChangedDetails fieldChangedDetails = null;
        ObjectChangedDetails objectChangedDetails = null;
        ReferenceShiftedDetails referenceShiftedDetails = null;
        ValueChangedDetails valueChangedDetails = null;
        ValuesSetDetails valuesSetDetails = null;
        ValuesRemovedDetails valuesRemovedDetails = null;
        ValuesAddedDetails valuesAddedDetails = null;
        TextDeletedDetails textDeletedDetails = null;
        TextInsertedDetails textInsertedDetails = null;
        String userId = null;
        String sessionId = null;
        ArrayList<String> pathIds = null;
        boolean isLocal = false;
        // Fields may arrive in any order, and an id that appears twice overwrites the earlier
        // value because each case only assigns.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    sessionId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    userId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    pathIds = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                case 5:
                    isLocal = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    objectId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    objectType = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    // Detail objects are rebuilt through the matching class's CREATOR. Several can
                    // be present at once, since each has its own local.
                    textInsertedDetails = (TextInsertedDetails) SafeParcelReader.createParcelable(parcel, readInt, TextInsertedDetails.CREATOR);
                    break;
                case 9:
                    textDeletedDetails = (TextDeletedDetails) SafeParcelReader.createParcelable(parcel, readInt, TextDeletedDetails.CREATOR);
                    break;
                case 10:
                    valuesAddedDetails = (ValuesAddedDetails) SafeParcelReader.createParcelable(parcel, readInt, ValuesAddedDetails.CREATOR);
                    break;
                case 11:
                    valuesRemovedDetails = (ValuesRemovedDetails) SafeParcelReader.createParcelable(parcel, readInt, ValuesRemovedDetails.CREATOR);
                    break;
                case 12:
                    valuesSetDetails = (ValuesSetDetails) SafeParcelReader.createParcelable(parcel, readInt, ValuesSetDetails.CREATOR);
                    break;
                case 13:
                    valueChangedDetails = (ValueChangedDetails) SafeParcelReader.createParcelable(parcel, readInt, ValueChangedDetails.CREATOR);
                    break;
                case 14:
                    referenceShiftedDetails = (ReferenceShiftedDetails) SafeParcelReader.createParcelable(parcel, readInt, ReferenceShiftedDetails.CREATOR);
                    break;
                case 15:
                    objectChangedDetails = (ObjectChangedDetails) SafeParcelReader.createParcelable(parcel, readInt, ObjectChangedDetails.CREATOR);
                    break;
                case 16:
                    isUndo = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 17:
                    isRedo = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    fieldChangedDetails = (FieldChangedDetails) SafeParcelReader.createParcelable(parcel, readInt, FieldChangedDetails.CREATOR);
                    break;
                default:
                    // Ids without a case are skipped rather than failing, so data carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // If a field's read runs past the end, the position lands beyond it, the loop exits, and
        // this test fails. Only an exact landing yields an event.
        if (parcel.dataPosition() == validateObjectHeader) {
            // Arguments follow the constructor's order, not the id order: isUndo and isRedo are
            // passed right after isLocal, ahead of objectId.
            return new ParcelableEvent(versionCode, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, objectType, textInsertedDetails, textDeletedDetails, valuesAddedDetails, valuesRemovedDetails, valuesSetDetails, valueChangedDetails, referenceShiftedDetails, objectChangedDetails, fieldChangedDetails);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an empty array of the requested length for the platform's typed-array reading.
        return new ParcelableEvent[i];
    }

    /**
     * Writes each value under the id that createFromParcel switches on, and passes the flags in i
     * on to every nested detail object's own writing.
     */
    static void writeToParcel(ParcelableEvent parcelableEvent, Parcel parcel, int i) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, parcelableEvent.versionCode);
        SafeParcelWriter.writeString(parcel, 2, parcelableEvent.sessionId, false);
        SafeParcelWriter.writeString(parcel, 3, parcelableEvent.userId, false);
        SafeParcelWriter.writeStringList(parcel, 4, parcelableEvent.pathIds, false);
        SafeParcelWriter.writeBoolean(parcel, 5, parcelableEvent.isLocal);
        SafeParcelWriter.writeString(parcel, 6, parcelableEvent.objectId, false);
        SafeParcelWriter.writeString(parcel, 7, parcelableEvent.objectType, false);
        SafeParcelWriter.writeParcelable(parcel, 8, parcelableEvent.textInserted, i, false);
        SafeParcelWriter.writeParcelable(parcel, 9, parcelableEvent.textDeleted, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, parcelableEvent.valuesAdded, i, false);
        SafeParcelWriter.writeParcelable(parcel, 11, parcelableEvent.valuesRemoved, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, parcelableEvent.valuesSet, i, false);
        SafeParcelWriter.writeParcelable(parcel, 13, parcelableEvent.valueChanged, i, false);
        SafeParcelWriter.writeParcelable(parcel, 14, parcelableEvent.referenceShifted, i, false);
        SafeParcelWriter.writeParcelable(parcel, 15, parcelableEvent.objectChanged, i, false);
        // Id 17 is written before id 16. This is harmless because the reader dispatches by id, not
        // by position.
        SafeParcelWriter.writeBoolean(parcel, 17, parcelableEvent.isRedo);
        SafeParcelWriter.writeBoolean(parcel, 16, parcelableEvent.isUndo);
        SafeParcelWriter.writeParcelable(parcel, 18, parcelableEvent.fieldChanged, i, false);
        // Must come after the last field and use the position saved at the start, so that the
        // reader's end bound covers every field written.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
