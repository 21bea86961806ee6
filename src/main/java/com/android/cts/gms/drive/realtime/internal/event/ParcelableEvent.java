/*
 * Describes one change in a realtime model as a parcelable event. It records who made the change
 * (session and user ids) and where (path ids plus the object's id and type). It also carries flags
 * for local, undo and redo, and at most one details object saying what changed. The static
 * factories are the public way to build an event: each stamps version code 1, sets exactly one
 * details slot to its argument (none for ofType) and leaves the rest null. Writing is delegated to
 * ParcelableEventCreator, which reads the package-private fields directly.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class ParcelableEvent implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final boolean isLocal;
    final boolean isRedo;
    final boolean isUndo;
    final String objectId;
    final ObjectChangedDetails objectChanged;
    final String objectType;
    /**
     * Ids of the path to the changed object, stored by reference as passed in.
     */
    final List pathIds;
    final FieldChangedDetails fieldChanged;
    final ReferenceShiftedDetails referenceShifted;
    final String sessionId;
    final TextDeletedDetails textDeleted;
    final TextInsertedDetails textInserted;
    final String userId;
    final ValueChangedDetails valueChanged;
    final ValuesAddedDetails valuesAdded;
    final ValuesRemovedDetails valuesRemoved;
    final ValuesSetDetails valuesSet;
    final int versionCode;

    static {
        CREATOR = new ParcelableEventCreator();
    }

    /**
     * Package-private so the creator can rebuild an event with every field read from the parcel.
     * The details arguments run in this order: text inserted, text deleted, values added, removed
     * and set, value changed, reference shifted, object changed, field changed.
     */
    ParcelableEvent(int versionCode, String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, String objectType, TextInsertedDetails textInserted, TextDeletedDetails textDeleted, ValuesAddedDetails valuesAdded, ValuesRemovedDetails valuesRemoved, ValuesSetDetails valuesSet, ValueChangedDetails valueChanged, ReferenceShiftedDetails referenceShifted, ObjectChangedDetails objectChanged, FieldChangedDetails fieldChanged) {
        this.versionCode = versionCode;
        this.sessionId = sessionId;
        this.userId = userId;
        this.pathIds = pathIds;
        this.isLocal = isLocal;
        this.isUndo = isUndo;
        this.isRedo = isRedo;
        this.objectId = objectId;
        this.objectType = objectType;
        this.textInserted = textInserted;
        this.textDeleted = textDeleted;
        this.valuesAdded = valuesAdded;
        this.valuesRemoved = valuesRemoved;
        this.valuesSet = valuesSet;
        this.valueChanged = valueChanged;
        this.referenceShifted = referenceShifted;
        this.objectChanged = objectChanged;
        this.fieldChanged = fieldChanged;
    }

    public static ParcelableEvent ofTextInserted(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, TextInsertedDetails details) {
        // Text insertions and deletions are tagged with object type EditableString.
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "EditableString", details, null, null, null, null, null, null, null, null);
    }

    public static ParcelableEvent ofTextDeleted(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, TextDeletedDetails details) {
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "EditableString", null, details, null, null, null, null, null, null, null);
    }

    public static ParcelableEvent ofValuesAdded(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, ValuesAddedDetails details) {
        // Values added, removed and set events are also tagged EditableString here.
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "EditableString", null, null, details, null, null, null, null, null, null);
    }

    public static ParcelableEvent ofValuesRemoved(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, ValuesRemovedDetails details) {
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "EditableString", null, null, null, details, null, null, null, null, null);
    }

    public static ParcelableEvent ofValuesSet(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, ValuesSetDetails details) {
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "EditableString", null, null, null, null, details, null, null, null, null);
    }

    public static ParcelableEvent ofValueChanged(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, ValueChangedDetails details) {
        // Value changes are tagged Map.
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "Map", null, null, null, null, null, details, null, null, null);
    }

    public static ParcelableEvent ofReferenceShifted(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, ReferenceShiftedDetails details) {
        // Reference shifts and object changes are both tagged IndexReference.
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "IndexReference", null, null, null, null, null, null, details, null, null);
    }

    public static ParcelableEvent ofObjectChanged(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, ObjectChangedDetails details) {
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, "IndexReference", null, null, null, null, null, null, null, details, null);
    }

    public static ParcelableEvent ofFieldChanged(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, String objectType, FieldChangedDetails details) {
        // Unlike the factories above, this one lets the caller choose the object type.
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, objectType, null, null, null, null, null, null, null, null, details);
    }

    public static ParcelableEvent ofType(String sessionId, String userId, List pathIds, boolean isLocal, boolean isUndo, boolean isRedo, String objectId, String objectType) {
        // Builds an event with every details slot null, so it carries only ids, type and flags.
        return new ParcelableEvent(1, sessionId, userId, pathIds, isLocal, isUndo, isRedo, objectId, objectType, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableEventCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
