/*
 * Reads and writes GetServiceRequest in the SafeParcel layout: an object header, then tagged
 * fields numbered 1 to 8. The field numbers used in createFromParcel and write must match one to
 * one.
 */
package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Scope[] scopeArr = null;
        int i = 0;
        // The returned value is the parcel position where this object's data ends.
        int a = SafeParcelReader.validateObjectHeader(parcel);
        int i2 = 0;
        int i3 = 0;
        String str = null;
        IBinder iBinder = null;
        Bundle bundle = null;
        Account account = null;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field number.
            switch (65535 & readInt) {
                case 1:
                    // Field 1 is the format version, so i2 becomes the constructor's first
                    // argument, and i3 (field 2) the service id.
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    // Field 3 is the client version; when it is absent the request gets 0, not the
                    // class default.
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    scopeArr = (Scope[]) SafeParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case 8:
                    account = (Account) SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                default:
                    // Unknown field numbers are skipped, so a parcel with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reading must end exactly at the header's end; reading past it throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == a) {
            return new GetServiceRequest(i2, i3, i, str, iBinder, scopeArr, bundle, account);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + a, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }

    static void write(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // The position returned here is passed to finishObjectHeader so the header can record the
        // object's length.
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getServiceRequest.version);
        SafeParcelWriter.writeInt(parcel, 2, getServiceRequest.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, getServiceRequest.clientVersion);
        SafeParcelWriter.writeString(parcel, 4, getServiceRequest.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, getServiceRequest.accountAccessor);
        SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, i);
        SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras, false);
        // The account is always written, though a reader with version below 2 ignores it and
        // resolves the account from field 5.
        SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
