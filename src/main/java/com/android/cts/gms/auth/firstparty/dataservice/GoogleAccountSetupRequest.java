package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.os.Bundle;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;

/**
 * The parcelable that GoogleAccountSetupRequestCreator reads and writes, one field per id.
 */
public final class GoogleAccountSetupRequest implements SafeParcelable {
    public static final GoogleAccountSetupRequestCreator CREATOR = new GoogleAccountSetupRequestCreator();
    /**
     * Only the fields passed to the constructor are parcelled; the public setup-screen strings
     * below are not, so a request read back from a parcel always has them null.
     */
    final int version;
    final Bundle optionParams;
    final boolean ignoreGooglePackageSignature;
    final boolean allowCopy;
    final boolean isFromSetupWizard;
    final String deviceVersion;
    final String email;
    final String password;
    final String captchaUrl;
    final boolean deferChallengeHandling;
    final boolean skipSecondFactorStep;
    final boolean ignoreCaptchaChallenge;
    final String accountName;
    public final AppDescription appDescription;
    public final AccountCredentials accountCredentials;
    public final CaptchaSolution captchaSolution;
    /** Set by the program's own setup screens (not parcelled). */
    public String firstName;
    public String lastName;
    public String secondaryEmail;
    public String secondaryEmailPackage;
    public String withholdingCountry;
    public String deviceCountry;
    public String secondFactor;
    public String phoneVerificationToken;
    public String profileToken;
    public String locale;
    public String serviceId;
    public String componentSetting;
    public String reservedIntentData;
    final String skipToSetupWebFlowReason;
    final String accountType;

    /**
     * Arguments are positional; swapping two of the many same-typed Strings or booleans still
     * compiles but stores each value in the wrong field.
     */
    GoogleAccountSetupRequest(int version, Bundle optionParams, boolean ignoreGooglePackageSignature, boolean allowCopy, boolean isFromSetupWizard, String deviceVersion, String email, String password, String captchaUrl, boolean deferChallengeHandling, boolean skipSecondFactorStep, boolean ignoreCaptchaChallenge, String accountName, AppDescription appDescription, AccountCredentials accountCredentials, CaptchaSolution captchaSolution, String skipToSetupWebFlowReason, String accountType) {
        this.version = version;
        this.optionParams = optionParams;
        this.ignoreGooglePackageSignature = ignoreGooglePackageSignature;
        this.allowCopy = allowCopy;
        this.isFromSetupWizard = isFromSetupWizard;
        this.deviceVersion = deviceVersion;
        this.email = email;
        this.password = password;
        this.captchaUrl = captchaUrl;
        this.deferChallengeHandling = deferChallengeHandling;
        this.skipSecondFactorStep = skipSecondFactorStep;
        this.ignoreCaptchaChallenge = ignoreCaptchaChallenge;
        this.accountName = accountName;
        this.appDescription = appDescription;
        this.accountCredentials = accountCredentials;
        this.captchaSolution = captchaSolution;
        this.skipToSetupWebFlowReason = skipToSetupWebFlowReason;
        this.accountType = accountType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The caller's flags are handed to the creator unchanged.
        GoogleAccountSetupRequestCreator.writeToParcel(this, parcel, flags);
    }
}
