package com.android.cts.gms.wallet.shared;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the calling application asks of a wallet flow: environment, mode, account, theme and its
 * own extras.
 */
public final class ApplicationParameters implements Parcelable {
    public static final Parcelable.Creator<ApplicationParameters> CREATOR =
            new Parcelable.Creator<ApplicationParameters>() {
                @Override
                public ApplicationParameters createFromParcel(Parcel in) {
                    ApplicationParameters parameters = new ApplicationParameters();
                    // Fields are read in the same order writeToParcel writes them: environment,
                    // mode, account, selection flag, theme, extras.
                    parameters.environment = in.readInt();
                    parameters.mode = in.readInt();
                    // The account may be null, and a null written is read back as null.
                    parameters.account = in.readParcelable(Account.class.getClassLoader());
                    // The boolean travels as an int: 1 for true, 0 for false.
                    parameters.allowAccountSelection = in.readInt() != 0;
                    parameters.theme = in.readInt();
                    parameters.extras = in.readBundle(ApplicationParameters.class.getClassLoader());
                    return parameters;
                }

                @Override
                public ApplicationParameters[] newArray(int size) {
                    return new ApplicationParameters[size];
                }
            };

    public int environment;
    public int mode;
    public Account account;
    public boolean allowAccountSelection;
    public int theme;
    /**
     * Extras start as an empty bundle, but setExtras or unparceling a null bundle can leave null
     * here.
     */
    public Bundle extras = new Bundle();

    ApplicationParameters() {
    }

    public static ApplicationParamsBuilder newBuilder() {
        return new ApplicationParamsBuilder(new ApplicationParameters());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(environment);
        dest.writeInt(mode);
        dest.writeParcelable(account, flags);
        dest.writeInt(allowAccountSelection ? 1 : 0);
        dest.writeInt(theme);
        dest.writeBundle(extras);
    }
}
