/*
 * Converts GoogleAccountSetupRequest to and from a Parcel in the SafeParcel layout. writeToParcel
 * emits each field tagged with a numeric id inside an object header. readFromParcel walks those
 * tagged fields up to the header's end and matches them by id, not by position. The
 * Parcelable.Creator methods delegate to the static reader or allocate typed arrays, so Android
 * unparceling and direct callers share one path. Ids 1 to 18 must stay paired between writer and
 * reader; the reader skips ids it does not know, and fields absent from the parcel keep the
 * defaults set before its loop.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GoogleAccountSetupRequestCreator implements
        Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        return readFromParcel(p);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a GoogleAccountSetupRequest array rather than Object[], so callers can cast the
        // result to that array type.
        return new GoogleAccountSetupRequest[size];
    }

    public static GoogleAccountSetupRequest readFromParcel(Parcel p) {
        // size is the end offset of this object within the parcel, not a length measured from
        // here; the loop compares dataPosition against it.
        int size = SafeParcelReader.readObjectHeader(p);
        int version = 0;
        // Unlike the other object fields, this one defaults to an empty Bundle rather than null
        // when id 2 is absent.
        Bundle optionParams = new Bundle();
        boolean ignoreGooglePackageSignature = false;
        boolean allowCopy = false;
        boolean isFromSetupWizard = false;
        String deviceVersion = null;
        String email = null;
        String password = null;
        String captchaUrl = null;
        boolean deferChallengeHandling = false;
        boolean skipSecondFactorStep = false;
        boolean ignoreCaptchaChallenge = false;
        String accountName = null;
        AppDescription appDescription = null;
        AccountCredentials accountCredentials = null;
        CaptchaSolution captchaSolution = null;
        String skipToSetupWebFlowReason = null;
        String accountType = null;
        while (p.dataPosition() < size) {
            int header = p.readInt();
            // Only the low 16 bits pick the field id, while the full header is still passed to
            // each read call; for example, a header whose low half is 7 lands in case 7 and fills
            // email, whatever its upper half holds.
            switch (0xFFFF & header) {
                case 1:
                    version = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    optionParams = SafeParcelReader.readBundle(p, header);
                    break;
                case 3:
                    ignoreGooglePackageSignature = SafeParcelReader.readBoolean(p, header);
                    break;
                case 4:
                    allowCopy = SafeParcelReader.readBoolean(p, header);
                    break;
                case 5:
                    isFromSetupWizard = SafeParcelReader.readBoolean(p, header);
                    break;
                case 6:
                    deviceVersion = SafeParcelReader.readString(p, header);
                    break;
                case 7:
                    email = SafeParcelReader.readString(p, header);
                    break;
                case 8:
                    password = SafeParcelReader.readString(p, header);
                    break;
                case 9:
                    captchaUrl = SafeParcelReader.readString(p, header);
                    break;
                case 10:
                    deferChallengeHandling = SafeParcelReader.readBoolean(p, header);
                    break;
                case 11:
                    skipSecondFactorStep = SafeParcelReader.readBoolean(p, header);
                    break;
                case 12:
                    ignoreCaptchaChallenge = SafeParcelReader.readBoolean(p, header);
                    break;
                case 13:
                    accountName = SafeParcelReader.readString(p, header);
                    break;
                case 14:
                    appDescription = (AppDescription) SafeParcelReader.readParcelable(p, header,
                            AppDescription.CREATOR);
                    break;
                case 15:
                    accountCredentials = (AccountCredentials) SafeParcelReader.readParcelable(p,
                            header, AccountCredentials.CREATOR);
                    break;
                case 16:
                    captchaSolution = (CaptchaSolution) SafeParcelReader.readParcelable(
                            p, header, CaptchaSolution.CREATOR);
                    break;
                case 17:
                    skipToSetupWebFlowReason = SafeParcelReader.readString(p, header);
                    break;
                case 18:
                    accountType = SafeParcelReader.readString(p, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel from a writer with
                    // extra fields still reads, but those values are dropped.
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // The loop only stops once dataPosition reaches or passes size, so inequality here means
        // the last field ran past the object's end; that case fails with an exception instead of
        // building a request from misaligned data.
        if (p.dataPosition() != size) {
            throw new SafeParcelReadException(
                    "Overread allowed size end=" + size, p);
        }
        // Arguments are in field id order, 1 through 18.
        return new GoogleAccountSetupRequest(version, optionParams,
                ignoreGooglePackageSignature, allowCopy, isFromSetupWizard,
                deviceVersion, email, password, captchaUrl,
                deferChallengeHandling, skipSecondFactorStep,
                ignoreCaptchaChallenge, accountName, appDescription,
                accountCredentials, captchaSolution, skipToSetupWebFlowReason,
                accountType);
    }

    static void writeToParcel(
            GoogleAccountSetupRequest src, Parcel dest, int flags) {
        // The value returned here must be handed to finishObjectHeader after the last field, which
        // closes the object that readObjectHeader later measures.
        int tmp = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, src.version);
        SafeParcelWriter.writeBundle(dest, 2, src.optionParams, false);
        SafeParcelWriter.writeBoolean(dest, 3, src.ignoreGooglePackageSignature);
        SafeParcelWriter.writeBoolean(dest, 4, src.allowCopy);
        SafeParcelWriter.writeBoolean(dest, 5, src.isFromSetupWizard);
        SafeParcelWriter.writeString(dest, 6, src.deviceVersion, false);
        SafeParcelWriter.writeString(dest, 7, src.email, false);
        SafeParcelWriter.writeString(dest, 8, src.password, false);
        SafeParcelWriter.writeString(dest, 9, src.captchaUrl, false);
        SafeParcelWriter.writeBoolean(dest, 10, src.deferChallengeHandling);
        SafeParcelWriter.writeBoolean(dest, 11, src.skipSecondFactorStep);
        SafeParcelWriter.writeBoolean(dest, 12, src.ignoreCaptchaChallenge);
        SafeParcelWriter.writeString(dest, 13, src.accountName, false);
        SafeParcelWriter.writeParcelable(
                dest, 14, src.appDescription, flags, false);
        SafeParcelWriter.writeParcelable(
                dest, 15, src.accountCredentials, flags, false);
        // Id 17 is written before id 16, but the reader dispatches on id, so this order does not
        // change what readFromParcel rebuilds.
        SafeParcelWriter.writeString(dest, 17, src.skipToSetupWebFlowReason, false);
        SafeParcelWriter.writeParcelable(
                dest, 16, src.captchaSolution, flags, false);
        SafeParcelWriter.writeString(dest, 18, src.accountType, false);
        SafeParcelWriter.finishObjectHeader(dest, tmp);
    }
}
