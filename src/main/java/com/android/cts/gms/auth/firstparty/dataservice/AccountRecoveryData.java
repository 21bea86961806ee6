package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * An account's recovery data as the account server answers it (built by
 * {@link AccountRecoveryDataBuilder}): the error code, or the recovery email and phone, the phone's
 * country,
 * the countries offered, the action and detail the server asks for, and its guidance.
 */
public class AccountRecoveryData implements Parcelable {
    public final String errorCode;
    public final String secondaryEmail;
    public final String phoneNumber;
    public final String phoneCountryCode;
    public final String action;
    public final String detail;
    public final List<Country> countries;
    public final AccountRecoveryGuidance guidance;

    /**
     * The builder's values are taken as they are: this constructor does not copy the country list,
     * and any field may be null.
     */
    AccountRecoveryData(AccountRecoveryDataBuilder builder) {
        this.errorCode = builder.error;
        this.secondaryEmail = builder.secondaryEmail;
        this.phoneNumber = builder.phoneNumber;
        this.phoneCountryCode = builder.country;
        this.action = builder.action;
        this.detail = builder.detail;
        this.countries = builder.countries;
        this.guidance = builder.guidance;
    }

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes must match readFromParcel field for field. writeString accepts
        // null and it reads back as null.
        parcel.writeString(errorCode);
        parcel.writeString(secondaryEmail);
        parcel.writeString(phoneNumber);
        parcel.writeString(phoneCountryCode);
        parcel.writeString(action);
        parcel.writeString(detail);
        // Each offered country as its code and name; -1 for no list.
        parcel.writeInt(countries == null ? -1 : countries.size());
        if (countries != null) {
            for (Country country : countries) {
                parcel.writeString(country.code);
                parcel.writeString(country.name);
            }
        }
        // A 0 or 1 flag goes ahead of the guidance, so a null guidance reads back as null.
        parcel.writeInt(guidance == null ? 0 : 1);
        if (guidance != null) {
            guidance.writeToParcel(parcel, flags);
        }
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public static final class Creator implements Parcelable.Creator<AccountRecoveryData> {
        @Override
        public AccountRecoveryData createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public static AccountRecoveryData readFromParcel(Parcel parcel) {
            AccountRecoveryDataBuilder builder = new AccountRecoveryDataBuilder();
            builder.error = parcel.readString();
            builder.secondaryEmail = parcel.readString();
            builder.phoneNumber = parcel.readString();
            builder.country = parcel.readString();
            builder.action = parcel.readString();
            builder.detail = parcel.readString();
            int count = parcel.readInt();
            // A count of -1 leaves the builder's countries unset, while 0 gives an empty list.
            // This keeps null and empty apart across the trip.
            if (count >= 0) {
                List<Country> countries = new ArrayList<Country>();
                for (int i = 0; i < count; i++) {
                    Country country = new Country();
                    country.code = parcel.readString();
                    country.name = parcel.readString();
                    countries.add(country);
                }
                builder.setCountries(countries);
            }
            if (parcel.readInt() != 0) {
                // The guidance is read with its own reader, which must match
                // guidance.writeToParcel.
                builder.guidance = AccountRecoveryGuidance.Creator.readFromParcel(parcel);
            }
            return builder.build();
        }

        @Override
        public AccountRecoveryData[] newArray(int size) {
            return new AccountRecoveryData[size];
        }
    }
}
