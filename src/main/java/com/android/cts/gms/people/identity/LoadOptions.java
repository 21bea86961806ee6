package com.android.cts.gms.people.identity;

/**
 * The options of one identity person load, handed to each PersonConverter with the rows. No
 * converter in the program reads one.
 */
public final class LoadOptions {
}
