package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * The account server's guidance on an account's recovery info: whether it is needed, whether the
 * prompt is suggested (showPrompt), and whether the user may update it (recoveryAllowed).
 */
public class AccountRecoveryGuidance implements Parcelable {
    public final String accountName;
    public final boolean infoNeeded;
    public final boolean showPrompt;
    public final boolean recoveryAllowed;

    /**
     * interstitialSuggested lands in showPrompt and updateAllowed in recoveryAllowed. The parcel
     * follows the field order, not these parameter names.
     */
    public AccountRecoveryGuidance(String accountName, boolean infoNeeded, boolean interstitialSuggested,
            boolean updateAllowed) {
        this.accountName = accountName;
        this.infoNeeded = infoNeeded;
        this.showPrompt = interstitialSuggested;
        this.recoveryAllowed = updateAllowed;
    }

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accountName);
        // The three flags go as ints in field order. Reading them in any other order would swap
        // their meanings without any error.
        parcel.writeInt(infoNeeded ? 1 : 0);
        parcel.writeInt(showPrompt ? 1 : 0);
        parcel.writeInt(recoveryAllowed ? 1 : 0);
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountRecoveryGuidance> {
        @Override
        public AccountRecoveryGuidance createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountRecoveryGuidance readFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the three readInt calls fill infoNeeded,
            // showPrompt and recoveryAllowed in that order.
            return new AccountRecoveryGuidance(parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public AccountRecoveryGuidance[] newArray(int size) {
            return new AccountRecoveryGuidance[size];
        }
    }
}
