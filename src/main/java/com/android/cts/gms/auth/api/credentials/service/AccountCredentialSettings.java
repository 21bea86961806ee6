/*
 * Parcelable holder for an account's sign-in and auto sign-in switches plus a list of account
 * strings. It is written and read through AccountCredentialSettingsCreator, with version 1 as the
 * default.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class AccountCredentialSettings implements SafeParcelable {
   
    public static final Parcelable.Creator<AccountCredentialSettings> CREATOR = new AccountCredentialSettingsCreator();
    public final List<String> accounts;
    public final boolean autoSignInAllowed;
    final int version;
    public final boolean signInAllowed;

    AccountCredentialSettings(int version, boolean signInAllowed, boolean autoSignInAllowed, List<String> accounts) {
        this.version = version;
        this.signInAllowed = signInAllowed;
        this.autoSignInAllowed = autoSignInAllowed;
        // The list is copied and wrapped read-only, so later changes to the caller's list don't
        // show here, and holders can't change it.
        this.accounts = Collections.unmodifiableList(new ArrayList((Collection)Preconditions.checkNotNull(accounts)));
    }

    public AccountCredentialSettings(boolean signInAllowed, boolean autoSignInAllowed, List<String> accounts)
    {
        this(1, signInAllowed, autoSignInAllowed, accounts);
    }
    
    @Override
    public int describeContents()
    {
      // 0 means the parcel holds no file descriptors.
      return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
      AccountCredentialSettingsCreator.writeSettings(this, parcel);
    }
}
