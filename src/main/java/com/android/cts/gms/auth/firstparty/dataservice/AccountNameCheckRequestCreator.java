/*
 * Converts an AccountNameCheckRequest to and from a Parcel in the safe-parcel layout: an object
 * header, then a run of fields each tagged with a numeric id. The reader walks the fields until
 * the position recorded by the header, matching ids 1 to 7 to the request's members. The writer
 * emits the same ids, so the two sides must change together; adding a field means a new id on both
 * sides. createFromParcel delegates to the reader, and newArray sizes typed arrays, so the Android
 * Parcelable machinery can rebuild requests.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountNameCheckRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readAccountNameCheckRequest(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountNameCheckRequest[i];
    }

    public static AccountNameCheckRequest readAccountNameCheckRequest(Parcel in) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // below treats that position as its limit.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields absent from the parcel keep these defaults: version 0 and null references.
        int versionCode = 0;
        String accountName = null;
        String otherString = null;
        String extraString = null;
        AppDescription appDescription = null;
        CaptchaSolution captchaSolution = null;
        Account account = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Only the low 16 bits of each field header select the field; for example a header of
            // 65538 masks to 2 and fills accountName.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(in, header);
                    break;
                // Id 3 fills extraString and id 4 fills otherString, matching the ids the writer
                // uses for those two members.
                case 3:
                    extraString = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    otherString = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    appDescription = (AppDescription) SafeParcelReader.createParcelable(in, header, AppDescription.CREATOR);
                    break;
                case 6:
                    captchaSolution = (CaptchaSolution) SafeParcelReader.createParcelable(in, header, CaptchaSolution.CREATOR);
                    break;
                case 7:
                    account = (Account) SafeParcelReader.createParcelable(in, header, Account.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Only an exact stop at end is accepted; a position past end means a field read beyond
        // this object's data, and the exception below is thrown.
        if (in.dataPosition() == end) {
            return new AccountNameCheckRequest(versionCode, accountName, extraString, otherString, appDescription, captchaSolution, account);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), in);
    }

    static void writeAccountNameCheckRequest(AccountNameCheckRequest accountNameCheckRequestRequest, Parcel parcel, int i) {
        // Opens the object header and keeps its start position so finishObjectHeader can complete
        // it once every field is written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, accountNameCheckRequestRequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, accountNameCheckRequestRequest.accountName, false);
        SafeParcelWriter.writeString(parcel, 3, accountNameCheckRequestRequest.extraString, false);
        SafeParcelWriter.writeString(parcel, 4, accountNameCheckRequestRequest.otherString, false);
        // Fields 5 to 7 pass the caller's flags i on to the nested parcelables.
        SafeParcelWriter.writeParcelable(parcel, 5, accountNameCheckRequestRequest.description, i, false);
        SafeParcelWriter.writeParcelable(parcel, 6, accountNameCheckRequestRequest.captchaSolution, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, accountNameCheckRequestRequest.account, i, false);
        // Must come after the last field, since it closes the header opened at the top.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
