package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Bundle;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;

/**
 * The fields of an account recovery update, gathered before the request is built from them.
 */
public final class Metadata {
    public String accountName;
    public String secondaryEmail;
    public String phoneNumber;
    public String phoneCountryCode;
    public String detail;
    public AppDescription callingAppDescription;
    public Bundle options = new Bundle();
}
