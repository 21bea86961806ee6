package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.auth.firstparty.shared.FACLConfig;
import com.android.cts.gms.auth.firstparty.shared.PACLConfig;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for TokenRequest: fields 1 to 15 in the order of its parcel constructor (version,
 * scope, account name, extras, FACL, PACL, allow silent, show notification, source type, app
 * description, captcha solution, from setup, with retry, auto select, account type).
 */
public final class TokenRequestCreator implements Parcelable.Creator {
    /**
     * Answers Object because this creator is raw; readFromParcel gives the typed request.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String scope = null;
        String account = null;
        Bundle extras = null;
        FACLConfig facl = null;
        PACLConfig pacl = null;
        boolean allowSilent = false;
        boolean showNotification = false;
        String sourceType = null;
        AppDescription appDescription = null;
        CaptchaSolution captchaSolution = null;
        boolean fromSetup = false;
        boolean withRetry = false;
        boolean autoSelect = false;
        String accountType = null;
        // Fields may arrive in any order. A missing field keeps the default set above, so a writer
        // without field 15 gives a null account type.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, here 1 to 15. Each read below still
            // takes the whole header.
            switch (65535 & header) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: scope = SafeParcelReader.createString(parcel, header); break;
                case 3: account = SafeParcelReader.createString(parcel, header); break;
                case 4: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 5: facl = SafeParcelReader.createParcelable(parcel, header, FACLConfig.CREATOR); break;
                case 6: pacl = SafeParcelReader.createParcelable(parcel, header, PACLConfig.CREATOR); break;
                case 7: allowSilent = SafeParcelReader.readBoolean(parcel, header); break;
                case 8: showNotification = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: sourceType = SafeParcelReader.createString(parcel, header); break;
                case 10: appDescription = SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR); break;
                case 11: captchaSolution = SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR); break;
                case 12: fromSetup = SafeParcelReader.readBoolean(parcel, header); break;
                case 13: withRetry = SafeParcelReader.readBoolean(parcel, header); break;
                case 14: autoSelect = SafeParcelReader.readBoolean(parcel, header); break;
                case 15: accountType = SafeParcelReader.createString(parcel, header); break;
                // Unknown ids are skipped, not rejected.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // The loop stops at or past end, so this fires only when a read went past the block.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Arguments follow the TokenRequest constructor, not the switch. Swapping two booleans or
        // two Strings would still compile and silently mix up fields.
        return new TokenRequest(version, scope, account, extras, facl, pacl, allowSilent, showNotification,
                sourceType, appDescription, captchaSolution, fromSetup, withRetry, autoSelect, accountType);
    }

    /** The request as createFromParcel reads it, typed. */
    public final TokenRequest readFromParcel(Parcel parcel) {
        return (TokenRequest) createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenRequest[size];
    }

    static void writeToParcel(TokenRequest request, Parcel parcel, int flags) {
        // Each id here must equal its case in createFromParcel. finishObjectHeader closes the
        // block opened at start, so no field may be written after it.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        SafeParcelWriter.writeString(parcel, 2, request.scope, false);
        SafeParcelWriter.writeString(parcel, 3, request.accountName, false);
        SafeParcelWriter.writeBundle(parcel, 4, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 5, request.faclConfig, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, request.paclConfig, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 7, request.allowSilent);
        SafeParcelWriter.writeBoolean(parcel, 8, request.showNotification);
        SafeParcelWriter.writeString(parcel, 9, request.sourceType, false);
        SafeParcelWriter.writeParcelable(parcel, 10, request.appDescription, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, request.captchaSolution, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.fromSetup);
        SafeParcelWriter.writeBoolean(parcel, 13, request.withRetry);
        SafeParcelWriter.writeBoolean(parcel, 14, request.autoSelect);
        SafeParcelWriter.writeString(parcel, 15, request.accountType, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
