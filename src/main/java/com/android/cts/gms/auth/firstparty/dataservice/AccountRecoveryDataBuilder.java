package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.Country;

import java.util.ArrayList;
import java.util.List;

/** Collects the fields of an {@link AccountRecoveryData}. */
public final class AccountRecoveryDataBuilder {
    public String error;
    public String secondaryEmail;
    public String phoneNumber;
    public String country;
    public String action;
    public String detail;
    public AccountRecoveryGuidance guidance;
    /**
     * Starts as an empty list, so build() sees null only if setCountries is passed null.
     */
    List<Country> countries = new ArrayList<>();

    public AccountRecoveryDataBuilder setCountries(List<Country> countries) {
        // The caller's list is kept as is, not copied, so later changes to that list show through.
        this.countries = countries;
        return this;
    }

    public AccountRecoveryData build() {
        return new AccountRecoveryData(this);
    }
}
