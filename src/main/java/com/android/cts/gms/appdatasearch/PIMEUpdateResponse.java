package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable PIMEUpdateResponse; its fields are the ones PIMEUpdateResponseCreator reads and writes.
 */
public class PIMEUpdateResponse implements SafeParcelable {
    public static final PIMEUpdateResponseCreator CREATOR = new PIMEUpdateResponseCreator();
    public int version;
    public String statusMessage;
    public byte[] nextToken;
    public PIMEUpdate[] updates;

    public PIMEUpdateResponse() {
    }

    /** An answer with no updates that carries the error message. */
    public PIMEUpdateResponse(String statusMessage) {
        // An error answer has version 1, no token and no updates.
        this(1, statusMessage, null, null);
    }

    /** A page of updates with the token for the next page. */
    public PIMEUpdateResponse(byte[] nextToken, PIMEUpdate[] updates) {
        // In a page of updates the status message stays null.
        this(1, null, nextToken, updates);
    }

    /**
     * The creator uses this with the parcelled fields.
     */
    PIMEUpdateResponse(int version, String statusMessage, byte[] nextToken, PIMEUpdate[] updates) {
        this.version = version;
        this.statusMessage = statusMessage;
        this.nextToken = nextToken;
        this.updates = updates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PIMEUpdateResponseCreator.writePIMEUpdateResponse(this, parcel, flags);
    }
}
