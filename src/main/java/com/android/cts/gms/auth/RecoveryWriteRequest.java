package com.android.cts.gms.auth;

/**
 * A caller's new recovery email and phone for one account.
 */
public class RecoveryWriteRequest {
    /**
     * The account whose recovery email and phone the other fields replace.
     */
    public String accountName;
    public String secondaryEmail;
    public String phoneNumber;
    public String phoneCountryCode;
    public boolean isBroadUse;
}
