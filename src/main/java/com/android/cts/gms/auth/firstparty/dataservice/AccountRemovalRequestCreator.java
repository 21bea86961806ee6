/*
 * Converts AccountRemovalRequest objects to and from a Parcel in a tagged-field layout. write
 * opens an object header, writes the fields with ids 1 to 3 and closes the header. readFromParcel
 * walks the tagged fields up to the end position the header gives and builds the request. The two
 * sides agree only through the numeric field ids, so an id changed on one side must be changed on
 * the other.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountRemovalRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountRemovalRequest[i];
    }

    /**
     * Fields may come in any order because each is picked by its id. A repeated id overwrites the
     * earlier value, an absent one leaves its default of 0 or null, and unknown ids go to
     * skipUnknownField so the loop can go on.
     */
    public static AccountRemovalRequest readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end. Landing exactly on end is the
        // only accepted case; anything beyond it throws SafeParcelReadException naming end.
        if (parcel.dataPosition() == end) {
            return new AccountRemovalRequest(i, str, account);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    static void write(AccountRemovalRequest request, Parcel parcel, int flags) {
        // The start returned here must be handed to finishObjectHeader after the last field is
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeString(parcel, 2, request.accountName, false);
        SafeParcelWriter.writeParcelable(parcel, 3, request.account, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
