package com.android.cts.gms.auth;

/**
 * Request for an account's change events, as AccountService2 takes it; no compiled caller reads its fields yet.
 */
public class AccountChangeEventsRequest {
}
