package com.android.cts.gms.auth;

/** A country that account recovery offers for a phone number: its code and its name. */
public final class Country {
    /**
     * Plain fields that stay null until set.
     */
    public String code;
    public String name;
}
