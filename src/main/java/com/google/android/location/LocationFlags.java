package com.google.android.location;

/**
 * The location flags under the name most of the location code reads them by; they are declared
 * in StateNames.
 */
public final class LocationFlags extends StateNames {
}
