package com.android.cts.gms.auth.accounts;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a kids account's sign-in got from the server, kept until its setup flow is done and the
 * account is installed: the answer's values and how the account is to be added.
 */
final class AccountInstallationData implements Parcelable {
    /**
     * The reads must match writeToParcel exactly: fourteen strings, then three ints, in the same
     * order.
     */
    public static final Creator<AccountInstallationData> CREATOR = new Creator<AccountInstallationData>() {
        @Override
        public AccountInstallationData createFromParcel(Parcel in) {
            // The constructor's parameter order equals the write order, so each value lands in its
            // own field.
            return new AccountInstallationData(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public AccountInstallationData[] newArray(int size) {
            return new AccountInstallationData[size];
        }
    };

    final String services;
    final String sid;
    final String lsid;
    final String token;
    final String email;
    final String firstName;
    final String lastName;
    final String picasaUser;
    final String ropText;
    final String ropRevision;
    final String permissionAdvice;
    final String storeConsentRemotely;
    final String status;
    final String canUpgradePlus;
    /**
     * The three flags travel as ints, 1 for true and 0 for false.
     */
    final boolean addAccount;
    final boolean notify;
    final boolean setAsDefault;

    /**
     * Any of the strings may be null; the parcel carries null strings as they were written.
     */
    AccountInstallationData(String services, String sid, String lsid, String token, String email,
            String firstName, String lastName, String picasaUser, String ropText, String ropRevision,
            String permissionAdvice, String storeConsentRemotely, String status, String canUpgradePlus,
            boolean addAccount, boolean notify, boolean setAsDefault) {
        this.services = services;
        this.sid = sid;
        this.lsid = lsid;
        this.token = token;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.picasaUser = picasaUser;
        this.ropText = ropText;
        this.ropRevision = ropRevision;
        this.permissionAdvice = permissionAdvice;
        this.storeConsentRemotely = storeConsentRemotely;
        this.status = status;
        this.canUpgradePlus = canUpgradePlus;
        this.addAccount = addAccount;
        this.notify = notify;
        this.setAsDefault = setAsDefault;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new field has to be added here, in CREATOR and in the constructor, at the same
        // position each time.
        for (String value : new String[] {services, sid, lsid, token, email, firstName, lastName,
                picasaUser, ropText, ropRevision, permissionAdvice, storeConsentRemotely, status,
                canUpgradePlus}) {
            out.writeString(value);
        }
        // These are ints, not booleans, to match the readInt() != 0 reads in CREATOR.
        out.writeInt(addAccount ? 1 : 0);
        out.writeInt(notify ? 1 : 0);
        out.writeInt(setAsDefault ? 1 : 0);
    }
}
