package com.android.cts.gms.auth.firstparty.dataservice;

/**
 * A value that AccountService2 takes or answers; no compiled caller reads its fields yet.
 */
public class AccountRecoveryUpdateRequest {
}
