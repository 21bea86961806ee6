/*
 * Carries one Drive event across a parcel. The public constructor stores the event in one of three
 * typed fields, picked by the event's type, and getEvent reads it back using that same type.
 * Writing is delegated to OnEventResponseCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.events.ChangeEvent;
import com.android.cts.gms.drive.events.CompletionEvent;
import com.android.cts.gms.drive.events.DriveEvent;
import com.android.cts.gms.drive.events.QueryEvent;

public class OnEventResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnEventResponseCreator();
    /**
     * Picks which event field is live: 1 for change, 2 for completion, 3 for query.
     */
    final int eventType;
    final ChangeEvent changeEvent;
    final CompletionEvent completionEvent;
    final QueryEvent queryEvent;
    final int version;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnEventResponseCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Used when unpacking a parcel; it stores the values as given and does not check that
     * eventType matches the non-null field.
     */
    OnEventResponse(int version, int eventType, ChangeEvent changeEvent, CompletionEvent completionEvent, QueryEvent queryEvent) {
        this.version = version;
        this.eventType = eventType;
        this.changeEvent = changeEvent;
        this.completionEvent = completionEvent;
        this.queryEvent = queryEvent;
    }

    /**
     * Casts the event to the class that matches its type. For example, a ChangeEvent reporting
     * type 1 ends with changeEvent set and the other two fields null. A type outside 1 to 3 throws
     * IllegalArgumentException, and a type that does not match the event's class throws
     * ClassCastException.
     */
    public OnEventResponse(DriveEvent event) {
        this.version = 1;
        this.eventType = event.getType();
        switch (this.eventType) {
            case 1:
                this.changeEvent = ((ChangeEvent) event);
                this.completionEvent = null;
                this.queryEvent = null;
                break;
            case 2:
                this.completionEvent = ((CompletionEvent) event);
                this.changeEvent = null;
                this.queryEvent = null;
                break;
            case 3:
                this.queryEvent = ((QueryEvent) event);
                this.changeEvent = null;
                this.completionEvent = null;
                break;
            default:
                throw new IllegalArgumentException("Unexpected event type " + this.eventType);
        }
    }

    /**
     * Returns the field picked by eventType. An instance built from a parcel with an unknown type
     * throws IllegalStateException, and one with a valid type but a null field returns null.
     */
    public final DriveEvent getEvent() {
        switch (this.eventType) {
            case 1:
                return this.changeEvent;
            case 2:
                return this.completionEvent;
            case 3:
                return this.queryEvent;
        }
        throw new IllegalStateException("Unexpected event type " + this.eventType);
    }
}
