package com.google.android.location.apps;

/**
 * The apps whose package information the location code reads.
 */
public enum App {
    /** This program itself. */
    GMS
}
