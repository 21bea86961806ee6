package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;

/**
 * Asks AccountService2 for an account's recovery data: the account, whether the server is told
 * which client asks, the calling app and the module that asks.
 */
public class AccountRecoveryDataRequest implements Parcelable {
    public final String accountName;
    public final boolean indicateClient;
    public final AppDescription callingAppDescription;
    public final String requestingModule;

    public AccountRecoveryDataRequest(String accountName, boolean indicateClient,
            AppDescription callingAppDescription, String requestingModule) {
        this.accountName = accountName;
        this.indicateClient = indicateClient;
        this.callingAppDescription = callingAppDescription;
        this.requestingModule = requestingModule;
    }

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accountName);
        // The flag goes over as an int, 1 for true and 0 for false, and the reader takes any
        // nonzero value as true.
        parcel.writeInt(indicateClient ? 1 : 0);
        // Parcel.writeParcelable puts the class name ahead of the object so readParcelable can
        // rebuild it.
        parcel.writeParcelable(callingAppDescription, flags);
        parcel.writeString(requestingModule);
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountRecoveryDataRequest> {
        @Override
        public AccountRecoveryDataRequest createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountRecoveryDataRequest readFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in write order: name, flag,
            // app description, module.
            return new AccountRecoveryDataRequest(parcel.readString(), parcel.readInt() != 0,
                    parcel.readParcelable(AppDescription.class.getClassLoader(), AppDescription.class),
                    parcel.readString());
        }

        @Override
        public AccountRecoveryDataRequest[] newArray(int size) {
            return new AccountRecoveryDataRequest[size];
        }
    }
}
