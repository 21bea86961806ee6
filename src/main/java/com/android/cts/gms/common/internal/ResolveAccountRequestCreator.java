package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes ResolveAccountRequest as tagged fields: 1 version, 2 account, 3 session id.
 */
public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end position of this object's fields.
        int end = SafeParcelReader.readHeader(parcel);
        int version = 0;
        Account account = null;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header are the field id.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, so a writer with extra fields still reads. Missing
                // fields keep their defaults: version 0, no account, session 0.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field that reads past the end position leaves the position beyond end and fails here.
        if (parcel.dataPosition() == end) {
            return new ResolveAccountRequest(version, account, sessionId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }

    /**
     * The field ids must match the reader's. beginObjectHeader and finishObjectHeader must pair up
     * so the reader gets the right end position.
     */
    static void writeToParcel(ResolveAccountRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeParcelable(parcel, 2, request.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, request.sessionId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
