/*
 * Converts GplusInfoRequest to and from a Parcel in the SafeParcel layout with four tagged fields:
 * version, an account name string, a captcha solution and an Account. The reader loops over tagged
 * fields up to the object's end offset. It skips unknown ids, leaves missing ones at null or 0,
 * and throws if a field ran past the end.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GplusInfoRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        return readFromParcel(p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GplusInfoRequest[size];
    }

    public static GplusInfoRequest readFromParcel(Parcel p) {
        int size = SafeParcelReader.readObjectHeader(p);
        CaptchaSolution captchaSolution = null;
        String email = null;
        int version = 0;
        Account account = null;
        // Fields may arrive in any order, because each header's low 16 bits select the case.
        while (p.dataPosition() < size) {
            int header = p.readInt();
            switch (0xFFFF & header) {
                case 1:
                    version = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    // Id 2 holds the request's accountName on the write side, but here it is read
                    // into email, the constructor's second argument.
                    email = SafeParcelReader.readString(p, header);
                    break;
                case 3:
                    captchaSolution = (CaptchaSolution) SafeParcelReader.readParcelable(p, header,
                            CaptchaSolution.CREATOR);
                    break;
                case 4:
                    account = (Account) SafeParcelReader.readParcelable(p, header,
                            Account.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        if (p.dataPosition() != size) {
            throw new SafeParcelReadException(
                    "Overread allowed size end=" + size, p);
        }
        return new GplusInfoRequest(
                version, email, captchaSolution, account);
    }

    /**
     * The Account under id 4 and the captcha solution under id 3 are nested parcelables, so flags
     * is passed through to their own writers.
     */
    static void writeToParcel(GplusInfoRequest src, Parcel dest, int flags) {
        int tmp = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, src.versionCode);
        SafeParcelWriter.writeString(dest, 2, src.accountName, false);
        SafeParcelWriter.writeParcelable(
                dest, 3, src.captchaSolution, flags, false);
        SafeParcelWriter.writeParcelable(
                dest, 4, src.account, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, tmp);
    }
}
