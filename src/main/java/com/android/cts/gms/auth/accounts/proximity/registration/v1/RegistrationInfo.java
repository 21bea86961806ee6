package com.android.cts.gms.auth.accounts.proximity.registration.v1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a registration with a remote device needs: the device's Bluetooth address, the account,
 * the key shared with the device, and the access (id and key) the device is to be given.
 */
public final class RegistrationInfo implements Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them: string, string, bytes, string,
     * bytes. Changing one order without the other misreads every later field.
     */
    public static final Parcelable.Creator<RegistrationInfo> CREATOR =
            new Parcelable.Creator<RegistrationInfo>() {
                @Override
                public RegistrationInfo createFromParcel(Parcel in) {
                    return new RegistrationInfo(in.readString(), in.readString(), in.createByteArray(),
                            in.readString(), in.createByteArray());
                }

                @Override
                public RegistrationInfo[] newArray(int size) {
                    return new RegistrationInfo[size];
                }
            };

    public final String bluetoothAddress;
    public final String accountId;
    /**
     * The arrays are kept as given, with no copy, so a caller that changes them changes this info.
     */
    public final byte[] encryptionKey;
    public final String permitAccessId;
    public final byte[] permitAccessKey;

    public RegistrationInfo(String bluetoothAddress, String accountId, byte[] encryptionKey,
            String permitAccessId, byte[] permitAccessKey) {
        this.bluetoothAddress = bluetoothAddress;
        this.accountId = accountId;
        this.encryptionKey = encryptionKey;
        this.permitAccessId = permitAccessId;
        this.permitAccessKey = permitAccessKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(bluetoothAddress);
        out.writeString(accountId);
        out.writeByteArray(encryptionKey);
        out.writeString(permitAccessId);
        out.writeByteArray(permitAccessKey);
    }
}
