package com.android.cts.gms.people.util;

/** Access to the device contacts. */
public class ContactsAccess {
}
