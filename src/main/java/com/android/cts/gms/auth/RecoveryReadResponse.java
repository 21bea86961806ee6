package com.android.cts.gms.auth;

import java.util.List;

/**
 * The recovery API's answer to a read: the server's error code, or the account's recovery email
 * and phone, the action and detail the server asks for, and the countries offered.
 */
public class RecoveryReadResponse {
    /**
     * Plain fields with no checks. Any of them, including countries, may be null until filled.
     */
    public String errorCode;
    public String secondaryEmail;
    public String phoneNumber;
    public String phoneCountryCode;
    public String action;
    public String detail;
    public List<Country> countries;
}
