package com.android.cts.gms.people.sync.contacts;

/** The people database holds no owner for the account the contacts sync was made for. */
public class AccountNotFoundException extends RuntimeException {
}
