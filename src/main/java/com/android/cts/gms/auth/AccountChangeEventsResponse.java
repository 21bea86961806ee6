package com.android.cts.gms.auth;

/**
 * An account's change events, as AccountService2 answers them; no compiled caller reads its fields yet.
 */
public class AccountChangeEventsResponse {
}
